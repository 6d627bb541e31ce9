/*
 * Declares an empty class with no fields or methods.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class Test {
}
