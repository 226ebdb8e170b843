/*
 * Two-digit antenna position codes: the first digit picks the surface (0 reverse side, 1 front
 * side, 2 phone) and the second counts places from the top.
 */
package com.seltarel.urumchimetrocloudserver.constant;

public class AntennaPositionType {
    public static String Antenna_reverse_side_top = "00";

    public static String Antenna_reverse_side_middle = "01";

    public static String Antenna_reverse_side_bottom = "02";

    public static String Antenna_front_side_top = "10";

    public static String Antenna_front_side_middle = "11";

    public static String Antenna_front_side_bottom = "12";

    public static String Antenna_phone_top = "20";

    public static String Antenna_phone_bottom = "21";
}
