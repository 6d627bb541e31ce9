/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

public class ViewRecordsHistory {
}
