/*
 * Holds the app's fixed catalogue data as public static arrays that work in groups read by a
 * shared index: a name array beside a drawable-id array, or a title array beside a web-address
 * array. Nothing here computes anything, so correctness rests on each group keeping the same
 * length and order. Inserting, removing or moving one entry means making the same edit at the same
 * index in every partner array. Blank titles, -1 ids and 0 ids mark heading rows or rows without a
 * picture, not real items. None of the arrays is final, so any code that reassigns one or writes
 * an element changes it for every reader in the process.
 */
package com.alnoza.crux.electronicsFree;

/**
 *
 * This class holds static arrays of names, links and drawable resource ids for the rest of the app to use.
 *
 */
public class ArrayListInstance {

    /**
     * Titles for the Arduino pinout pictures, read by index together with arduinoPinoutImage.
     * Index 0 is "Arduino Yun Mini" and index 20 is "ATMega328", so both arrays must hold exactly
     * the same count. If an entry is added here alone, code that takes its bounds from this array
     * and then reads the image array would throw ArrayIndexOutOfBoundsException at the last row.
     * If one array is reordered, every later row would show another board's picture. The order is
     * not alphabetical, so a new board can go at any position, as long as both arrays take it at
     * that same position.
     */
    public static String[] androidPinName = {    //21
            "Arduino Yun Mini",
            "Arduino 101",
            "Arduino Board Official List",
            "Arduino Due",
            "Arduino Esplora",
            "Arduino Ethernet",
            "Arduino Gemma",
            "Arduino Industrial 101",
            "Arduino Leonardo",
            "Arduino Lily Pad Usb",
            "Arduino Mega V1",
            "Arduino Mega V2",
            "Arduino Pro Mini",
            "Arduino Yun",
            "Arduino M0 Pro Pinout",
            "Arduino Aria",
            "Arduino Mini",
            "Arduino Nano V2",
            "Arduino Uno V3",
            "ATMega168",
            "ATMega328"
    };

    /**
     * Drawable ids for the Arduino pinout pictures, parallel to androidPinName. For example, index
     * 0 pairs arduini_yun_mini with "Arduino Yun Mini", index 7 pairs arduino_industrial101_ with
     * "Arduino Industrial 101", and index 20 pairs atmega328 with "ATMega328". Each R.drawable
     * constant is an int that is autoboxed into an Integer here, and it is unboxed again wherever
     * an int resource id is needed. R is generated from the drawable file names, so these
     * identifiers must match the file names exactly. Renaming a file without changing the matching
     * identifier here stops the build rather than failing at run time.
     */
    public static Integer[] arduinoPinoutImage = {
            R.drawable.arduini_yun_mini,
            R.drawable.arduino_101,
            R.drawable.arduino_board_official_list,
            R.drawable.arduino_due,
            R.drawable.arduino_esplora,
            R.drawable.arduino_ethernet,
            R.drawable.arduino_gemma,
            R.drawable.arduino_industrial101_,
            R.drawable.arduino_leonardo,
            R.drawable.arduino_lilypad_usb,
            R.drawable.arduino_mega_v1,
            R.drawable.arduino_mega_v2,
            R.drawable.arduino_promini,
            R.drawable.arduino_yun,
            R.drawable.arduino_m0_pro_pinout,
            R.drawable.aria,
            R.drawable.arduino_mini,
            R.drawable.arduino_nano_v2,
            R.drawable.arduino_uno_v3,
            R.drawable.atmega168,
            R.drawable.atmega328
    };



    /**
     * Titles for the ESP module pinouts: 25 entries, read by index with espPinoutImage. Index 0 is
     * a summary of all boards rather than a single module, and index 24 is "ESP-8266 Chip Pinout".
     * "ESP-05 Pinout" appears twice, at index 5 and at index 15, and both copies pair with the
     * same esp_05_pinout drawable, so a list built from this array shows that row twice. Any code
     * that finds a row by matching its text gets index 5, never 15. To add or drop a module, make
     * the same edit at the same index in espPinoutImage, or every row after the change shows
     * another module's picture.
     */
    public static String[] espPinName = {
            "All ESP Board Summary",
            "ESP-01 Pinout",
            "ESP-02 Pinout",
            "ESP-03 Pinout",
            "ESP-04 Pinout",
            "ESP-05 Pinout",
            "ESP-06 Pinout",
            "ESP-07 Pinout",
            "ESP-09 Pinout",
            "ESP-10 Pinout",
            "ESP-11 Pinout",
            "ESP-12-E-D-Q",
            "ESP-12S Pinout",
            "ESP-Wroom 32 Mainboard",
            "ESP Wroom-02",
            "ESP-05 Pinout",
            "ESP-12E Development Board",
            "ESP-12E Pinout",
            "ESP-12f",
            "ESP-13 Pinout",
            "ESP-14 Board Pinout",
            "ESP-32 Development Board",
            "ESP-32 Espressif Pinout",
            "ESP-32 Pico Kit V3 Layout",
            "ESP-8266 Chip Pinout"
    };

    /**
     * Drawable ids for the ESP pictures, parallel to espPinName and also 25 long. Index 8 pairs
     * esp_09_update with "ESP-09 Pinout", and index 24 pairs esp8266_chip_pinout with "ESP-8266
     * Chip Pinout". Both index 5 and index 15 hold R.drawable.esp_05_pinout, so the two ESP-05
     * rows open the same picture. Because every element is a generated resource constant, the
     * array can only refer to pictures that exist in the drawable folder. A missing file fails the
     * build instead of giving a blank row. Ids are matched to rows by position alone; no name is
     * stored with them.
     */
    public static Integer[] espPinoutImage = {
            R.drawable.all_esp_board_summary_table,
            R.drawable.esp_01_pinout,
            R.drawable.esp_02_pinout,
            R.drawable.esp_03_pinout,
            R.drawable.esp_04_pinout,
            R.drawable.esp_05_pinout,
            R.drawable.esp_06_pinout,
            R.drawable.esp_07_pinout,
            R.drawable.esp_09_update,
            R.drawable.esp_10_pinout,
            R.drawable.esp_11_pinouts,
            R.drawable.esp_12_e_d_q,
            R.drawable.esp_12s_pinout,
            R.drawable.esp_wroom_32_mainboard,
            R.drawable.esp_wroom_02,
            R.drawable.esp_05_pinout,
            R.drawable.esp_12e_development_board,
            R.drawable.esp_12e_pinout,
            R.drawable.esp_12f,
            R.drawable.esp13_pinout,
            R.drawable.esp14_board_pinout,
            R.drawable.esp32_development_board,
            R.drawable.esp32_espressif_pinout,
            R.drawable.esp32_pico_kit_v3_layout,
            R.drawable.esp8266_chip_pinout
    };

        /**
         * Titles for the main pinout list: 43 entries, parallel by index to both images and icons,
         * which also hold 43 each. Four titles appear twice, and each copy points to a different
         * picture. "Lightning Connector" is at 8 and 35, "ATX Power Connectors" at 15 and 33,
         * "25-pair Cable Color Code" at 22 and 32, and "XLR and DMX Connector" at 29 and 42. For
         * example, index 22 reads img_20 while index 32 reads pair_cable_pinout. Rows must
         * therefore be told apart by index, not by text. A lookup by title reaches only the first
         * copy and its picture.
         */
        public static String[] pinoutNames = {
                "Arduino Pinout",
                "ESP Pinout",
                "Resistor Color Code",
                "USB Port",
                "HDMI Connector",
                "Display Port",
                "DVI Connector",
                "VGA Connnector",
                "Lightning Connector",
                "Apple 30-pin Connector",
                "Parallel Port",
                "Serial Port",
                "PDMI Connector",
                "PS/2-AT Connector",
                "EIDE/ATA-SATA",
                "ATX Power Connectors",
                "PC Peripheral Connectors",
                "Firewire Connector",
                "S-Video Connector",
                "OBD-II Car Connector",
                "SCART Connector",
                "Fiber Optic Cable Color Code",
                "25-pair Cable Color Code",
                "Ethernet Port Wiring Color Code",
                "Car Audio ISO Connector",
                "RCA Connector",
                "MIDI/Game Port",
                "MIDI Connector",
                "Audio DIN Connector",
                "XLR and DMX Connector",
                "Jack Connector",
                "16x2 LCD Pinout",
                "25-pair Cable Color Code",
                "ATX Power Connectors",
                "GPIB_IEEE-488",
                "Lightning Connector",
                "PC Connectors Ports Color Code",
                "Raspberry Pi",
                "SD Card",
                "SIM Card",
                "Thermocouple Color Code",
                "Trailer Connecors",
                "XLR and DMX Connector"
        };

        /**
         * Full-size pictures for the rows of pinoutNames, read as images[i] for the title at index
         * i. Indexes 0 and 1 hold 0, the Android null resource id. Loading it through Resources
         * fails with Resources.NotFoundException, so the Arduino and ESP rows need handling before
         * any lookup here. From index 2 the ids are real: img_k sits at index k + 2. For example,
         * index 4 gives img_2 for "HDMI Connector", index 25 gives mig_23 for "RCA Connector", and
         * index 31 gives lcd_pinout for "16x2 LCD Pinout". The entries after index 31 carry no
         * trailing title comment, so pair them with pinoutNames by counting positions.
         */
        public static Integer[] images = {
                //-- Arduino & Esp Pinouts placeholder
                0,  //--Arduino Pinout
                0,  //--Esp Pinout

                R.drawable.resistor_color_codes_chart,
                R.drawable.usb_port_pinout,
                R.drawable.img_2,   //HDMI Connector
                R.drawable.img_3,   //Display port
                R.drawable.img_4,   //DVI Connector
                R.drawable.img_5,   //VGA Connnector
                R.drawable.img_6,   //Lightning Connector
                R.drawable.img_7,   //Apple 30-pin
                R.drawable.img_8,   //Parallel Port
                R.drawable.img_9,   //Serial Port
                R.drawable.img_10,  //PDMI Connector
                R.drawable.img_11,  //PS/2-AT Connector
                R.drawable.img_12,  //EIDE/ATA-SATA
                R.drawable.img_13,  //ATX Power Connectors
                R.drawable.img_14,  //PC Peripheral Connectors
                R.drawable.img_15,  //Firewire Connector
                R.drawable.img_16,  //S-Video Connector
                R.drawable.img_17,  //OBD-II Car Connector
                R.drawable.img_18,  //SCART Connector
                R.drawable.img_19,  //Fiber Optic Cable Color Code
                R.drawable.img_20,  //25-pair Cable Color Code
                R.drawable.img_21,  //Ethernet Port Wiring Color Code
                R.drawable.img_22,  //Car Audio ISO Connector
                R.drawable.mig_23,  //RCA Connector
                R.drawable.img_24,  //MIDI/Game Port
                R.drawable.img_25,  //MIDI Connector
                R.drawable.img_26,  //Audio DIN Connector
                R.drawable.img_27,  //XLR and DMX Connector
                R.drawable.img_28,  //Jack Connector
                R.drawable.lcd_pinout,  //16x2 LCD Pinout

                R.drawable.pair_cable_pinout,
                R.drawable.atx_power_connectors_pinout,
                R.drawable.gpib_ieee_pinout,
                R.drawable.lightning_connector_pinot,
                R.drawable.pc_connector_color_code_pinout,
                R.drawable.raspberry_pi_pinout,
                R.drawable.sd_card_pinout,
                R.drawable.sim_card_pinout,
                R.drawable.thermocouple_color_code_pinout,
                R.drawable.trailer_connecors_pinout,
                R.drawable.xlr_and_dmx_connector_pinout

        };

        /**
         * Icons for the 27 rows of calcNameArrMain, read by the same index. The value -1 sits at
         * indexes 7, 14 and 21, exactly where calcNameArrMain has an empty title, and marks those
         * rows as section headings. Generated resource ids are positive, so -1 can never match a
         * real drawable. A reader has to test for it before loading, because passing -1 on as an
         * id fails to resolve. icon_not_yet appears at indexes 8, 10 to 13, 19, 20 and 26. For
         * example, index 8 is "Op-amp Calculator" with icon_not_yet, and index 9 is "555
         * Calculator" with icon_555.
         */
        public  static Integer[] calcImageArrMain = {
                R.drawable.unit_converter_icon,
                R.drawable.resistor,
                R.drawable.smd_icon,
                R.drawable.cap_front_image,
                R.drawable.cap_image,
                R.drawable.inductor_color_icon,
                R.drawable.transistor_calc_icon,
                -1,                         //Marker for a section heading
                R.drawable.icon_not_yet,

                R.drawable.icon_555,
                R.drawable.icon_not_yet,
                R.drawable.icon_not_yet,
                R.drawable.icon_not_yet,
                R.drawable.icon_not_yet,
                -1,                         //Marker for a section heading
                R.drawable.lm317_icon,
                R.drawable.lm2576_icon,
                R.drawable.ic_icon,
                R.drawable.battery_icon,
                R.drawable.icon_not_yet,
                R.drawable.icon_not_yet,
                -1,                         //Marker for a section heading
                R.drawable.adc,
                R.drawable.inductor_design_icon,
                R.drawable.led_icon,
                R.drawable.decebel_icon,
                R.drawable.icon_not_yet
        };

    /**
     * Titles for the main calculator list, parallel to calcImageArrMain. An empty string at 7, 14
     * and 21 matches a -1 icon there. calcNameArr repeats these 27 titles at the same indexes,
     * then adds two more blank heading rows at 27 and 28, then 95 web calculator titles, for 124
     * entries in all. Those 124 pair by index with calcLink, which is also 124 long. Its first 30
     * entries are empty strings, so index 29 "Aerodynamics Calculator" has a title but no address,
     * and index 30 "3 Phase Power Calculator" is the first row that has one. Edit a title in both
     * title arrays to keep the lists matching.
     */
    public static String[] calcNameArrMain = {
            "Unit Converter",
            "Resistor Color Code Calculator",
            "SMD Resistor Color Code Calculator",
            "Capacitor Code Calculator",
            "Capacitor Unit Converter",
            "Inductor Color Code Calculator",
            "Transistor Calculator",
            "",                                     //----- Placeholder for the section heading at Index 7, just to keep position of Items as desired.
            "Op-amp Calculator",
            "555 Calculator",
            "Ohms Law Calculator",
            "Capacitive & Inductive Reactance Calculator",
            "Zener Diode Calculator",
            "Voltage Divider",
            "",                                         //----- Placeholder for the section heading at Index 14, just to keep position of Items as desired.
            "LM317 Calculator & Tools",
            "LM2576/96 Adj Calculator & Tools",
            "Ic Dictionary",
            "Battery Consumption & Endurance Calculator",
            "Battery Combination Calculator",
            "Quadcopter/Drone Calculator",
            "",                                         //---- Placeholder for the section heading at Index 21, to keep items at correct position
            "Analog-Digital Converter",
            "Inductor Design Tool",
            "LED Resistor Current Calculator",
            "Decibel Converter",
            "Y-Delta Converter"
    };

    //------ Empty entries are placeholders for section headings on the ListView
    public static String[] calcNameArr = {
            "Unit Converter",
            "Resistor Color Code Calculator",
            "SMD Resistor Color Code Calculator",
            "Capacitor Code Calculator",
            "Capacitor Unit Converter",
            "Inductor Color Code Calculator",
            "Transistor Calculator",
            "",                                     //A Placeholder for a section heading
            "Op-amp Calculator",
            "555 Calculator",
            "Ohms Law Calculator",
            "Capacitive & Inductive Reactance Calculator",
            "Zener Diode Calculator",
            "Voltage Divider",
            "",                                         //A Placeholder for another section heading
            "LM317 Calculator & Tools",
            "LM2576/96 Adj Calculator & Tools",
            "Ic Dictionary",
            "Battery Consumption & Endurance Calculator",
            "Battery Combination Calculator",
            "Quadcopter/Drone Calculator",
            "",                                         //-- Again a section heading
            "Analog-Digital Converter",
            "Inductor Design Tool",
            "LED Resistor Current Calculator",
            "Decibel Converter",
            "Y-Delta Converter",
            "",                                        //----- Section Heading
            "",                                        //----- Section Heading

            "Aerodynamics Calculator",
            "3 Phase Power Calculator",
            "S-Parameters Calculator",
            "8051 PIC Microcontroller Time Delay Calculator",
            "90 Degree Mitered Corner Calculator",
            "AC Power Calculator",
            "Ah to kWh Conversion Calculator",
            "Air Core Flat Spiral Inductance Calculator",
            "Amplifier Output Voltage Calculator",
            "AVR Timer Calculator",
            "Bias Calculator",
            "Bode Plot Complex Generator",
            "Bode Plot Generator",
            "Cable Force Calculator",
            "Cable Length Calculator",
            "Cable Size Calculator",
            "Capacitor Energy and RC Time Constant Calculator",
            "Coaxial Line Impedance Calculator",
            "Copper Loss Calculator",
            "Copper Wire Self Inductance Calculator",
            "DC Power Calculator",
            "Electric Potential Energy Calculator",
            "Electrical Admittance Calculator",
            "Electrical Power Factor Calculator",
            "Electricity Cost Calculator",
            "Electrostatic Calculator",
            "Energy Savings Calculator",
            "Figure of Merit Calculation",
            "Flyback SMPS Calculator",
            "Gapped Core Inductance Calculator",
            "Gear Ratio Calculator",
            "Grounding Strap Inductance Calculator",
            "Helical Antenna Calculator",
            "Horsepower and Watts Conversion Calculator",
            "IDFT Calculator",
            "Inductance of an Air Core Coil Calculator",
            "Instrumentation Amplifier Calculator",
            "kVA to Amps Calculator",
            "L Matching Network Calculator",
            "LED Energy Savings Calculator",
            "LED Series Resistor Calculator",
            "Logic Gate Value Calculator",
            "mA/h Power Consumption Calculator",
            "Microstrip Impedance Calculator",
            "Microstrip Impedance From Zo Calculator",
            "Microstrip PCB Differential Impedance Calculator",
            "Nichrome Wire Calculator",
            "Number of Turns in a Transformer Coil Calculator",
            "Parallel Capacitor Calculator",
            "Parallel Inductance Calculator",
            "Parallel Resistor Calculator",
            "Parallel Resistor Calculator",
            "Parallel Wire Calculator",
            "PCB Calculator",
            "PCB Differential Impedance Calculator",
            "PCB Microstrip Crosstalk Calculator",
            "PCB Trace Width Calculator",
            "Physical Properties of Coil/Material Calculator",
            "PI Network Calculator",
            "Power Consumption Calculator",
            "Quality Factor of Resonant Cavity calculator",
            "R1 R2 Calculator",
            "Real and Reactive Power Calculator",
            "RF Power Density Calculator",
            "Series Capacitor Calculator",
            "Series Inductance Calculator",
            "Series Resistor Calculator",
            "Single Phase Transformer Calculator",
            "Solenoid Coil Electromagnetic Force Calculator",
            "Speaker Sound Q Calculator",
            "Specific Work Calculator",
            "Spring Mass Calculator",
            "Spring Resonant Frequency Calculator",
            "Stiffness Calculation",
            "Straight Wire Inductor calculator",
            "Stripline Impedance Calculator",
            "Stripline PCB Differential Impedance Calculator",
            "T Matching Network Calculator",
            "Temperature Rise in Pumps Calculator",
            "Toroid Inductance Per Turn Calculator",
            "Total Luminous Flux Calculator",
            "Total Resistance Calculator",
            "Transformer Capacity Calculator",
            "Transformer Current Calculator",
            "Transformer Conductor Size Calculator",
            "Transformer Wire Length Calculator",
            "TV Monitor Viewing Distance Calculator",
            "TV Screen Size Calculator",
            "Voltage Standing Wave Ratio Calculator",
            "Volume of Conductor Calculator",
            "Water Pumping Cost Calculator",
            "Weight of Transformer Windings Calculator",
            "Wire Diameter Calculator",
            "Wire Gauge Calculator",
            "Young's Modulus Spring Resonant Frequency Calculator",
    };

    //--------- Web calculator links; empty entries have no link
    public static String[] calcLink = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",                     //------- This represents a section heading

            "",
            "",
            "",
            "",
            "",
            "",
            "",                      //Placeholder for a section heading
            "",
            "",
            "",
            "",
            "",
            "",
            "",                     //-- A section heading placeholder
            "",
            "",
            "",
            "",
            "",
            "",                                           //----- Section heading

            "",                                           //----- Section heading

            "",                                           //----- Aerodynamics Calculator, no link
            "https://www.easycalculation.com/engineering/electrical/embedded_3-phase-power-two-wattmeter.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_scattering-parameter.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_uc-time-delay.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_90-deg-mitered-corner-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_ac-power-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_ah-to-kwh-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_flat-spiral-inductance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_amplifier-output-voltage.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_avr-timer-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_bias-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_bode-plot-complex-number.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_bode-plot.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_force-cable-support-ends.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_cable-length-cable-span.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_cable-wire-size.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_capacitor-energy-rc-time-constant.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_coaxial-line-impedance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_copper-loss.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_wire-inductance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_dc-power-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_electric-potential-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_electrical-admittance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_power-factor.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_energy-consumption.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_electrostatic-pressure.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_energy-saving-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_figure-of-merit-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_flyback-smps.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_gapped-core-inductance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_gearbox-ratio-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_strap-inductance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_helical-antenna.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_horsepower.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_inverse-discrete-fourier-transform.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_inductance-air-core-coil.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_instrumentation-amplifier-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_kva-to-amps-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_l-matching-network.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_led-roi-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_led-resistor-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_logic-gate-value-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-mah-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-impedance-zo-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-differential-impedance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_nichrome-wire-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_turn-number.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_parallel-capacitors.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_parallel-inductance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistor.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_parallel-resistance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_parallel-wire-impedance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-pcb-impedance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_pcb-differential-impedance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_microstrip-crosstalk-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_circuit-trace.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_physical-properties-coil.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_pi-network-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_power-consumption-of-south-africa.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_optical-q-factor.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_r1-r2-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_real-and-reactive-power.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_rf-power-density-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_series-capacitance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_series-inductance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_series-resistance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_single-phase-transformer.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_solenoid-force.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_speaker-sound-q-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_specific-work-pump-fan-turbine.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_spring-mass-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_stiffness-applied-force-extension.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_straight-wire-inductor.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-impedance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_stripline-pcb-differential-impedance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_t-matching-network.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_temperature-rise-pumps.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_toroid-inductance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_total-luminous-flux.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_total-resistance-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_transformer-capacity-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_current.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_conductor-size.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_total-wire-length.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_tv-viewing-distance.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_tv-size.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_voltage-standing-wave-ratio.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_volume-of-conductor.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_water-pumping-cost-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_transformer-weight-calculator.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_wire-diameter-guage.php",
            "https://www.easycalculation.com/engineering/electrical/embedded_spring-resonant-frequency-youngs-modulus.php"

    };

    /*----- RCPlane Calculators -----*/
    public static String[] rcPlaneName = {

            "Aircraft CG(One Panel) Calculator",
            "Aircraft CG(Two Panel) Calculator",
            "Aircraft CG(Three Panel) Calculator",
            "Aircraft CG(Four Panel) Calculator",
            "Aircraft CG(Five Panel) Calculator",
            "Calculate Wing Loading, Area & Stall Speed",
            "Estimate Electric Motor & Prop Combo",
            "Estimate Propeller's Static Thrust"

    };

    /**
     * Web addresses for the RC plane calculators, parallel to rcPlaneName: both arrays hold 8
     * entries. Index 0 opens the one-panel centre-of-gravity page, indexes 1 to 4 cover two to
     * five panels in the same order as the titles, and index 7 opens the static thrust estimate.
     * Unlike calcLink, no entry here is empty, so every RC plane title has a page to open and no
     * empty-string check is needed for these rows. To add a calculator, append its title to
     * rcPlaneName and its address here at the same index. Otherwise the last title would read past
     * the end of this array.
     */
    public static String[] rcPlaneLink = {

            "https://rcplanes.online/cg_calc.htm",
            "https://rcplanes.online/cg2_calc.htm",
            "https://rcplanes.online/cg3_calc.htm",
            "https://rcplanes.online/cg4_calc.htm",
            "https://rcplanes.online/cg5_calc.htm",
            "https://rcplanes.online/design.htm#calculate",
            "https://rcplanes.online/calc_motor.htm",
            "https://rcplanes.online/calc_thrust.htm"

    };

    /**
     * Small list icons for the rows of pinoutNames, 43 entries, parallel to both pinoutNames and
     * images. Unlike images, indexes 0 and 1 hold real ids, arduino_icon and esp_icon, so these
     * two rows show an icon even though they have no full picture. icon_k sits at index k + 2, the
     * same offset as img_k in images. For example, index 3 gives icon_1 for "USB Port", index 4
     * gives icon_2 with img_2 for "HDMI Connector", and index 30 gives icon_28 for "Jack
     * Connector". generic_icon fills indexes 32 to 36, 41 and 42. Index 37 uses raspberry_pi for
     * "Raspberry Pi".
     */
    public static Integer[] icons = {
            R.drawable.arduino_icon,
            R.drawable.esp_icon,
            R.drawable.resistor,
            R.drawable.icon_1,
            R.drawable.icon_2,
            R.drawable.icon_3,
            R.drawable.icon_4,
            R.drawable.icon_5,
            R.drawable.icon_6,
            R.drawable.icon_7,
            R.drawable.icon_8,
            R.drawable.icon_9,
            R.drawable.icon_10,
            R.drawable.icon_11,
            R.drawable.icon_12,
            R.drawable.icon_13,
            R.drawable.icon_14,
            R.drawable.icon_15,
            R.drawable.icon_16,
            R.drawable.icon_17,
            R.drawable.icon_18,
            R.drawable.icon_19,
            R.drawable.icon_20,
            R.drawable.icon_21,
            R.drawable.icon_22,
            R.drawable.icon_23,
            R.drawable.icon_24,
            R.drawable.icon_25,
            R.drawable.icon_26,
            R.drawable.icon_27,
            R.drawable.icon_28,
            R.drawable.lcd_icon,
            R.drawable.generic_icon,
            R.drawable.generic_icon,
            R.drawable.generic_icon,
            R.drawable.generic_icon,
            R.drawable.generic_icon,
            R.drawable.raspberry_pi,
            R.drawable.sd_card_icon,
            R.drawable.sim_card_icon,
            R.drawable.thermo_icon,
            R.drawable.generic_icon,
            R.drawable.generic_icon

    };
}
