/*
 * Converts electrical and length quantities between SI-prefixed units and formats plain numbers
 * with an SI prefix. Each double-returning method reads a ValueWithUnit, parses its string value
 * with Double.parseDouble, and scales it by a power of ten chosen by an exact match on the unit
 * string. The AnyUnitTo and Converter methods turn a prefixed value into its base unit, and the
 * convertToSpecific methods do the reverse. The two String methods format a base-unit double with
 * an SI prefix letter for display. No fields are shared, so the methods can be called in any
 * order.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.helper;

import android.util.Log;

import java.util.Locale;

/**
 * Holds only static methods and no state. Every double-returning method ends with return 0.0,
 * which is reached when the unit string matches none of its cases.
 */
public class Converter {

    /**
     * Returns the voltage in volts by dividing or multiplying the parsed value by a power of ten
     * taken from the unit prefix. It does not log, unlike voltageAnyUnitToVolt, which applies the
     * same factors.
     */
    public static double voltageConverter(ValueWithUnit voltage) {
        // A switch on a String compares with equals, so the match is exact and case-sensitive:
        // "mV" is milli and "MV" is mega. A null unit makes the switch throw a
        // NullPointerException.
        switch (voltage.getUnit()) {
            case "V":
                return Double.parseDouble(voltage.getValue());
            // Prefixes below one divide the value, so 3 pV becomes 3 / 1e12 = 3e-12 V.
            case "pV":
                return Double.parseDouble(voltage.getValue()) / (1e12);
            case "nV":
                return Double.parseDouble(voltage.getValue()) / (1e9);
            // The unit must use the micro sign U+00B5, not the Greek letter mu, or no case matches
            // and the method returns 0.0.
            case "\u00b5V":
                return Double.parseDouble(voltage.getValue()) / (1e6);
            case "mV":
                return Double.parseDouble(voltage.getValue()) / (1e3);
            // Prefixes above one multiply the value, so 1.5 kV becomes 1500.0 V.
            case "kV":
                return Double.parseDouble(voltage.getValue()) * (1e3);
            case "MV":
                return Double.parseDouble(voltage.getValue()) * (1e6);
            case "GV":
                return Double.parseDouble(voltage.getValue()) * (1e9);
        }
        // An unrecognised unit returns 0.0 without parsing the value. A malformed value with a
        // known unit throws NumberFormatException from parseDouble instead.
        return 0.0;
    }

    /**
     * Returns the resistance in ohms using the same prefix factors as the voltage converter, with
     * no logging.
     */
    public static double resistanceConverter(ValueWithUnit resistance) {
        switch (resistance.getUnit()) {
            // The unit strings use the ohm sign U+2126, alone or after a prefix letter, so a value
            // written with a different omega character matches no case.
            case "\u2126":
                return Double.parseDouble(resistance.getValue());
            case "p\u2126":
                return Double.parseDouble(resistance.getValue()) / (1e12);
            case "n\u2126":
                return Double.parseDouble(resistance.getValue()) / (1e9);
            case "\u00b5\u2126":
                return Double.parseDouble(resistance.getValue()) / (1e6);
            case "m\u2126":
                return Double.parseDouble(resistance.getValue()) / (1e3);
            // For example, 4.7 kΩ is parsed as 4.7 and multiplied by 1e3, giving 4700.0 Ω.
            case "k\u2126":
                return Double.parseDouble(resistance.getValue()) * (1e3);
            case "M\u2126":
                return Double.parseDouble(resistance.getValue()) * (1e6);
            case "G\u2126":
                return Double.parseDouble(resistance.getValue()) * (1e9);
        }
        // An unknown resistance unit yields 0.0, which a caller cannot tell apart from an actual
        // zero ohms.
        return 0.0;
    }

    /**
     * Returns the current in amperes. Each case logs the result it is about to return under the
     * tag StandardValue, then parses the string again to compute the return value.
     */
    public static double currentAnyUnitToAmpere(ValueWithUnit current) {

        switch (current.getUnit()) {
            case "A":
                // The log line parses the value before the return line does, so an unparseable
                // value throws here, before anything is logged.
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue())));
                return Double.parseDouble(current.getValue());
            case "pA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e12)));
                return Double.parseDouble(current.getValue()) / (1e12);
            case "nA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e9)));
                return Double.parseDouble(current.getValue()) / (1e9);
            // For example, 250 µA gives 250 / 1e6 = 2.5e-4 A, both in the log and in the result.
            case "\u00b5A":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e6)));
                return Double.parseDouble(current.getValue()) / (1e6);
            case "mA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e3)));
                return Double.parseDouble(current.getValue()) / (1e3);
            case "kA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e3)));
                return Double.parseDouble(current.getValue()) * (1e3);
            case "MA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e6)));
                return Double.parseDouble(current.getValue()) * (1e6);
            case "GA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e9)));
                return Double.parseDouble(current.getValue()) * (1e9);
        }
        // A unit not listed, such as a bare "a" in lower case, returns 0.0 and logs nothing.
        return 0.0;
    }


    /**
     * Same conversion to amperes as currentAnyUnitToAmpere, but the result passes through
     * Math.abs, so a negative reading comes back as its magnitude.
     */
    public static double currentAnyUnitToAmpereAbs(ValueWithUnit current) {

        switch (current.getUnit()) {
            case "A":
                // The log shows the signed value. Math.abs is applied only to the returned value,
                // so a logged -0.5 pairs with a returned 0.5.
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue())));
                return Math.abs(Double.parseDouble(current.getValue()));
            case "pA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(current.getValue()) / (1e12));
            case "nA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(current.getValue()) / (1e9));
            case "\u00b5A":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(current.getValue()) / (1e6));
            // For example, -20 mA gives -20 / 1e3 = -0.02, which is logged, and 0.02 A is
            // returned.
            case "mA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(current.getValue()) / (1e3));
            case "kA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(current.getValue()) * (1e3));
            case "MA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(current.getValue()) * (1e6));
            case "GA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(current.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(current.getValue()) * (1e9));
        }
        // The fallback 0.0 is not passed through Math.abs. It is already non-negative, so callers
        // still never get a negative result.
        return 0.0;
    }


    /**
     * Returns resistance in ohms with the same factors as resistanceConverter, but logs each
     * result under StandardValue before returning it.
     */
    public static double resistanceAnyUnitToOhm(ValueWithUnit resistance) {
        switch (resistance.getUnit()) {
            case "\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue())));
                return Double.parseDouble(resistance.getValue());
            case "p\u2126":
                // The extra parentheses around the quotient do not change the value. It is 1e-12
                // times the parsed number, as in the other cases.
                Log.d("StandardValue", String.valueOf((Double.parseDouble(resistance.getValue()) / (1e12))));
                return Double.parseDouble(resistance.getValue()) / (1e12);
            case "n\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e9)));
                return Double.parseDouble(resistance.getValue()) / (1e9);
            case "\u00b5\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e6)));
                return Double.parseDouble(resistance.getValue()) / (1e6);
            case "m\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e3)));
                return Double.parseDouble(resistance.getValue()) / (1e3);
            case "k\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e3)));
                return Double.parseDouble(resistance.getValue()) * (1e3);
            case "M\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e6)));
                return Double.parseDouble(resistance.getValue()) * (1e6);
            case "G\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e9)));
                return Double.parseDouble(resistance.getValue()) * (1e9);
        }
        // Unknown resistance units give 0.0 and produce no log entry.
        return 0.0;
    }


    /**
     * Converts resistance to ohms and returns its magnitude. The sign is dropped only in the
     * return value, not in the log line.
     */
    public static double resistanceAnyUnitToOhmAbs(ValueWithUnit resistance) {
        switch (resistance.getUnit()) {
            case "\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue())));
                return Math.abs(Double.parseDouble(resistance.getValue()));
            case "p\u2126":
                // For example, -330 pΩ is logged as -3.3e-10 and returned as 3.3e-10.
                Log.d("StandardValue", String.valueOf((Double.parseDouble(resistance.getValue()) / (1e12))));
                return Math.abs(Double.parseDouble(resistance.getValue()) / (1e12));
            case "n\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(resistance.getValue()) / (1e9));
            case "\u00b5\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(resistance.getValue()) / (1e6));
            case "m\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(resistance.getValue()) / (1e3));
            case "k\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(resistance.getValue()) * (1e3));
            case "M\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(resistance.getValue()) * (1e6));
            case "G\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(resistance.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(resistance.getValue()) * (1e9));
        }
        // Unknown units give 0.0 here as well, so a zero result can mean either a zero input or an
        // unrecognised unit.
        return 0.0;
    }



    /**
     * Returns power in watts. The prefix table is the same as for the other quantities, from pico
     * up to giga, and each result is logged under StandardValue.
     */
    public static double wattageAnyUnitToWatt(ValueWithUnit wattage) {

        switch (wattage.getUnit()) {
            case "W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue())));
                return Double.parseDouble(wattage.getValue());
            case "pW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e12)));
                return Double.parseDouble(wattage.getValue()) / (1e12);
            case "nW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e9)));
                return Double.parseDouble(wattage.getValue()) / (1e9);
            case "\u00b5W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e6)));
                return Double.parseDouble(wattage.getValue()) / (1e6);
            // For example, 500 mW gives 500 / 1e3 = 0.5 W.
            case "mW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e3)));
                return Double.parseDouble(wattage.getValue()) / (1e3);
            case "kW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e3)));
                return Double.parseDouble(wattage.getValue()) * (1e3);
            case "MW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e6)));
                return Double.parseDouble(wattage.getValue()) * (1e6);
            case "GW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e9)));
                return Double.parseDouble(wattage.getValue()) * (1e9);
        }
        // Reached only when the unit is not one of the eight watt strings. The value is not parsed
        // on this path.
        return 0.0;
    }

    /**
     * Power in watts as a magnitude. The logged figure keeps the input sign and the returned
     * figure does not.
     */
    public static double wattageAnyUnitToWattAbs(ValueWithUnit wattage) {

        switch (wattage.getUnit()) {
            case "W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue())));
                return Math.abs(Double.parseDouble(wattage.getValue()));
            case "pW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e12));
            case "nW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e9));
            case "\u00b5W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e6));
            case "mW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e3));
            case "kW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e3));
            case "MW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e6));
            case "GW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e9));
        }
        // The fallback 0.0 is returned unchanged.
        return 0.0;
    }

    /**
     * Converts a voltage to volts despite the parameter name. The cases match only volt units, and
     * the factors and logging follow the other AnyUnitTo methods.
     */
    public static double voltageAnyUnitToVolt(ValueWithUnit wattage) {

        switch (wattage.getUnit()) {
            case "V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue())));
                return Double.parseDouble(wattage.getValue());
            case "pV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e12)));
                return Double.parseDouble(wattage.getValue()) / (1e12);
            case "nV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e9)));
                return Double.parseDouble(wattage.getValue()) / (1e9);
            case "\u00b5V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e6)));
                return Double.parseDouble(wattage.getValue()) / (1e6);
            case "mV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e3)));
                return Double.parseDouble(wattage.getValue()) / (1e3);
            case "kV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e3)));
                return Double.parseDouble(wattage.getValue()) * (1e3);
            case "MV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e6)));
                return Double.parseDouble(wattage.getValue()) * (1e6);
            case "GV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e9)));
                return Double.parseDouble(wattage.getValue()) * (1e9);
        }
        // Unknown voltage units return 0.0 and skip parsing.
        return 0.0;
    }

    /**
     * Volt conversion returning a magnitude. For example, -12 kV logs -12000.0 and returns
     * 12000.0.
     */
    public static double voltageAnyUnitToVoltAbs(ValueWithUnit wattage) {

        switch (wattage.getUnit()) {
            case "V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue())));
                return Math.abs(Double.parseDouble(wattage.getValue()));
            case "pV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e12));
            case "nV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e9));
            case "\u00b5V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e6));
            case "mV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(wattage.getValue()) / (1e3));
            case "kV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e3));
            case "MV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e6));
            case "GV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(wattage.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(wattage.getValue()) * (1e9));
        }
        return 0.0;
    }


    /**
     * Returns capacitance in farads, logging each result under StandardValue.
     */
    public static double capacitanceAnyUnitFaraday(ValueWithUnit capacitance) {

        switch (capacitance.getUnit()) {
            case "F":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue())));
                return Double.parseDouble(capacitance.getValue());
            // Small capacitors are usually entered with these prefixes. For example, 100 pF gives
            // 100 / 1e12 = 1e-10 F.
            case "pF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e12)));
                return Double.parseDouble(capacitance.getValue()) / (1e12);
            case "nF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e9)));
                return Double.parseDouble(capacitance.getValue()) / (1e9);
            // As elsewhere, the prefix must be the micro sign U+00B5 for this case to match.
            case "\u00b5F":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e6)));
                return Double.parseDouble(capacitance.getValue()) / (1e6);
            case "mF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e3)));
                return Double.parseDouble(capacitance.getValue()) / (1e3);
            case "kF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e3)));
                return Double.parseDouble(capacitance.getValue()) * (1e3);
            case "MF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e6)));
                return Double.parseDouble(capacitance.getValue()) * (1e6);
            case "GF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e9)));
                return Double.parseDouble(capacitance.getValue()) * (1e9);
        }
        // Unknown capacitance units return 0.0.
        return 0.0;
    }

    /**
     * Farad conversion returning a magnitude. The log keeps the sign of the scaled value.
     */
    public static double capacitanceAnyUnitFaradayAbs(ValueWithUnit capacitance) {

        switch (capacitance.getUnit()) {
            case "F":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue())));
                return Math.abs(Double.parseDouble(capacitance.getValue()));
            case "pF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) / (1e12));
            case "nF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) / (1e9));
            case "\u00b5F":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) / (1e6));
            case "mF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) / (1e3));
            case "kF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) * (1e3));
            case "MF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) * (1e6));
            case "GF":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(capacitance.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(capacitance.getValue()) * (1e9));
        }
        return 0.0;
    }


    /**
     * Returns frequency in hertz. The cases include pico to milli prefixes as well as kilo to
     * giga.
     */
    public static double frequencyAnyUnitHertz(ValueWithUnit frequency) {

        switch (frequency.getUnit()) {
            case "Hz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue())));
                return Double.parseDouble(frequency.getValue());
            case "pHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e12)));
                return Double.parseDouble(frequency.getValue()) / (1e12);
            case "nHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e9)));
                return Double.parseDouble(frequency.getValue()) / (1e9);
            case "\u00b5Hz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e6)));
                return Double.parseDouble(frequency.getValue()) / (1e6);
            case "mHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e3)));
                return Double.parseDouble(frequency.getValue()) / (1e3);
            // For example, 16 MHz gives 16 * 1e6 = 1.6e7 Hz. The case matters here: "mHz" is milli
            // and "MHz" is mega.
            case "kHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e3)));
                return Double.parseDouble(frequency.getValue()) * (1e3);
            case "MHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e6)));
                return Double.parseDouble(frequency.getValue()) * (1e6);
            case "GHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e9)));
                return Double.parseDouble(frequency.getValue()) * (1e9);
        }
        // Unknown frequency units return 0.0.
        return 0.0;
    }

    /**
     * Hertz conversion returning a magnitude. For example, -50 Hz is logged as -50.0 and returned
     * as 50.0.
     */
    public static double frequencyAnyUnitHertzAbs(ValueWithUnit frequency) {

        switch (frequency.getUnit()) {
            case "Hz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue())));
                return Math.abs(Double.parseDouble(frequency.getValue()));
            case "pHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(frequency.getValue()) / (1e12));
            case "nHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(frequency.getValue()) / (1e9));
            case "\u00b5Hz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(frequency.getValue()) / (1e6));
            case "mHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(frequency.getValue()) / (1e3));
            case "kHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(frequency.getValue()) * (1e3));
            case "MHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(frequency.getValue()) * (1e6));
            case "GHz":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(frequency.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(frequency.getValue()) * (1e9));
        }
        return 0.0;
    }


    /**
     * Returns inductance in henries, logging each result under StandardValue.
     */
    public static double inductanceAnyUnitToHenry(ValueWithUnit inductance) {

        switch (inductance.getUnit()) {
            case "H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue())));
                return Double.parseDouble(inductance.getValue());
            case "pH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e12)));
                return Double.parseDouble(inductance.getValue()) / (1e12);
            case "nH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e9)));
                return Double.parseDouble(inductance.getValue()) / (1e9);
            case "\u00b5H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e6)));
                return Double.parseDouble(inductance.getValue()) / (1e6);
            // For example, 10 mH gives 10 / 1e3 = 0.01 H.
            case "mH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e3)));
                return Double.parseDouble(inductance.getValue()) / (1e3);
            case "kH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e3)));
                return Double.parseDouble(inductance.getValue()) * (1e3);
            case "MH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e6)));
                return Double.parseDouble(inductance.getValue()) * (1e6);
            case "GH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e9)));
                return Double.parseDouble(inductance.getValue()) * (1e9);
        }
        // Unknown inductance units return 0.0.
        return 0.0;
    }


    /**
     * Henry conversion returning a magnitude, with the signed value logged.
     */
    public static double inductanceAnyUnitToHenryAbs(ValueWithUnit inductance) {

        switch (inductance.getUnit()) {
            case "H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue())));
                return Math.abs(Double.parseDouble(inductance.getValue()));
            case "pH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e12)));
                return Math.abs(Double.parseDouble(inductance.getValue()) / (1e12));
            case "nH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e9)));
                return Math.abs(Double.parseDouble(inductance.getValue()) / (1e9));
            case "\u00b5H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e6)));
                return Math.abs(Double.parseDouble(inductance.getValue()) / (1e6));
            case "mH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e3)));
                return Math.abs(Double.parseDouble(inductance.getValue()) / (1e3));
            case "kH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e3)));
                return Math.abs(Double.parseDouble(inductance.getValue()) * (1e3));
            case "MH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e6)));
                return Math.abs(Double.parseDouble(inductance.getValue()) * (1e6));
            case "GH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e9)));
                return Math.abs(Double.parseDouble(inductance.getValue()) * (1e9));
        }
        return 0.0;
    }


    // The convertToSpecific... methods scale a base-unit value into the given prefixed unit.
    public static double convertToSpecificResistanceUnit(ValueWithUnit specificResistanceUnit) {

        // The value is read as ohms and the unit names the target, so the factors are the
        // reciprocals of resistanceAnyUnitToOhm. For example, 4700 with "kΩ" gives 4700 / 1e3 =
        // 4.7, and passing that back with "kΩ" to resistanceAnyUnitToOhm restores 4700.0.
        switch (specificResistanceUnit.getUnit()) {
            case "\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue())));
                return Double.parseDouble(specificResistanceUnit.getValue());
            // Small target prefixes multiply, because one ohm holds many smaller units: 2e-12 Ω in
            // pΩ is 2e-12 * 1e12 = 2.
            case "p\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) * (1e12)));
                return Double.parseDouble(specificResistanceUnit.getValue()) * (1e12);
            case "n\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) * (1e9)));
                return Double.parseDouble(specificResistanceUnit.getValue()) * (1e9);
            case "\u00b5\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) * (1e6)));
                return Double.parseDouble(specificResistanceUnit.getValue()) * (1e6);
            case "m\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) * (1e3)));
                return Double.parseDouble(specificResistanceUnit.getValue()) * (1e3);
            // Large target prefixes divide. Both the log line and the return line apply the same
            // factor.
            case "k\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) / (1e3)));
                return Double.parseDouble(specificResistanceUnit.getValue())/ (1e3);
            case "M\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) / (1e6)));
                return Double.parseDouble(specificResistanceUnit.getValue()) / (1e6);
            case "G\u2126":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificResistanceUnit.getValue()) / (1e9)));
                return Double.parseDouble(specificResistanceUnit.getValue()) / (1e9);
        }
        // An unknown target unit returns 0.0 rather than the unscaled input.
        return 0.0;
    }

    /**
     * Expresses a value in volts in the given voltage unit, using reciprocal factors to
     * voltageAnyUnitToVolt.
     */
    public static double convertToSpecificVoltageUnit(ValueWithUnit specificVoltageUnit) {

        switch (specificVoltageUnit.getUnit()) {
            case "V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue())));
                return Double.parseDouble(specificVoltageUnit.getValue());
            case "pV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) * (1e12)));
                return Double.parseDouble(specificVoltageUnit.getValue()) * (1e12);
            case "nV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) * (1e9)));
                return Double.parseDouble(specificVoltageUnit.getValue()) * (1e9);
            case "\u00b5V":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) * (1e6)));
                return Double.parseDouble(specificVoltageUnit.getValue()) * (1e6);
            // For example, 0.25 V with target "mV" gives 0.25 * 1e3 = 250.
            case "mV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) * (1e3)));
                return Double.parseDouble(specificVoltageUnit.getValue()) * (1e3);
            case "kV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) / (1e3)));
                return Double.parseDouble(specificVoltageUnit.getValue())/ (1e3);
            case "MV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) / (1e6)));
                return Double.parseDouble(specificVoltageUnit.getValue()) / (1e6);
            case "GV":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificVoltageUnit.getValue()) / (1e9)));
                return Double.parseDouble(specificVoltageUnit.getValue()) / (1e9);
        }
        // An unknown target unit yields 0.0.
        return 0.0;
    }

    /**
     * Expresses a value in amperes in the given current unit. It inverts the factors of
     * currentAnyUnitToAmpere.
     */
    public static double convertToSpecificCurrentUnit(ValueWithUnit specificCurrentUnit) {

        switch (specificCurrentUnit.getUnit()) {
            case "A":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue())));
                return Double.parseDouble(specificCurrentUnit.getValue());
            case "pA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) * (1e12)));
                return Double.parseDouble(specificCurrentUnit.getValue()) * (1e12);
            case "nA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) * (1e9)));
                return Double.parseDouble(specificCurrentUnit.getValue()) * (1e9);
            // For example, 0.0035 A with target "µA" gives 0.0035 * 1e6 = 3500 (up to
            // floating-point rounding).
            case "\u00b5A":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) * (1e6)));
                return Double.parseDouble(specificCurrentUnit.getValue()) * (1e6);
            case "mA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) * (1e3)));
                return Double.parseDouble(specificCurrentUnit.getValue()) * (1e3);
            case "kA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) / (1e3)));
                return Double.parseDouble(specificCurrentUnit.getValue())/ (1e3);
            case "MA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) / (1e6)));
                return Double.parseDouble(specificCurrentUnit.getValue()) / (1e6);
            case "GA":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificCurrentUnit.getValue()) / (1e9)));
                return Double.parseDouble(specificCurrentUnit.getValue()) / (1e9);
        }
        // An unknown target unit yields 0.0.
        return 0.0;
    }

    /**
     * Expresses a value in watts in the given power unit. It inverts the factors of
     * wattageAnyUnitToWatt.
     */
    public static double convertToSpecificWattageUnit(ValueWithUnit specificWattageUnit) {

        switch (specificWattageUnit.getUnit()) {
            case "W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue())));
                return Double.parseDouble(specificWattageUnit.getValue());
            case "pW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) * (1e12)));
                return Double.parseDouble(specificWattageUnit.getValue()) * (1e12);
            case "nW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) * (1e9)));
                return Double.parseDouble(specificWattageUnit.getValue()) * (1e9);
            case "\u00b5W":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) * (1e6)));
                return Double.parseDouble(specificWattageUnit.getValue()) * (1e6);
            case "mW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) * (1e3)));
                return Double.parseDouble(specificWattageUnit.getValue()) * (1e3);
            // For example, 2500 W with target "kW" gives 2500 / 1e3 = 2.5.
            case "kW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) / (1e3)));
                return Double.parseDouble(specificWattageUnit.getValue())/ (1e3);
            case "MW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) / (1e6)));
                return Double.parseDouble(specificWattageUnit.getValue()) / (1e6);
            case "GW":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(specificWattageUnit.getValue()) / (1e9)));
                return Double.parseDouble(specificWattageUnit.getValue()) / (1e9);
        }
        // An unknown target unit yields 0.0.
        return 0.0;
    }




    /**
     * Picks an SI prefix from the magnitude of a base-unit value and returns the scaled number, a
     * space and the prefix letter, with no unit symbol. The branches are tested in order on
     * Math.abs(value), so negatives get the same prefix as their magnitude. Whole scaled results
     * print without decimals, and others print with eight decimals in English formatting.
     */
    public static String convertValueToProperUnit(double value) {

        // The pico branch takes every magnitude up to 1e-12, including zero, so 0.0 formats as "0
        // p".
        if (Math.abs(value) <= 1e-12) {
            // Comparing the scaled value with its floor detects a whole number. The long cast then
            // drops the ".0" that string concatenation of a double would print. Locale.ENGLISH
            // keeps a dot as the decimal separator whatever the device locale.
            if (Math.floor(value * (1e12)) == value * (1e12))
                return (long) (value * (1e12)) + " " + "p";
            else
                return String.format(Locale.ENGLISH, "%.8f", value * (1e12)) + " " + "p";
        }
        else if (Math.abs(value) > 1e-12 && Math.abs(value) <= 1e-9) {
            // Nano covers magnitudes above 1e-12 up to and including 1e-9, scaled by 1e9.
            if (Math.floor(value * (1e9)) == value * (1e9))
                return (long) (value * (1e9)) + " " + "n";
            else
                return String.format(Locale.ENGLISH, "%.8f", value * (1e9)) + " " + "n";
        }
        else if (Math.abs(value) > 1e-9 && Math.abs(value) <= 1e-6) {
            // Micro covers magnitudes above 1e-9 up to 1e-6, scaled by 1e6 and labelled with the
            // micro sign.
            if (Math.floor(value * (1e6)) == value * (1e6))
                return (long) (value * (1e6)) + " " + "\u00b5";
            else
                return String.format(Locale.ENGLISH, "%.8f", value * (1e6)) + " " + "\u00b5";
        }
        else if (Math.abs(value) > 1e-6 && Math.abs(value) < 1) {
            // Milli covers magnitudes above 1e-6 and below 1. For example, 0.5 scales to 500.0,
            // which is whole, so the result is "500 m". 0.0047 gives "4.70000000 m".
            if (Math.floor(value * (1e3)) == value * (1e3))
                return (long) (value * (1e3)) + " " + "m";
            else
                return String.format(Locale.ENGLISH, "%.8f", value * (1e3)) + " " + "m";
        }
        else if (Math.abs(value) >= 1e3 && Math.abs(value) < 1e6) {
            // Kilo covers [1e3, 1e6). For example, 5000 gives "5 k", and 2200 scales to 2.2, which
            // is not whole, giving "2.20000000 k".
            if (Math.floor(value / (1e3)) == value / (1e3))
                return (long) (value / (1e3)) + " " + "k";
            else
                return String.format(Locale.ENGLISH, "%.8f", value / (1e3)) + " " + "k";
        }
        else if (Math.abs(value) >= 1e6 && Math.abs(value) < 1e9) {
            // Mega covers [1e6, 1e9), scaled by dividing by 1e6. For example, 3300000 gives "3.3"
            // after scaling and formats as "3.30000000 M".
            if (Math.floor(value / (1e6)) == value / (1e6))
                return (long) (value / (1e6)) + " " + "M";
            else
                return String.format(Locale.ENGLISH, "%.8f", value / (1e6)) + " " + "M";
        }
        else if (Math.abs(value) >= 1e6) {
            // The mega branch has already taken [1e6, 1e9), so this branch is reached only for
            // magnitudes of at least 1e9, which are divided by 1e9 and labelled G.
            if (Math.floor(value / (1e9)) == value / (1e9))
                return (long) (value / (1e9)) + " " + "G";
            else
                return String.format(Locale.ENGLISH, "%.8f", value / (1e9)) + " " + "G";
        }
        else {
            // Reached for magnitudes in [1, 1e3), which have no prefix, and for NaN, which fails
            // every comparison. For example, 47 returns "47 " with a trailing space and an empty
            // prefix.
            if (Math.floor(value) == value)
                return (long) value + " " + "";
            else
                return String.format(Locale.ENGLISH, "%.8f", value) + " " + "";
        }
    }


    /**
     * Formats a base-unit value with the prefix found in targetUnit instead of one chosen by
     * magnitude. Non-whole results use three decimals rather than eight. Like the automatic
     * formatter, it returns the number, a space and the prefix letter.
     */
    public static String convertValueToSpecificUnit(double value, String targetUnit) {

        // Each branch tests whether the letter appears anywhere in targetUnit, in the fixed order
        // p, n, µ, m, k, M, G, and the first hit decides the scale. For example, "kV" contains
        // only k and takes the kilo branch. A null targetUnit throws a NullPointerException from
        // contains.
        if (targetUnit.contains("p")) {
            if (Math.floor(value * (1e12)) == value * (1e12))
                return (long) (value * (1e12)) + " " + "p";
            else
                return String.format(Locale.ENGLISH, "%.3f", value * (1e12)) + " " + "p";
        }
        else if (targetUnit.contains("n")) {
            // Nano multiplies by 1e9. For example, 4.7e-9 with "nF" scales to about 4.7, which is
            // not whole, so it formats as "4.700 n".
            if (Math.floor(value * (1e9)) == value * (1e9))
                return (long) (value * (1e9)) + " " + "n";
            else
                return String.format(Locale.ENGLISH, "%.3f", value * (1e9)) + " " + "n";
        }
        else if (targetUnit.contains("\u00b5")) {
            // Checked for the micro sign U+00B5. A target written with the Greek mu skips this
            // branch.
            if (Math.floor(value * (1e6)) == value * (1e6))
                return (long) (value * (1e6)) + " " + "\u00b5";
            else
                return String.format(Locale.ENGLISH, "%.3f", value * (1e6)) + " " + "\u00b5";
        }
        else if (targetUnit.contains("m")) {
            // Milli multiplies by 1e3. For example, 2 with "mA" gives the whole number 2000.0,
            // printed as "2000 m".
            if (Math.floor(value * (1e3)) == value * (1e3))
                return (long) (value * (1e3)) + " " + "m";
            else
                return String.format(Locale.ENGLISH, "%.3f", value * (1e3)) + " " + "m";
        }
        else if (targetUnit.contains("k")) {
            // Kilo divides by 1e3. For example, 4700 with "kΩ" gives "4.700 k", and 5000 with "kΩ"
            // gives "5 k".
            if (Math.floor(value / (1e3)) == value / (1e3))
                return (long) (value / (1e3)) + " " + "k";
            else
                return String.format(Locale.ENGLISH, "%.3f", value / (1e3)) + " " + "k";
        }
        else if (targetUnit.contains("M")) {
            // Mega divides by 1e6. The uppercase M is tested after the lowercase m, because
            // contains is case-sensitive.
            if (Math.floor(value / (1e6)) == value / (1e6))
                return (long) (value / (1e6)) + " " + "M";
            else
                return String.format(Locale.ENGLISH, "%.3f", value / (1e6)) + " " + "M";
        }
        else if (targetUnit.contains("G")) {
            // Giga divides by 1e9. Only a target whose letters match none of the earlier checks
            // reaches this branch.
            if (Math.floor(value / (1e9)) == value / (1e9))
                return (long) (value / (1e9)) + " " + "G";
            else
                return String.format(Locale.ENGLISH, "%.3f", value / (1e9)) + " " + "G";
        }
        else {
            // A target with none of the prefix letters, such as "V" or "A", leaves the value
            // unscaled and returns it with an empty prefix after the space.
            if (Math.floor(value) == value)
                return (long) value + " " + "";
            else
                return String.format(Locale.ENGLISH, "%.3f", value) + " " + "";
        }
    }



    /**
     * Returns a length in metres, using the same prefix factors as the electrical converters with
     * "m" as the base unit. Each result is logged under StandardValue.
     */
    public static double heightDiameterConverter(ValueWithUnit distance) {
        switch (distance.getUnit()) {
            // The bare "m" case is the metre itself, while "mm" is millimetres. The exact-match
            // switch keeps the two apart.
            case "m":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue());
            case "pm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) / (1e12)));
                return Double.parseDouble(distance.getValue()) / (1e12);
            case "nm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) / (1e9)));
                return Double.parseDouble(distance.getValue()) / (1e9);
            case "\u00b5m":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) / (1e6)));
                return Double.parseDouble(distance.getValue()) / (1e6);
            // For example, 25 mm gives 25 / 1e3 = 0.025 m.
            case "mm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) / (1e3)));
                return Double.parseDouble(distance.getValue()) / (1e3);
            case "km":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) * (1e3)));
                return Double.parseDouble(distance.getValue()) * (1e3);
            case "Mm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) * (1e6)));
                return Double.parseDouble(distance.getValue()) * (1e6);
            case "Gm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue()) * (1e9)));
                return Double.parseDouble(distance.getValue()) * (1e9);
        }
        // Unknown length units return 0.0.
        return 0.0;
    }


    /**
     * Returns inductance in henries with the same cases, factors and logging as
     * inductanceAnyUnitToHenry.
     */
    public static double henryConverter(ValueWithUnit inductance) {

        switch (inductance.getUnit()) {
            case "H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue())));
                return Double.parseDouble(inductance.getValue());
            case "pH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e12)));
                return Double.parseDouble(inductance.getValue()) / (1e12);
            case "nH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e9)));
                return Double.parseDouble(inductance.getValue()) / (1e9);
            case "\u00b5H":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e6)));
                return Double.parseDouble(inductance.getValue()) / (1e6);
            case "mH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) / (1e3)));
                return Double.parseDouble(inductance.getValue()) / (1e3);
            case "kH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e3)));
                return Double.parseDouble(inductance.getValue()) * (1e3);
            case "MH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e6)));
                return Double.parseDouble(inductance.getValue()) * (1e6);
            case "GH":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(inductance.getValue()) * (1e9)));
                return Double.parseDouble(inductance.getValue()) * (1e9);
        }
        // Unknown inductance units return 0.0.
        return 0.0;
    }


    /**
     * Converts a length straight to inches. Each prefixed unit multiplies by 39.3701 inches per
     * metre, times that prefix's power of ten, instead of going through metres first.
     */
    public static double heightDiameterConverterToInch(ValueWithUnit distance) {
        switch (distance.getUnit()) {
            case "m":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                // 39.3701 is the number of inches in one metre. For example, 0.5 m gives 19.68505
                // in.
                return Double.parseDouble(distance.getValue())*(39.3701);
            case "pm":
                // Unlike the other converters, each case here logs the raw parsed input rather
                // than the converted result.
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue())*(3.93701e-11);
            case "nm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue())*(3.93701e-08);
            case "\u00b5m":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue())*(3.93701e-05);
            case "mm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                // For example, 25 mm times 0.0393701 gives about 0.984 in.
                return Double.parseDouble(distance.getValue())*(0.0393701);
            case "km":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue())*(39370.1);
            case "Mm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                // The factors for Mm and Gm are written to four significant figures (3.937), while
                // the other cases use six.
                return Double.parseDouble(distance.getValue())*(3.937e07);
            case "Gm":
                Log.d("StandardValue", String.valueOf(Double.parseDouble(distance.getValue())));
                return Double.parseDouble(distance.getValue())*(3.937e10);
        }
        // Unknown length units return 0.0 inches.
        return 0.0;
    }
}
