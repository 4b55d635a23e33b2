/*
 * Holds the app's fixed catalogue data and hands it out as freshly built lists, one static method
 * per menu. The menus are: the on-device calculator entries (a title plus a drawable id), the
 * web-based calculator entries (a title plus a link), learning topics that each wrap a list of
 * label-and-link pairs, the wing-panel calculator entries, and a list of further app and reference
 * links. The class keeps no fields of its own, so the methods share no state and may be called in
 * any order and any number of times. Entries carry no key, so each one is identified only by its
 * position in the returned list, and the insertion order in every method matters. Four of the five
 * methods return ArrayList<Object>, so readers must cast each element to its concrete type.
 */
package com.alnoza.crux.electronicsFree.dataSource;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.dataSource.pojo.Ads;
import com.alnoza.crux.electronicsFree.dataSource.pojo.LearningResource;
import com.alnoza.crux.electronicsFree.dataSource.pojo.OfflineCalculator;
import com.alnoza.crux.electronicsFree.dataSource.pojo.OnlineCalculator;
import com.alnoza.crux.electronicsFree.dataSource.pojo.ResourceLinkAndSiteName;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a holder for static builders; it has no instance state, so creating a Data object
 * gains nothing. Every method allocates all of its entry objects and its result list on each call.
 * A caller that edits a returned list, for example by removing an entry, therefore does not change
 * what the next call returns.
 */
public class Data {
    /**
     * Builds the offline calculator list: 24 entries, each a title plus a drawable resource id.
     * The element type is Object, so whoever reads the list must check or cast each element before
     * using it as an OfflineCalculator.
     */
    public static ArrayList<Object> allOfLineCalculator(){
        // The local names do not always match the titles they hold: colorCode carries the Unit
        // Converter entry and image carries the reactance calculator, so search by title string,
        // not by variable name, when changing an entry. Each second argument is an int from the
        // generated R class, so renaming or deleting a drawable breaks the build here rather than
        // failing at run time.
        OfflineCalculator colorCode=new OfflineCalculator("Unit Converter",R.drawable.unit_converter_icon);
        OfflineCalculator resistor=new OfflineCalculator("Resistor Color Code Calculator",R.drawable.resistor);
        OfflineCalculator smdResistor=new OfflineCalculator("SMD Resistor Calculator",R.drawable.smd_icon);
        OfflineCalculator capacitor=new OfflineCalculator("Capacitor Code Calculator",R.drawable.cap_front_image);
        OfflineCalculator capacitor_unit=new OfflineCalculator("Capacitor Unit Converter",R.drawable.cap_image);
        OfflineCalculator inductor=new OfflineCalculator("Inductor Color Code Calculator",R.drawable.inductor_color_icon);
        OfflineCalculator transistor=new OfflineCalculator("Transistor Calculator",R.drawable.transistor_calc_icon);
        OfflineCalculator opamp=new OfflineCalculator("Op-amp Calculator",R.drawable.opamp_calc_icon);
        OfflineCalculator ohms=new OfflineCalculator("Ohms Law Calculator",R.drawable.ohms_low_calc_icon);
        OfflineCalculator image=new OfflineCalculator("Capacitive & Inductive Reactance Calculator",R.drawable.reactance_calc_icon);
        OfflineCalculator zener=new OfflineCalculator("Zener Diode Calculator",R.drawable.zener_calc_icon);
        OfflineCalculator voltageDivider=new OfflineCalculator("Voltage Divider",R.drawable.voltage_divider_icon);
        OfflineCalculator battery=new OfflineCalculator("Battery Consumption & Endurance Calculator",R.drawable.battery_icon);
        OfflineCalculator battery_combination=new OfflineCalculator("Battery Combination Calculator",R.drawable.battery_combination_icon);
        OfflineCalculator quadcopter=new OfflineCalculator("Quadcopter/Drone Calculator",R.drawable.quad_copter_calc_icon);
        OfflineCalculator adc=new OfflineCalculator("Analog-Digital Converter",R.drawable.adc);
        OfflineCalculator inductor_design=new OfflineCalculator("Inductor Design Calculator",R.drawable.inductor_design_icon);
        OfflineCalculator led=new OfflineCalculator("LED Resistor Current Calculator",R.drawable.led_icon);
        OfflineCalculator decibel=new OfflineCalculator("Decibel Converter",R.drawable.decebel_icon);
        OfflineCalculator y_delta=new OfflineCalculator("Y-Delta Converter",R.drawable.y_delta_icon);
        OfflineCalculator calculator555=new OfflineCalculator("555 Calculator",R.drawable.icon_555);
        OfflineCalculator lm317=new OfflineCalculator("LM317 Calculator & Tools",R.drawable.lm317_icon);
        OfflineCalculator lm257696=new OfflineCalculator("LM2576/96 Adj Calculator & Tools",R.drawable.lm2576_icon);
        // icDictionary names a lookup tool rather than a calculator or converter, yet it is built
        // as an OfflineCalculator like the rest, so it gets the same title-and-icon shape and
        // needs no special handling by whatever reads the list.
        OfflineCalculator icDictionary=new OfflineCalculator("IC Dictionary",R.drawable.ic_icon);
        // Starts empty with the default capacity and grows through the 24 adds below. Because the
        // element type is Object the list could hold other kinds of item, but every add in this
        // method passes an OfflineCalculator.
        ArrayList<Object> allItems=new ArrayList<>();
        Ads ads=new Ads();
        // The add order, not the declaration order above, fixes each entry's index. For example,
        // "Unit Converter" is index 0 and "Y-Delta Converter" is index 23. Anything that maps a
        // position back to a calculator has to change whenever this order changes.
        allItems.add(colorCode);
        allItems.add(resistor);
        allItems.add(smdResistor);
        allItems.add(capacitor);
        allItems.add(capacitor_unit);
        allItems.add(inductor);
        allItems.add(transistor);
        allItems.add(opamp);
        // calculator555 is declared near the end but added here, so it sits at index 8, right
        // after the op-amp entry at index 7. Moving this line later would shift every entry in
        // between down by one; for example, the Ohm's law entry would drop from index 9 to index
        // 8.
        allItems.add(calculator555);
        allItems.add(ohms);
        allItems.add(image);
        allItems.add(zener);
        allItems.add(voltageDivider);
        // lm317, lm257696 and icDictionary are also added ahead of their declaration order and
        // take indices 13, 14 and 15. That pushes the battery entry, the 13th declared, to index
        // 16, so counting declarations is not a reliable way to find an entry's position.
        allItems.add(lm317);
        allItems.add(lm257696);
        allItems.add(icDictionary);
        allItems.add(battery);
        allItems.add(battery_combination);
        allItems.add(quadcopter);
        allItems.add(adc);
        allItems.add(inductor_design);
        allItems.add(led);
        allItems.add(decibel);
        // This last add brings the size to 24. ArrayList.get with 24 or a negative index throws
        // IndexOutOfBoundsException, so any code that looks entries up by position must stay
        // within the new count after entries are added or removed.
        allItems.add(y_delta);
        return allItems;
    }

    /**
     * Builds the web-calculator list: 95 OnlineCalculator entries, each a display title plus a
     * link string. They are added in the same order they are declared, which is mostly
     * alphabetical by title but not strictly so; for example, a microstrip impedance entry and the
     * crosstalk entry sit among the PCB ones. As with the offline list, the Object element type
     * means readers cast each element, and every call returns a fresh list holding fresh entries.
     */
    public static ArrayList<Object> allOnlineCalculator(){
        // Index 0 differs from the other 94 entries here in that its link argument is an empty
        // string rather than a full address.
        OnlineCalculator aeronauticsCalculator=new OnlineCalculator("Aeronautics Calculator","");
        OnlineCalculator powerCalculator=new OnlineCalculator("3 Phase Power Calculator","https://www.easycalculation.com/engineering/electrical/embedded_3-phase-power-two-wattmeter.php");
        OnlineCalculator S_ParametersCalculator=new OnlineCalculator("S-Parameters Calculator","https://www.easycalculation.com/engineering/electrical/embedded_scattering-parameter.php");
        OnlineCalculator _8051=new OnlineCalculator("8051 PIC Microcontroller Time Delay Calculator","https://www.easycalculation.com/engineering/electrical/embedded_uc-time-delay.php");
        OnlineCalculator ninthyMitered=new OnlineCalculator("90 Degree Mitered Corner Calculator","https://www.easycalculation.com/engineering/electrical/embedded_90-deg-mitered-corner-calculator.php");
        OnlineCalculator acPower=new OnlineCalculator("AC Power Calculator","https://www.easycalculation.com/engineering/electrical/embedded_ac-power-calculator.php");
        OnlineCalculator ahToKwh=new OnlineCalculator("Ah to kWh Conversion Calculator","https://www.easycalculation.com/engineering/electrical/embedded_ah-to-kwh-calculator.php");
        OnlineCalculator flatSpiralInductance=new OnlineCalculator("Air Core Flat Spiral Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_flat-spiral-inductance-calculator.php");
        OnlineCalculator amplifierOutputVoltage=new OnlineCalculator("Amplifier Output Voltage Calculator","https://www.easycalculation.com/engineering/electrical/embedded_amplifier-output-voltage.php");
        OnlineCalculator timerCalculator=new OnlineCalculator("AVR Microcontroller Timer Calculator","https://www.easycalculation.com/engineering/electrical/embedded_avr-timer-calculator.php");
        // This is the only entry in this method, apart from index 0, whose link does not share the
        // common prefix used by all the others. A change that rewrites that shared prefix across
        // the list must leave this entry alone.
        OnlineCalculator timerCalculatorInterrupt=new OnlineCalculator("AVR Microcontroller Timer Interrupt Calculator","http://www.arduinoslovakia.eu/application/timer-calculator");
        OnlineCalculator bias=new OnlineCalculator("Bias Calculator","https://www.easycalculation.com/engineering/electrical/embedded_bias-calculator.php");
        OnlineCalculator bodePlotComplex=new OnlineCalculator("Bode Plot Complex Generator","https://www.easycalculation.com/engineering/electrical/embedded_bode-plot-complex-number.php");
        OnlineCalculator bodePlot=new OnlineCalculator("Bode Plot Generator","https://www.easycalculation.com/engineering/electrical/embedded_bode-plot.php");
        OnlineCalculator cableForce=new OnlineCalculator("Cable Force Calculator","https://www.easycalculation.com/engineering/electrical/embedded_force-cable-support-ends.php");
        OnlineCalculator cableLength=new OnlineCalculator("Cable Length Calculator","https://www.easycalculation.com/engineering/electrical/embedded_cable-length-cable-span.php");
        OnlineCalculator cableSize=new OnlineCalculator("Cable Size Calculator","https://www.easycalculation.com/engineering/electrical/embedded_cable-wire-size.php");
        OnlineCalculator capacitorEnergyRcTime=new OnlineCalculator("Capacitor Energy and RC Time Constant Calculator","https://www.easycalculation.com/engineering/electrical/embedded_capacitor-energy-rc-time-constant.php");
        OnlineCalculator coaxialLineImpedance=new OnlineCalculator("Coaxial Line Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_coaxial-line-impedance-calculator.php");
        OnlineCalculator copperLoss=new OnlineCalculator("Copper Loss Calculator","https://www.easycalculation.com/engineering/electrical/embedded_copper-loss.php");
        OnlineCalculator copperWireInductance=new OnlineCalculator("Copper Wire Self Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_wire-inductance.php");
        OnlineCalculator dcPower=new OnlineCalculator("DC Power Calculator","https://www.easycalculation.com/engineering/electrical/embedded_dc-power-calculator.php");
        OnlineCalculator electricPotential=new OnlineCalculator("Electric Potential Energy Calculator","https://www.easycalculation.com/engineering/electrical/embedded_electric-potential-calculator.php");
        OnlineCalculator electricalAdmittance=new OnlineCalculator("Electrical Admittance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_electrical-admittance.php");
        OnlineCalculator powerFactor=new OnlineCalculator("Electrical Power Factor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_power-factor.php");
        OnlineCalculator electricityCost=new OnlineCalculator("Electricity Cost Calculator","https://www.easycalculation.com/engineering/electrical/embedded_energy-consumption.php");
        OnlineCalculator electrostaticPressure=new OnlineCalculator("Electrostatic Pressure Calculator","https://www.easycalculation.com/engineering/electrical/embedded_electrostatic-pressure.php");
        OnlineCalculator energySaving=new OnlineCalculator("Energy Savings Calculator","https://www.easycalculation.com/engineering/electrical/embedded_energy-saving-calculator.php");
        OnlineCalculator merit=new OnlineCalculator("Figure of Merit Calculation","https://www.easycalculation.com/engineering/electrical/embedded_figure-of-merit-calculator.php");
        OnlineCalculator flyback=new OnlineCalculator("Flyback SMPS Calculator","https://www.easycalculation.com/engineering/electrical/embedded_flyback-smps.php");
        OnlineCalculator coreInductance=new OnlineCalculator("Gapped Core Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_gapped-core-inductance-calculator.php");
        OnlineCalculator gearRatio=new OnlineCalculator("Gear Ratio Calculator","https://www.easycalculation.com/engineering/electrical/embedded_gearbox-ratio-calculator.php");
        OnlineCalculator grounding=new OnlineCalculator("Grounding Strap Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_strap-inductance.php");
        OnlineCalculator helicalAntenna=new OnlineCalculator("Helical Antenna Calculator","https://www.easycalculation.com/engineering/electrical/embedded_helical-antenna.php");
        OnlineCalculator horsepower=new OnlineCalculator("Horsepower and Watts Conversion Calculator","https://www.easycalculation.com/engineering/electrical/embedded_horsepower.php");
        OnlineCalculator idft=new OnlineCalculator("IDFT Calculator","https://www.easycalculation.com/engineering/electrical/embedded_inverse-discrete-fourier-transform.php");
        OnlineCalculator inductanceAirCoil=new OnlineCalculator("Inductance of an Air Core Coil Calculator","https://www.easycalculation.com/engineering/electrical/embedded_inductance-air-core-coil.php");
        OnlineCalculator instrumentationAmplifier=new OnlineCalculator("Instrumentation Amplifier Calculator","https://www.easycalculation.com/engineering/electrical/embedded_instrumentation-amplifier-calculator.php");
        OnlineCalculator kvaToAmps=new OnlineCalculator("kVA to Amps Calculator","https://www.easycalculation.com/engineering/electrical/embedded_kva-to-amps-calculator.php");
        OnlineCalculator l_Matching=new OnlineCalculator("L Matching Network Calculator","https://www.easycalculation.com/engineering/electrical/embedded_l-matching-network.php");
        OnlineCalculator ledEnergySavings=new OnlineCalculator("LED Energy Savings Calculator","https://www.easycalculation.com/engineering/electrical/embedded_led-roi-calculator.php");
        OnlineCalculator ledSeries=new OnlineCalculator("LED Series Resistor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_led-resistor-calculator.php");
        OnlineCalculator logicGateValue=new OnlineCalculator("Logic Gate Value Calculator","https://www.easycalculation.com/engineering/electrical/embedded_logic-gate-value-calculator.php");
        OnlineCalculator mAH=new OnlineCalculator("mA/h Power Consumption Calculator","https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-mah-calculator.php");
        OnlineCalculator microstripImpedance=new OnlineCalculator("Microstrip Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-calculator.php");
        OnlineCalculator microstripZo=new OnlineCalculator("Microstrip Impedance From Zo Calculator","https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-zo-calculator.php");
        OnlineCalculator microstripDiffImpedance=new OnlineCalculator("Microstrip PCB Differential Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-differential-impedance.php");
        OnlineCalculator nichromeWire=new OnlineCalculator("Nichrome Wire Calculator","https://www.easycalculation.com/engineering/electrical/embedded_nichrome-wire-calculator.php");
        OnlineCalculator transformerTurn=new OnlineCalculator("Number of Turns in a Transformer Coil Calculator","https://www.easycalculation.com/engineering/electrical/embedded_turn-number.php");
        OnlineCalculator parallelCapacitor=new OnlineCalculator("Parallel Capacitor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_parallel-capacitors.php");
        OnlineCalculator parallelInductor=new OnlineCalculator("Parallel Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_parallel-inductance.php");
        OnlineCalculator parallelResistor=new OnlineCalculator("Parallel Resistor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistor.php");
        OnlineCalculator parallelWire=new OnlineCalculator("Parallel Wire Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_parallel-wire-impedance-calculator.php");
        OnlineCalculator microImpedance=new OnlineCalculator("Microstrip PCB impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-impedance.php");
        OnlineCalculator pcbDifferential=new OnlineCalculator("PCB Differential Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_pcb-differential-impedance-calculator.php");
        OnlineCalculator crosstalk=new OnlineCalculator("Microstrip PCB Crosstalk Calculator","https://www.easycalculation.com/engineering/electrical/embedded_microstrip-crosstalk-calculator.php");
        OnlineCalculator pcbTrace=new OnlineCalculator("PCB Trace Width Calculator","https://www.easycalculation.com/engineering/electrical/embedded_circuit-trace.php");
        OnlineCalculator physicalProperty=new OnlineCalculator("Physical Properties of Coil/Material Calculator","https://www.easycalculation.com/engineering/electrical/embedded_physical-properties-coil.php");
        OnlineCalculator pi=new OnlineCalculator("PI Network Calculator","https://www.easycalculation.com/engineering/electrical/embedded_pi-network-calculator.php");
        OnlineCalculator power=new OnlineCalculator("Power Consumption Calculator","https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-of-south-africa.php");
        OnlineCalculator qFactor=new OnlineCalculator("Quality Factor of Resonant Cavity calculator","https://www.easycalculation.com/engineering/electrical/embedded_optical-q-factor.php");
        OnlineCalculator r1r2=new OnlineCalculator("R1 R2 Calculator","https://www.easycalculation.com/engineering/electrical/embedded_r1-r2-calculator.php");
        OnlineCalculator reactive=new OnlineCalculator("Real and Reactive Power Calculator","https://www.easycalculation.com/engineering/electrical/embedded_real-and-reactive-power.php");
        OnlineCalculator rfPower=new OnlineCalculator("RF Power Density Calculator","https://www.easycalculation.com/engineering/electrical/embedded_rf-power-density-calculator.php");
        OnlineCalculator seriesCapacitance=new OnlineCalculator("Series Capacitor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_series-capacitance.php");
        OnlineCalculator seriesInductance=new OnlineCalculator("Series Inductance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_series-inductance.php");
        OnlineCalculator seriesResistance=new OnlineCalculator("Series Resistor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_series-resistance.php");
        OnlineCalculator singlePhaseTransformer=new OnlineCalculator("Single Phase Transformer Calculator","https://www.easycalculation.com/engineering/electrical/embedded_single-phase-transformer.php");
        OnlineCalculator solenoidForce=new OnlineCalculator("Solenoid Coil Electromagnetic Force Calculator","https://www.easycalculation.com/engineering/electrical/embedded_solenoid-force.php");
        OnlineCalculator speaker=new OnlineCalculator("Speaker Sound Q Calculator","https://www.easycalculation.com/engineering/electrical/embedded_speaker-sound-q-calculator.php");
        OnlineCalculator specificWork=new OnlineCalculator("Specific Work Calculator","https://www.easycalculation.com/engineering/electrical/embedded_specific-work-pump-fan-turbine.php");
        OnlineCalculator spring=new OnlineCalculator("Spring Mass Calculator","https://www.easycalculation.com/engineering/electrical/embedded_spring-mass-calculator.php");
        OnlineCalculator springResonant=new OnlineCalculator("Spring Resonant Frequency Calculator","https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-calculator.php");
        OnlineCalculator stiffness=new OnlineCalculator("Stiffness Calculation","https://www.easycalculation.com/engineering/electrical/embedded_stiffness-applied-force-extension.php");
        OnlineCalculator straightWireInductor=new OnlineCalculator("Straight Wire Inductor calculator","https://www.easycalculation.com/engineering/electrical/embedded_straight-wire-inductor.php");
        OnlineCalculator stripline=new OnlineCalculator("Stripline Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-impedance.php");
        OnlineCalculator stripDifferential=new OnlineCalculator("Stripline PCB Differential Impedance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-differential-impedance.php");
        OnlineCalculator T_Matching=new OnlineCalculator("T Matching Network Calculator","https://www.easycalculation.com/engineering/electrical/embedded_t-matching-network.php");
        OnlineCalculator temperatureRise=new OnlineCalculator("Temperature Rise in Pumps Calculator","https://www.easycalculation.com/engineering/electrical/embedded_temperature-rise-pumps.php");
        OnlineCalculator toroidalInductence=new OnlineCalculator("Toroid Inductance Per Turn Calculator","https://www.easycalculation.com/engineering/electrical/embedded_toroid-inductance-calculator.php");
        OnlineCalculator luminousFlux=new OnlineCalculator("Total Luminous Flux Calculator","https://www.easycalculation.com/engineering/electrical/embedded_total-luminous-flux.php");
        OnlineCalculator totalResistance=new OnlineCalculator("Total Resistance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_total-resistance-calculator.php");
        OnlineCalculator transformerCapacity=new OnlineCalculator("Transformer Capacity Calculator","https://www.easycalculation.com/engineering/electrical/embedded_transformer-capacity-calculator.php");
        OnlineCalculator transformerCurrent=new OnlineCalculator("Transformer Current Calculator","https://www.easycalculation.com/engineering/electrical/embedded_current.php");
        OnlineCalculator conductorSize=new OnlineCalculator("Transformer Conductor Size Calculator","https://www.easycalculation.com/engineering/electrical/embedded_conductor-size.php");
        OnlineCalculator wireLength=new OnlineCalculator("Transformer Wire Length Calculator","https://www.easycalculation.com/engineering/electrical/embedded_total-wire-length.php");
        OnlineCalculator tvMonitor=new OnlineCalculator("TV Monitor Viewing Distance Calculator","https://www.easycalculation.com/engineering/electrical/embedded_tv-viewing-distance.php");
        OnlineCalculator tvScreen=new OnlineCalculator("TV Screen Size Calculator","https://www.easycalculation.com/engineering/electrical/embedded_tv-size.php");
        OnlineCalculator voltageStanding=new OnlineCalculator("Voltage Standing Wave Ratio Calculator","https://www.easycalculation.com/engineering/electrical/embedded_voltage-standing-wave-ratio.php");
        OnlineCalculator volumeOfConductor=new OnlineCalculator("Volume of Conductor Calculator","https://www.easycalculation.com/engineering/electrical/embedded_volume-of-conductor.php");
        OnlineCalculator waterPumpingCost=new OnlineCalculator("Water Pumping Cost Calculator","https://www.easycalculation.com/engineering/electrical/embedded_water-pumping-cost-calculator.php");
        OnlineCalculator transformerWeight=new OnlineCalculator("Weight of Transformer Windings Calculator","https://www.easycalculation.com/engineering/electrical/embedded_transformer-weight-calculator.php");
        OnlineCalculator wireDiameter=new OnlineCalculator("Wire Diameter Calculator","https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter.php");
        OnlineCalculator wireGuage=new OnlineCalculator("Wire Gauge Calculator","https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter-guage.php");
        OnlineCalculator springModulus=new OnlineCalculator("Young's Modulus Spring Resonant Frequency Calculator","https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-youngs-modulus.php");
        ArrayList<Object> allItem=new ArrayList<>();//ArrayList to store all items
        Ads ads=new Ads();

        // Each add appends at the next index, so an entry's position is its add order counted from
        // 0. For example, aeronauticsCalculator is 0, bodePlot (the 14th add) is 13 and
        // springModulus (the 95th) is 94, giving a size of 95. Inserting or removing a line here
        // shifts every entry after it.
        allItem.add(aeronauticsCalculator);
        allItem.add(powerCalculator);
        allItem.add(S_ParametersCalculator);
        allItem.add(_8051);
        allItem.add(ninthyMitered);
        allItem.add(acPower);
        allItem.add(ahToKwh);
        allItem.add(flatSpiralInductance);
        allItem.add(amplifierOutputVoltage);
        allItem.add(timerCalculator);
        allItem.add(timerCalculatorInterrupt);
        allItem.add(bias);
        allItem.add(bodePlotComplex);
        allItem.add(bodePlot);
        allItem.add(cableForce);
        allItem.add(cableLength);
        allItem.add(cableSize);
        allItem.add(capacitorEnergyRcTime);
        allItem.add(coaxialLineImpedance);
        allItem.add(copperLoss);
        allItem.add(copperWireInductance);
        allItem.add(dcPower);
        allItem.add(electricPotential);
        allItem.add(electricalAdmittance);
        allItem.add(powerFactor);
        allItem.add(electricityCost);
        allItem.add(electrostaticPressure);
        allItem.add(energySaving);
        allItem.add(merit);
        allItem.add(flyback);
        allItem.add(coreInductance);
        allItem.add(gearRatio);
        allItem.add(grounding);
        allItem.add(helicalAntenna);
        allItem.add(horsepower);
        allItem.add(idft);
        allItem.add(inductanceAirCoil);
        allItem.add(instrumentationAmplifier);
        allItem.add(kvaToAmps);
        allItem.add(l_Matching);
        allItem.add(ledEnergySavings);
        allItem.add(ledSeries);
        allItem.add(logicGateValue);
        allItem.add(mAH);
        allItem.add(microstripImpedance);
        allItem.add(microstripZo);
        allItem.add(microstripDiffImpedance);
        allItem.add(nichromeWire);
        allItem.add(transformerTurn);
        allItem.add(parallelCapacitor);
        allItem.add(parallelInductor);
        allItem.add(parallelResistor);
        allItem.add(parallelWire);
        // Although declared and added right after parallelWire, this microstrip entry lands at
        // index 53, well away from the other microstrip entries at indices 44 to 46. An
        // alphabetical lookup by title would therefore not find it next to them.
        allItem.add(microImpedance);
        allItem.add(pcbDifferential);
        allItem.add(crosstalk);
        allItem.add(pcbTrace);
        allItem.add(physicalProperty);
        allItem.add(pi);
        allItem.add(power);
        allItem.add(qFactor);
        allItem.add(r1r2);
        allItem.add(reactive);
        allItem.add(rfPower);
        allItem.add(seriesCapacitance);
        allItem.add(seriesInductance);
        // The three series entries take indices 64 to 66, directly after the reactive-power entry
        // at 62 and the RF power density entry at 63. Their parallel counterparts sit earlier, at
        // indices 49 to 51.
        allItem.add(seriesResistance);
        allItem.add(singlePhaseTransformer);
        allItem.add(solenoidForce);
        allItem.add(speaker);
        allItem.add(specificWork);
        allItem.add(spring);
        allItem.add(springResonant);
        allItem.add(stiffness);
        allItem.add(straightWireInductor);
        allItem.add(stripline);
        allItem.add(stripDifferential);
        allItem.add(T_Matching);
        allItem.add(temperatureRise);
        allItem.add(toroidalInductence);
        allItem.add(luminousFlux);
        allItem.add(totalResistance);
        allItem.add(transformerCapacity);
        allItem.add(transformerCurrent);
        allItem.add(conductorSize);
        allItem.add(wireLength);
        allItem.add(tvMonitor);
        allItem.add(tvScreen);
        allItem.add(voltageStanding);
        allItem.add(volumeOfConductor);
        allItem.add(waterPumpingCost);
        allItem.add(transformerWeight);
        allItem.add(wireDiameter);
        allItem.add(wireGuage);
        allItem.add(springModulus);
        // The list is returned exactly as filled, with no sorting or filtering, so element order
        // is the add sequence above.
        return allItem;
    }

    /**
     * Builds ten learning topics. Each is a LearningResource made from a title and a List<Object>
     * of ResourceLinkAndSiteName pairs. Although that class name puts the link first, every call
     * here passes the label first and the link second. Unlike the other builders this returns a
     * typed ArrayList<LearningResource>, so the topics need no cast, but the inner pair lists are
     * still List<Object> and their elements must be cast. Each pair list is filled before the
     * LearningResource that takes it is constructed. Counting every add gives 25 links across the
     * ten topics.
     */
    public static ArrayList<LearningResource> getAllLearningResource(){
        Ads ads=new Ads();
        // Resistor topic, two pairs. The first argument is free text, not always a host name: the
        // second pair here uses a descriptive title, and its link ends in an image file name
        // rather than a page.
        ResourceLinkAndSiteName resistorElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/resistor/res_1.html");
        ResourceLinkAndSiteName resistorColorCode=new ResourceLinkAndSiteName("Resistor Color Code","http://www.resistorguide.com/pictures/resistor_color_codes_chart.png");
        // Declared as List<Object> rather than a list of ResourceLinkAndSiteName, so the compiler
        // would not stop other types from being added. Every add in this method does pass a
        // ResourceLinkAndSiteName.
        List<Object> listOfResistorResource=new ArrayList<>();
        listOfResistorResource.add(resistorElectronicsTutorials);
        listOfResistorResource.add(resistorColorCode);

        // Capacitor topic, four pairs, the second-largest list after the op-amp one. Their add
        // order here becomes their order inside the topic, with the pair built first at index 0.
        ResourceLinkAndSiteName capacitorSparkfun=new ResourceLinkAndSiteName("learn.sparkfun.com","https://learn.sparkfun.com/tutorials/capacitors");
        ResourceLinkAndSiteName capacitorElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/capacitor/cap_1.html");
        ResourceLinkAndSiteName capacitorBirmingham=new ResourceLinkAndSiteName("birmingham.ac.uk","https://www.birmingham.ac.uk/undergraduate/preparing-for-university/stem/Physics/stem-legacy-capacitors.aspx");
        ResourceLinkAndSiteName capacitorCambridge=new ResourceLinkAndSiteName("ceb.cam.ac.uk","https://www.ceb.cam.ac.uk/research/groups/rg-eme/teaching-notes/single-capacitor-resistor-or-inductor-circuits");
        List<Object> listOfCapacitorResource=new ArrayList<>();
        listOfCapacitorResource.add(capacitorSparkfun);
        listOfCapacitorResource.add(capacitorElectronicsTutorials);
        listOfCapacitorResource.add(capacitorBirmingham);
        listOfCapacitorResource.add(capacitorCambridge);

        // The logic-gate and inductor topics each get a one-element list. A topic with a single
        // link is still wrapped in a list, so every LearningResource is built with the same shape.
        ResourceLinkAndSiteName logicGateElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/logic/logic_1.html");
        List<Object> listOfLogicGateResource=new ArrayList<>();
        listOfLogicGateResource.add(logicGateElectronicsTutorials);

        ResourceLinkAndSiteName inductorElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/inductor/inductor.html");
        List<Object> listOfInductorResource=new ArrayList<>();
        listOfInductorResource.add(inductorElectronicsTutorials);

        // Transistor topic, three pairs. This method stores every label exactly as written in the
        // first argument, so two labels for the same site can differ in text.
        ResourceLinkAndSiteName transistorSparkFun=new ResourceLinkAndSiteName("learn.sparkfun.com","https://learn.sparkfun.com/tutorials/transistors");
        ResourceLinkAndSiteName transistorAllAboutCircuit=new ResourceLinkAndSiteName("allaboutcircuits.com","https://www.allaboutcircuits.com/textbook/semiconductors/chpt-4/biasing-calculations/");
        ResourceLinkAndSiteName transitorElectronicsTutorial=new ResourceLinkAndSiteName("www.electronics-tutorials.ws","https://www.electronics-tutorials.ws/amplifier/transistor-biasing.html");
        List<Object> listOfTransistorResource=new ArrayList<>();
        listOfTransistorResource.add(transistorSparkFun);
        listOfTransistorResource.add(transistorAllAboutCircuit);
        listOfTransistorResource.add(transitorElectronicsTutorial);


        // The numbered list names (list4, list6, list7, list9, list10) skip numbers and carry no
        // meaning for order. A topic's position comes only from the add sequence into allResource
        // further down, where the list4 topic ends up at index 5.
        ResourceLinkAndSiteName ACWaveSpecElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/accircuits/ac-waveform.html");
        List<Object> list4=new ArrayList<>();
        list4.add(ACWaveSpecElectronicsTutorials);

        // Op-amp topic, seven pairs, the largest list in this method. They are added to list6 in
        // declaration order, so opampAllAboutCircuits is at index 0 and opampEEVVideo at index 6.
        ResourceLinkAndSiteName opampAllAboutCircuits=new ResourceLinkAndSiteName("allaboutcircuits.com","https://www.allaboutcircuits.com/textbook/semiconductors/chpt-4/biasing-calculations/");
        ResourceLinkAndSiteName opampElectronicsTutorials=new ResourceLinkAndSiteName("electronics-tutorials.ws","https://www.electronics-tutorials.ws/category/opamp");
        ResourceLinkAndSiteName opampRadioelectronics=new ResourceLinkAndSiteName("radio-electronics.com","http://www.radio-electronics.com/info/circuits/opamp_basics/operational-amplifier-basics-tutorial.php");
        ResourceLinkAndSiteName opampMasteringElectronicsDesign=new ResourceLinkAndSiteName("masteringelectronicsdesign.com","https://masteringelectronicsdesign.com/the-transfer-function-of-the-summing-amplifier-with-n-input-signals/");
        ResourceLinkAndSiteName opampElectronicsHub=new ResourceLinkAndSiteName("electronicshub.org","https://www.electronicshub.org/summing-amplifier/");
        ResourceLinkAndSiteName opampPhysicsUtah=new ResourceLinkAndSiteName("physics.utah.edu","http://www.physics.utah.edu/~user/3620/y2009m02d03/741.html");
        // This label names a tutorial series rather than a host, another case where the first
        // argument is a descriptive title.
        ResourceLinkAndSiteName opampEEVVideo=new ResourceLinkAndSiteName("Opamps Tutorials EEVblog","https://www.youtube.com/watch?v=7FYHt5XviKc&list=PLvOlSehNtuHu2FviAaZaiyXwN41G4b1Lf");
        List<Object> list6=new ArrayList<>();
        list6.add(opampAllAboutCircuits);
        list6.add(opampElectronicsTutorials);
        list6.add(opampRadioelectronics);
        list6.add(opampMasteringElectronicsDesign);
        list6.add(opampElectronicsHub);
        list6.add(opampPhysicsUtah);
        list6.add(opampEEVVideo);

        // list7 holds two pairs: one labelled with a host name and one labelled with a descriptive
        // title. The label is whatever text appears in the first argument, so it need not be a
        // domain.
        ResourceLinkAndSiteName arduinoTutorialspoint=new ResourceLinkAndSiteName("tutorialspoint.com","https://www.tutorialspoint.com/arduino/index.htm");
        ResourceLinkAndSiteName jeremyblumArduino=new ResourceLinkAndSiteName("Jeremy Blum Arduino Tutorial","https://www.youtube.com/playlist?list=PLho1A6l8vav3okIRoZ0R7Ed_a1-EypWWW");
        List<Object> list7=new ArrayList<>();
        list7.add(arduinoTutorialspoint);
        list7.add(jeremyblumArduino);

        // list9 holds two pairs whose labels are descriptive titles rather than host names; both
        // feed the topic built as esp.
        ResourceLinkAndSiteName esp8266Spiess=new ResourceLinkAndSiteName("ESP8266 by Andreas Spiess","https://www.youtube.com/watch?v=NzJ2-siImC0&list=PL3XBzmAj53Rlu3Byy_GkqG6b-nwEpWku0");
        ResourceLinkAndSiteName esp32Spiess=new ResourceLinkAndSiteName("ESP32 by Andreas Spiess","https://www.youtube.com/watch?v=jhjZZkKupk8&list=PL3XBzmAj53RnZPeWe799F-uoXERBldhn9");
        List<Object> list9=new ArrayList<>();
        list9.add(esp8266Spiess);
        list9.add(esp32Spiess);

        // list10 collects two general pairs. The first is the home page of a site that also backs
        // several topic-specific pairs above, and the list feeds the final topic, titled Others.
        ResourceLinkAndSiteName electronicsHome=new ResourceLinkAndSiteName("electronics-tutorials.ws", "https://www.electronics-tutorials.ws/");
        ResourceLinkAndSiteName electronicsBasic=new ResourceLinkAndSiteName("tutorialspoint.com", "https://www.tutorialspoint.com/basic_electronics/index.htm");
        List<Object> list10=new ArrayList<>();
        list10.add(electronicsHome);
        list10.add(electronicsBasic);


        // Lists are paired with titles by variable name, not by position. Swapping two list
        // arguments here would attach one topic's links to another topic's title without any
        // compile error, because every one of them has the type List<Object>.
        LearningResource resistor=new LearningResource("Resistor",listOfResistorResource);
        LearningResource capacitor=new LearningResource("Capacitor",listOfCapacitorResource);
        LearningResource logicGate=new LearningResource("Logic Gate",listOfLogicGateResource);
        LearningResource inductor=new LearningResource("Inductor",listOfInductorResource);
        LearningResource transistor=new LearningResource("Transistor",listOfTransistorResource);
        LearningResource acCircuitSpec=new LearningResource("AC Circuit",list4);
        LearningResource opamp=new LearningResource("Op-Amp",list6);
        LearningResource arduino=new LearningResource("Arduino",list7);
        LearningResource esp=new LearningResource("ESP WIFI Module",list9);
        LearningResource others=new LearningResource("Others",list10);


        // Topic order in the result is the add order below: Resistor at 0, Capacitor at 1, and so
        // on up to Others at 9, for a size of 10.
        ArrayList<LearningResource> allResource=new ArrayList<>();
        allResource.add(resistor);
        allResource.add(capacitor);
        allResource.add(logicGate);
        allResource.add(inductor);
        allResource.add(transistor);
        allResource.add(acCircuitSpec);
        allResource.add(opamp);
        allResource.add(arduino);
        allResource.add(esp);
        allResource.add(others);

        return allResource;
    }

    /**
     * Builds the five wing-panel entries as OnlineCalculator title-and-link pairs. Position equals
     * the panel count minus one, so the three-panel entry is at index 2 and the five-panel entry
     * at index 4. The list is Object-typed like the calculator lists, so callers cast each element
     * to OnlineCalculator.
     */
    public static ArrayList<Object> allAeronauticsCalculator(){
        OnlineCalculator singlePanel=new OnlineCalculator("Wings With Single Panel","https://rcplanes.online/cg_calc.htm");//1 item
        OnlineCalculator doubleDifferent=new OnlineCalculator("Wings With Two Different Panels","https://rcplanes.online/cg2_calc.htm");//2 item
        OnlineCalculator tripleDifferent=new OnlineCalculator("Wings With Three Different Panels","https://rcplanes.online/cg3_calc.htm");//3 item
        OnlineCalculator quadrupleDifferent=new OnlineCalculator("Wings With Four Different Panels","https://rcplanes.online/cg4_calc.htm");//4 item
        OnlineCalculator fiveDifferent=new OnlineCalculator("Wings With Five Different Panels","https://rcplanes.online/cg5_calc.htm");//5 item
        // Filled in panel-count order. Appending a six-panel entry at the end would keep the
        // position-to-panel-count relation, while inserting one anywhere else would break it.
        ArrayList<Object> list=new ArrayList<>();
        list.add(singlePanel);
        list.add(doubleDifferent);
        list.add(tripleDifferent);
        list.add(quadrupleDifferent);
        list.add(fiveDifferent);
        return  list;
    }

    /**
     * Builds seven further link entries and reuses OnlineCalculator purely as a title-and-link
     * holder, even though these entries are app store listings and other pages rather than
     * calculators. Indices 0 to 2 are the three app listings and 3 to 6 are web pages. The list is
     * Object-typed, so callers cast each element.
     */
    public static ArrayList<Object> allResource(){
        // The first two titles differ only in their last word, and their links likewise differ
        // only in the last segment of the package identifier.
        OnlineCalculator roboCourseFree=new OnlineCalculator("Robo Course Free","https://play.google.com/store/apps/details?id=com.roboCourse.crux.roboCourseFree");
        OnlineCalculator roboCoursePRO=new OnlineCalculator("Robo Course Pro","https://play.google.com/store/apps/details?id=com.roboCourse.crux.roboCoursePro");
        OnlineCalculator iotLearningCourse=new OnlineCalculator("IoT Learning Short Course : ESP32, Arduino,Project","https://play.google.com/store/apps/details?id=com.cruxbd.iotlearning");
        OnlineCalculator chipDb=new OnlineCalculator("ChipDB","http://chipdb.example/chipdb/");
        OnlineCalculator avrResgisterTable=new OnlineCalculator("AVR Register Table","http://www.arduinoslovakia.eu/application/avr-register-table");
        OnlineCalculator resistorEseries=new OnlineCalculator("Resistor E Series","http://www.arduinoslovakia.eu/application/resistor-e-series");
        OnlineCalculator capacitorColour=new OnlineCalculator("Capacitor Colour Codes","https://www.electronics-tutorials.ws/capacitor/cap_5.html");
        // Entries go in as declared, so index follows declaration order here. For example, chipDb,
        // the fourth declared, is at index 3, unlike the offline list, where some adds were moved
        // ahead.
        ArrayList<Object> list=new ArrayList<>();
        list.add(roboCourseFree);
        list.add(roboCoursePRO);
        list.add(iotLearningCourse);
        list.add(chipDb);
        list.add(avrResgisterTable);
        list.add(resistorEseries);
        list.add(capacitorColour);
        return  list;
    }
}
