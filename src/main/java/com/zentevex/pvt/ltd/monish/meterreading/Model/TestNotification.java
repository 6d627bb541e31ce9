/*
 * Declares a type with no fields or methods, so an instance carries no data.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class TestNotification {
}
