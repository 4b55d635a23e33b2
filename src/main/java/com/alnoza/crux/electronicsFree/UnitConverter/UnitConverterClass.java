/*
 * Converts a number from one unit to another for capacitance, current, voltage, power, frequency,
 * length and mass, with one public method per target unit. Each method takes the source unit as a
 * string plus the value, picks a branch by comparing that string, and multiplies or divides the
 * value by a fixed factor. Most methods match whole unit strings with equals and return the input
 * unchanged when nothing matches. The generic prefix methods look only at the first character and
 * apply a base-unit factor in their fallback. Each method first resets the shared returnValue
 * field, so calls can come in any order.
 */
package com.alnoza.crux.electronicsFree.UnitConverter;

import android.util.Log;

public class UnitConverterClass {
    /**
     * Scratch result shared by every method. Each one first sets it to the unconverted input and
     * then overwrites it in the matching branch, so no value carries from one call into the next,
     * and after a call it holds that call's result.
     */
    double returnValue;

    /**
     * Converts capacitance to millifarads by exact match on the source unit; for example 4700 in
     * "µF" is divided by 1000 to give 4.7. The source string must be non-null because equals is
     * called on it, and "mF" itself or any unknown unit leaves the value as given.
     */
    public double convertTomF(String conversionFrom, double input)
    {
        // Seeding returnValue with the input is what the final else returns, so an unmatched unit
        // yields the value unchanged rather than zero.
        returnValue=input;
        if(conversionFrom.equals("F")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("µF")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nF")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("pF")){
            // This branch only assigns and falls through to the closing return, which gives the
            // same result as returning here; 1 pF becomes 1e-9 mF.
            returnValue=input/1000000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts capacitance to microfarads: larger units multiply and smaller ones divide by a
     * power of 1000 per step, so 0.1 "mF" gives 100 and 47000 "pF" gives 0.047. Unmatched strings,
     * including "µF", return the input untouched.
     */
    public double convertTouF(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("F")) {
            returnValue=input*1000000;
            return returnValue;
        }else if(conversionFrom.equals("mF")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nF")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pF")){
            returnValue=input/1000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Converts capacitance to nanofarads. The product input*1000000000 is computed in double
     * because input is already a double, so the int literal cannot overflow; 2.2 "µF" becomes 2200
     * and 1500 "pF" becomes 1.5.
     */
    public double convertTonF(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("F")) {
            returnValue=input*1000000000;
            return returnValue;
        }else if(conversionFrom.equals("mF")){
            returnValue=input*1000000;
            return returnValue;
        }else if(conversionFrom.equals("µF")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("pF")){
            returnValue=input/1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts capacitance to picofarads. The chained *1000 factors apply left to right starting
     * from the double input, so each step stays in floating point and 1 "F" reaches 1e12. Grouping
     * the literals into one parenthesized int product would overflow the int range before the
     * multiplication.
     */
    public double convertTopF(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("F")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mF")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µF")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nF")){
            // The nF step is the last matched case and falls through to the shared return; 4.7 nF
            // becomes 4700 pF.
            returnValue=input*1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
     /*
 *
 * Convert To F
 */

    public double convertToF(String conversionFrom, double input)
    {
        // Converts capacitance to farads; every branch returns directly, and "F" or an unknown
        // string reaches the else with the input unchanged.
        returnValue=input;

        // The source unit is written to the debug log under the tag "Unit" before any branch runs,
        // so each call leaves one log entry whatever the outcome.
        Log.d("Unit",conversionFrom);

        if(conversionFrom.equals("mF")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("µF")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("nF")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("pF")){
            // Math.pow(10,12) yields 1e12 as a double, so 22 pF becomes 2.2e-11 F.
            returnValue=input/(Math.pow(10,12));
            return returnValue;
        }else {
            return returnValue;
        }

    }


/*
 *
 *                          mA Converter
 *
 */
    public double convertTomA(String conversionFrom, double input)
    {
        // Converts current to milliamperes by exact, case-sensitive match; 2 "A" gives 2000 and
        // 750 "µA" gives 0.75. Each larger prefix adds a factor of 1000, so "GA" needs 1e12.
        returnValue=input;
        if(conversionFrom.equals("kA")) {
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("A")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            // The pA branch divides by 1e9 and falls through to the final return; 500000 pA
            // becomes 0.0005 mA.
            returnValue=input/1000000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts current to microamperes; 0.02 "A" gives 20000 and 3300 "nA" gives 3.3. Strings not
     * listed, including "µA", keep the input.
     */
    public double convertTouA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kA")) {
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("A")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Converts current to nanoamperes; 1.5 "µA" gives 1500 and 0.001 "mA" gives 1000.
     */
    public double convertTonA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kA")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("A")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            // "mA" sits after "µA" in the chain, which has no effect on results because each
            // string can match at most one branch.
            returnValue=input*1000000;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts current to picoamperes, where each step up the prefix ladder multiplies by another
     * 1000: 1 "A" gives 1e12 and 2 "nA" gives 2000.
     */
    public double convertTopA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kA")) {
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            // GA reaches 1e21 through seven chained multiplications in double, still far inside
            // the double range.
            returnValue=input*1000*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("A")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input*1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
     /*
 *
 * Convert To A
 */

    public double convertToA(String conversionFrom, double input)
    {
        // Converts current to amperes; "pA" is divided by the double literal 1e12 and "nA" by the
        // int literal 1000000000, and both divide a double, so both give a double result. 250 "mA"
        // gives 0.25, and "A" or an unknown string falls to the else unchanged.
        returnValue=input;
        if(conversionFrom.equals("kA")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            return returnValue;
        }

    }


    /**
     * Converts current to kiloamperes; 1500 "A" gives 1.5 and 2 "MA" gives 2000. Beyond 1e9 the
     * divisors are written as double literals such as 1e12 and 1e15, since those powers of ten
     * exceed the int range.
     */
    public double convertTokA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("A")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1e15;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts current to megaamperes. "MA" and "mA" differ only in the case of the first letter,
     * and the case-sensitive equals keeps them apart. 2500000 "A" gives 2.5.
     */
    public double convertToMA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("A")) {
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("kA")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("GA")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1e18;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts current to gigaamperes; 1 "MA" gives 0.001 and the smallest unit, "pA", is divided
     * by 1e21.
     */
    public double convertToGA(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("A")) {
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("kA")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("MA")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mA")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("µA")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("nA")){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.equals("pA")){
            returnValue=input/1e21;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }











/*
 *
 *                          mV Converter
 *
 */
    public double convertTomV(String conversionFrom, double input)
    {
        // Converts voltage to millivolts; 3.3 "V" gives 3300 and 1 "kV" gives 1e6. A source string
        // of "mV" or any unknown unit returns the input as given.
        returnValue=input;
        if(conversionFrom.equals("kV")) {
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("V")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1000000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts voltage to microvolts; 0.5 "mV" gives 500 and 2000 "nV" gives 2.
     */
    public double convertTouV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kV")) {
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("V")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Converts voltage to nanovolts; 1 "mV" gives 1e6 and 1 "GV" gives 1e18, built from six
     * chained multiplications in double.
     */
    public double convertTonV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kV")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("V")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input*1000000;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts voltage to picovolts; 1 "µV" gives 1e6 and 1 "GV" gives 1e21, the largest factor in
     * this group.
     */
    public double convertTopV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kV")) {
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("V")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input*1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
     /*
 *
 * Convert To V
 */

    public double convertToV(String conversionFrom, double input)
    {
        // Converts voltage to volts; every branch returns directly, and "V" or an unknown string
        // falls to the else with the input unchanged. 12000 "mV" gives 12.
        returnValue=input;
        if(conversionFrom.equals("kV")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            return returnValue;
        }

    }


    /**
     * Converts voltage to kilovolts; 11000 "V" gives 11 and 0.5 "MV" gives 500.
     */
    public double convertTokV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("V")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1e15;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts voltage to megavolts; "MV" and "mV" differ only in case, and the exact match keeps
     * them apart. 2 "GV" gives 2000.
     */
    public double convertToMV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("V")) {
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("kV")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("GV")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1e18;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts voltage to gigavolts; 5000 "MV" gives 5 and 1e21 "pV" gives 1.
     */
    public double convertToGV(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("V")) {
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("kV")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("MV")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mV")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("µV")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("nV")){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.equals("pV")){
            returnValue=input/1e21;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts any prefixed unit to its milli form by looking only at the first character, so the
     * unit family does not matter and "kV" and "kHz" are handled alike. The string must hold at
     * least one character, because charAt(0) throws StringIndexOutOfBoundsException on an empty
     * string.
     */
    public double convertToMilli(String conversionFrom, double input)
    {
        returnValue=input;
        // A leading 'm' is taken as milli already, so any string starting with 'm' comes back
        // unchanged.
        if(conversionFrom.charAt(0)=='m') {
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            returnValue=input*10;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            // Kilo to milli spans six powers of ten, so 1 from a 'k' unit gives 1e6.
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            // Any other first character, such as that of a bare "V" or "A", is treated as the base
            // unit: 3 becomes 3000. This fallback returns the product directly without storing it
            // in returnValue.
            return input*1000;
        }
    }
    /**
     * Micro form keyed on the first character, like convertToMilli. 'c' multiplies by 1e4 because
     * one centi-unit holds ten thousand micro-units, and 5 from an 'm' unit gives 5000.
     */
    public double convertToMicro(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='µ') {
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            returnValue=input*10000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1000000;
            return returnValue;
        }else {
            // Unprefixed units fall here and scale by one million, so 0.25 "V" becomes 250000.
            // Unlike the milli fallback, this branch stores the result before returning.
            returnValue=input*1000*1000;
            return returnValue;
        }
    }

    /**
     * Nano form keyed on the first character. Each step of the prefix ladder adds a factor of
     * 1000, so 'G' needs 1e18, and 4.7 from a 'µ' unit becomes 4700.
     */
    public double convertToNano(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='n') {
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            returnValue=input*10000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1000;
            return returnValue;
        }else {
            // The base-unit fallback multiplies by 1e9, so 2 "Hz" gives 2e9 nano-units.
            returnValue=input*1000*1000*1000;
            return returnValue;
        }
    }
    /**
     * Pico form keyed on the first character; 1 from a 'G' unit becomes 1e21 and 330 from an 'n'
     * unit becomes 330000.
     */
    public double convertToPico(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='p') {
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            // The long suffix is required because ten billion exceeds the int range and would not
            // compile as a plain int literal. The long is widened to double for the
            // multiplication, so 1 centi-unit gives 1e10.
            returnValue=input*10000000000l;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input*1000;
            return returnValue;
        }else {
            // Unprefixed units scale by 1e12 here, so 1 "F" gives 1e12.
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }
    }

    /**
     * Strips the prefix to reach the base unit, again by first character only; 'k' multiplies by
     * 1000 and 'n' divides by 1e9, so 4700 from "nF" gives 4.7e-6. Any first character not listed,
     * including that of a bare base unit, returns the input as given.
     */
    public double convertToNormal(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='k') {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            // Centi uses a multiplication by 0.01 rather than a division, so 250 centi-units
            // become 2.5.
            returnValue=input*0.01d;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            return returnValue;
        }

    }
    /**
     * Converts to the kilo form by first character. A leading 'k' keeps the value, 'M' multiplies
     * by 1000 and 'm' divides by 1e6, so 5000000 from an 'm' unit becomes 5.
     */
    public double convertToKilo(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='k') {
            returnValue=input;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            returnValue=(input*0.00001d);
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            // Only this branch falls through to the closing return; 1e15 from a 'p' unit gives 1.
            returnValue=input/1e15;
        }else {
            // A first character matching no prefix is treated as the base unit and divided by
            // 1000, so 2200 "W" becomes 2.2.
            returnValue=input/1000;
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts to the mega form by first character; 'G' multiplies by 1000 and 'k' divides by
     * 1000, so 1500 from "kHz" gives 1.5. Unmatched first characters count as the base unit and
     * are divided by one million.
     */
    public double convertToMega(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='M') {
            returnValue=input;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            // 0.00000001 is 1e-8, the ratio of centi to mega, so 1e8 centi-units become 1.
            returnValue=(input*0.00000001d);
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='G'){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1e18;
        }else {
            returnValue=input/1000000;
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts to the giga form by first character; 'M' divides by 1000, 'p' divides by 1e21, and
     * the fallback divides base units by 1e9, so 2400000000 "Hz" gives 2.4.
     */
    public double convertToGiga(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.charAt(0)=='G') {
            returnValue=input;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            // The factor here is 1e-11, the ratio of centi to giga.
            returnValue=(input*0.00000000001d);
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1e21;
        }else {
            returnValue=input/1000000000;
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts lengths to centimetres using a substring test, first-character tests and one
     * whole-string match; 3 "km" gives 300000, 25 "mm" gives 2.5 and 2 "inch" gives 5.08. An empty
     * string fails the "mm" test and then throws from charAt(0).
     */
    public double convertToCenti(String conversionFrom, double input)
    {
        returnValue=input;
        // "mm" is checked before the single 'm' prefix, which stands for metre here
        if(conversionFrom.contains("mm")){
            returnValue=input/10;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m') {
            returnValue=input*100;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            return input;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input*100000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*100000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input/10000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input/10000000;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            returnValue=input/1e10;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*2.54;
            return returnValue;
        }else {
            // Any other string returns the input unchanged, but only after charAt(0) has read a
            // first character.
            return returnValue;
        }
    }

/*
 *
 *                          Wattage    Converter
 */


    public double convertTomW(String conversionFrom, double input)
    {
        // Converts power to milliwatts; 0.25 "W" gives 250 and 1 "kW" gives 1e6. "mW" and unknown
        // strings keep the input.
        returnValue=input;
        if(conversionFrom.equals("kW")) {
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("W")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1000000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts power to microwatts; 1 "mW" gives 1000 and 500 "nW" gives 0.5.
     */
    public double convertTouW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kW")) {
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("W")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Converts power to nanowatts; 2 "µW" gives 2000 and 3000 "pW" gives 3.
     */
    public double convertTonW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kW")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("W")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input*1000000;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts power to picowatts; 1 "W" gives 1e12 through four chained multiplications, each
     * done in double because input leads the expression.
     */
    public double convertTopW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kW")) {
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("W")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input*1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
     /*
 *
 * Convert To W
 */

    public double convertToW(String conversionFrom, double input)
    {
        // Converts power to watts; 1500 "mW" gives 1.5 and 0.1 "kW" gives 100. "W" has no branch
        // and is returned unchanged by the else.
        returnValue=input;
        if(conversionFrom.equals("kW")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            return returnValue;
        }

    }


    /**
     * Converts power to kilowatts; 2200 "W" gives 2.2, and the "pW" branch falls through to the
     * shared return.
     */
    public double convertTokW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("W")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1e15;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts power to megawatts; 250 "kW" gives 0.25 and 1 "GW" gives 1000.
     */
    public double convertToMW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("W")) {
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("kW")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("GW")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1e18;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts power to gigawatts; 1e9 "W" gives 1 and 1 "MW" gives 0.001.
     */
    public double convertToGW(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("W")) {
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("kW")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("MW")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mW")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("µW")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("nW")){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.equals("pW")){
            returnValue=input/1e21;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }

    /*
*
 *                          Frequency Converter
 *
 */
    public double convertTomHz(String conversionFrom, double input)
    {
        // Converts frequency to millihertz; 50 "Hz" gives 50000 and 1 "µHz" gives 0.001. Matching
        // is exact, so a differently cased string such as "KHz" reaches the else and comes back
        // unchanged.
        returnValue=input;
        if(conversionFrom.equals("kHz")) {
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Hz")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1000000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts frequency to microhertz; 1 "Hz" gives 1e6 and 250 "nHz" gives 0.25.
     */
    public double convertTouHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kHz")) {
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Hz")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1000000;
        }else {
            return returnValue;
        }
        return returnValue;
    }


    /**
     * Converts frequency to nanohertz; 1 "mHz" gives 1e6 and 1 "GHz" gives 1e18.
     */
    public double convertTonHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kHz")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Hz")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts frequency to picohertz; 1 "kHz" gives 1e15 and 4 "nHz" gives 4000.
     */
    public double convertTopHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("kHz")) {
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Hz")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input*1000;
        }else {
            return returnValue;
        }
        return returnValue;
    }
     /*
 *
 * Convert To Hz
 */

    public double convertToHz(String conversionFrom, double input)
    {
        // Converts frequency to hertz; 2.4 "GHz" gives 2.4e9 and 500 "mHz" gives 0.5. Each branch
        // returns directly, so the else is the only path for "Hz" and unknown strings.
        returnValue=input;
        if(conversionFrom.equals("kHz")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1000000000;
            return returnValue;
        }else {
            return returnValue;
        }

    }


    /**
     * Converts frequency to kilohertz; 44100 "Hz" gives 44.1 and 1 "MHz" gives 1000.
     */
    public double convertTokHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("Hz")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1e15;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts frequency to megahertz; 16000 "kHz" gives 16 and 2.4 "GHz" gives 2400.
     */
    public double convertToMHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("Hz")) {
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("kHz")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("GHz")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1e18;
        }else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts frequency to gigahertz; 2400 "MHz" gives 2.4 and 1e9 "Hz" gives 1.
     */
    public double convertToGHz(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("Hz")) {
            returnValue=input/1000000000;
            return returnValue;
        }else if(conversionFrom.equals("kHz")){
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("MHz")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mHz")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("µHz")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("nHz")){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.equals("pHz")){
            returnValue=input/1e21;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }




/*
*
 *                          Length Converter
 */
    public double convertToMetre(String conversionFrom, double input)
    {
        // Converts a length to metres by exact string match, with an inch taken as exactly 0.0254
        // m, so 12 "inch" gives 0.3048. "m" itself has no branch and, like any unknown string,
        // returns as given.
        returnValue=input;
        if(conversionFrom.equals("km")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            // The divisor is parenthesized but is still an int literal; dividing the double input
            // by it gives 0.0025 for 2.5 mm.
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input/(100);
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input/(1000000);
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/(1000000000);
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*0.0254;
            return returnValue;
        }
        else {
            return returnValue;
        }

    }
    /**
     * Converts to kilometres. "Mm" (mega) is told apart from "mm" (milli) only by case, which
     * equals respects. 1000 "inch" gives 0.0254 because one inch is 2.54e-5 km.
     */
    public double convertToKiloMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input/(1000000);
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input/(100000);
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input/(1000000000);
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*2.54e-05;
            return returnValue;
        }
        else {
            return returnValue;
        }
    }
    /**
     * Converts to megametres; 1 "km" gives 0.001 and 1e9 "mm" gives 1. The inch factor 2.54e-08 is
     * the metre value 0.0254 divided by one million.
     */
    public double convertToMegaMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input/1000000;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input/(1000000000);
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input/(100000000);
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/1e15;
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/1e18;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*2.54e-08;
            return returnValue;
        }
        else {
            return returnValue;
        }
    }
       /**
        * Converts to millimetres; 3 "cm" gives 30 and 2 "inch" gives 50.8. The divisors 1000000
        * and 1000000000 are int literals that fit in int and are widened to double in the
        * division.
        */
       public double convertToMiliMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input*10;
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/(1000000);
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/(1000000000);
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*(25.4);
            return returnValue;
        }
        else {
            return returnValue;
        }
    }
    /**
     * Converts to micrometres. "Mm" uses the double literal 1e12 directly, and an inch becomes
     * 25400, since the parenthesized 25.4*1000 is folded into one double factor before it meets
     * input.
     */
    public double convertToMicroMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1e12;
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input*10*1000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/(1000000);
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*(25.4*1000);
            return returnValue;
        }
        else {
            return returnValue;
        }
    }
    /**
     * Converts to nanometres; 0.5 "µm" gives 500 and 1 "inch" gives 2.54e7 via 25.4*1000*1000.
     */
    public double convertToNanoMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1e15;
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input*10*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*(25.4*1000*1000);
            return returnValue;
        }
        else {
            return returnValue;
        }
    }
    /**
     * Converts to picometres; 1 "km" takes five chained *1000 steps to reach 1e15, each done in
     * double because input comes first.
     */
    public double convertToPicoMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input*1000*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*1e18;
            return returnValue;
        }else if(conversionFrom.equals("cm")){
            returnValue=input*10*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            // 2.54e10 is 0.0254 m times 1e12 pm per metre, so 1 inch gives 25400000000 picometres.
            returnValue=input*2.54e10;
            return returnValue;
        }
        else {
            return returnValue;
        }
    }

    /**
     * Converts to centimetres by exact match, with the same factors as the prefix-based
     * convertToCenti for these strings; 1 "Mm" gives 1e8 and 5 "mm" gives 0.5. Strings not listed
     * return unchanged instead of being read by their first letter.
     */
    public double convertToCenteMetre(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("m")) {
            returnValue=input*100;
            return returnValue;
        }else if(conversionFrom.equals("km")){
            returnValue=input*1000*100;
            return returnValue;
        }else if(conversionFrom.equals("Mm")){
            returnValue=input*100000000;
            return returnValue;
        }else if(conversionFrom.equals("mm")){
            returnValue=input/10;
            return returnValue;
        }else if(conversionFrom.equals("µm")){
            returnValue=input/10000;
            return returnValue;
        }else if(conversionFrom.equals("nm")){
            returnValue=input/10000000;
            return returnValue;
        }else if(conversionFrom.equals("pm")){
            returnValue=input/1e10;
            return returnValue;
        }else if(conversionFrom.equals("inch")){
            returnValue=input*(2.54);
            return returnValue;
        }
        else {
            return returnValue;
        }
    }








    /**
     * Converts lengths to inches by multiplying with per-unit factors given to about six
     * significant digits; 100 "cm" gives 39.3701. The "mm" test uses contains, so it matches
     * anywhere in the string, and it must stay ahead of the 'm' test because "mm" also starts with
     * 'm' and would otherwise be read as metres.
     */
    public double convertToInch(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.contains("mm")) {
            returnValue=input*0.0393701;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='m'){
            returnValue=input*39.3701;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='c'){
            returnValue=input*0.393701;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='k'){
            returnValue=input*39370.1;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='M'){
            returnValue=input*3.937e07;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='µ'){
            returnValue=input*3.93701e-05;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='n'){
            returnValue=input*3.93701e-08;
            return returnValue;
        }else if(conversionFrom.charAt(0)=='p'){
            // A 'p' unit falls through to the closing return. A string starting with 'i', such as
            // "inch", reaches the else and comes back unchanged, and an empty string throws from
            // charAt(0).
            returnValue=input*3.93701e-11;
        }else {
            return returnValue;
        }
        return returnValue;
    }






























/*
 *
 *                          Weight Converter
 */

    public double convertToTon(String conversionFrom, double input)
    {
        // Converts mass to tons of 1000 kg. The unit strings are "G", "KG", "mG", "µG", "Pound"
        // and "ounce", matched exactly and case-sensitively. Parenthesized int products such as
        // 1000*1000*1000 stay below the int limit and are widened to double for the division.
        returnValue=input;
        if(conversionFrom.equals("G")) {
            returnValue=input/(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("KG")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input/(1000*1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            returnValue=input/1e12;
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            // One ton is 2204.62 pounds here, so the value is divided rather than multiplied;
            // 4409.24 "Pound" gives 2, and 35274 "ounce" likewise gives 1 through the next branch.
            returnValue=input/(2204.62);
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input/(35274);
        }
        else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts to kilograms; pounds are divided by 2.20462 and ounces by 35.274, so 11.0231
     * "Pound" gives about 5. A "KG" input has no branch and is returned as given.
     */
    public double convertToKG(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("G")) {
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*(1000);
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input/(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            returnValue=input/(1000*1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            returnValue=input/2.20462;
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input/(35.274);
        }
        else {
            return returnValue;
        }
        return returnValue;
    }
    /**
     * Converts to grams, using multiplication for pounds and ounces: 2 "Pound" gives 907.184 and 1
     * "ounce" gives 28.3495. "G" itself falls to the else and is unchanged.
     */
    public double convertToG(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("KG")) {
            returnValue=input*(1000);
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input/(1000);
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            returnValue=input/(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            returnValue=input*453.592;
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input*28.3495;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }


   /**
    * Converts to milligrams; the pound and ounce factors are the gram factors scaled by 1000, so 1
    * "Pound" gives 453592 and 2 "ounce" gives 56699.
    */
   public double convertTomG(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("KG")) {
            returnValue=input*(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*(1000*1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("G")){
            returnValue=input*(1000);
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            returnValue=input/1000;
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            returnValue=input*453592;
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input*28349.5;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }






  /**
   * Converts to micrograms. 1 "Ton" reaches 1e12 through four chained multiplications in double,
   * while the "KG" product 1000*1000*1000 is built in int first and equals 1e9, within the int
   * limit.
   */
  public double convertTouG(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("KG")) {
            returnValue=input*(1000*1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*1000*1000*1000*1000;
            return returnValue;
        }else if(conversionFrom.equals("G")){
            returnValue=input*(1000*1000);
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input*1000;
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            // 4.536*1000*1000*100 is applied step by step to the double input, for a pound factor
            // of 4.536e8, so 1 pound gives 453600000 µg.
            returnValue=input*4.536*1000*1000*100;
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input*2.835*1000*1000*10;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts mass to pounds. "G" divides by 453.592, "mG" by 453592, and 32 "ounce" gives 2. A
     * "Pound" input has no branch and is returned unchanged.
     */
    public double convertTouPound(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("KG")) {
            returnValue=input*2.20462;
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*2204.62;
            return returnValue;
        }else if(conversionFrom.equals("G")){
            returnValue=input/(453.592);
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            // The two divisions run left to right: 453592000 µg first becomes 1000 and then 1
            // pound.
            returnValue=input/453592/1000;
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input/453592;
            return returnValue;
        }else if(conversionFrom.equals("ounce")){
            returnValue=input/16;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }

    /**
     * Converts to ounces by taking the pound result for each unit and multiplying by 16. The "G"
     * branch evaluates left to right as (input/453.592)*16, so 453.592 "G" gives 16. An "ounce"
     * input returns as given.
     */
    public double convertTouOunce(String conversionFrom, double input)
    {
        returnValue=input;
        if(conversionFrom.equals("KG")) {
            returnValue=input*2.20462*16;
            // 2.20462 times 16 is about 35.274 ounces per kilogram, the same figure convertToKG
            // divides by, so 1 "KG" gives about 35.27.
            return returnValue;
        }else if(conversionFrom.equals("Ton")){
            returnValue=input*2204.62*16;
            return returnValue;
        }else if(conversionFrom.equals("G")){
            returnValue=input/(453.592)*16;
            return returnValue;
        }else if(conversionFrom.equals("µG")){
            returnValue=input/453592/1000*16;
            return returnValue;
        }else if(conversionFrom.equals("mG")){
            returnValue=input/453592*16;
            return returnValue;
        }else if(conversionFrom.equals("Pound")){
            // A pound holds 16 ounces, so 2.5 "Pound" gives 40; this branch falls through to the
            // closing return.
            returnValue=input*16;
        }
        else {
            return returnValue;
        }
        return returnValue;
    }
}
