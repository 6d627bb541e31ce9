/*
 * An empty model type, with no fields or methods.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class PostToolMaintenanceUpdate {
}
