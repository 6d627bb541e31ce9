/*
 * Single-method contract through which an implementing class is told it has become visible.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Listner;

public interface YourFragmentInterface {
	public void fragmentBecameVisible();
}
