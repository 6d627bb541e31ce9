/*
 * Defines two constants, ROW and HEADER, with ordinals 0 and 1 in declaration order.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public enum RowType {
    ROW, HEADER
}
