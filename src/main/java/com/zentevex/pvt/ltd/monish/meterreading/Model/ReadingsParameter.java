/*
 * Declares an empty class whose instances carry only what Object provides.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Model;

public class ReadingsParameter{
}
