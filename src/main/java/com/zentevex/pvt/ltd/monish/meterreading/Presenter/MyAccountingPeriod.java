/*
 * Declares an empty public class with no fields or methods.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

public class MyAccountingPeriod {
}
