package com.zentevex.pvt.ltd.monish.meterreading.Constants;

/**
 * The history range last submitted, in the dd/MM/yyyy form shown on screen.
 */
public class Constants {
    public static String From_Date = "";
    public static String To_Date = "";
}
