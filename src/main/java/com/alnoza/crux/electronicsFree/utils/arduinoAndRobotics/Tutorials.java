package com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics;

/**
 * A tutorial entry; used only as the element type of TutorialsAdapter's list.
 */
public class Tutorials {
}
