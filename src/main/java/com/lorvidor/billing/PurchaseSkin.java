/*
 * Fetches a short text for a code from a skin class looked up by name at run time. It invokes that
 * class's jdMethod_short(String) through reflection and returns the String result, or null when a
 * caught error occurs.
 */
package com.lorvidor.billing;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PurchaseSkin {
	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	public static final int VALUE_3 = 3;

	public static String getShortText(String code) {
		String description = null;
		Class clsPurchaseSkinPatch = null;
		try {
			clsPurchaseSkinPatch = Class
					.forName("mm.purchasesdk.core.ui.PurchaseSkin_");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method method = null;
		try {
			method = clsPurchaseSkinPatch.getDeclaredMethod("jdMethod_short",
					String.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			if (method == null) {
				Log.e("sec", "jdMethod_short is null");
			}
			description = (String) method.invoke(clsPurchaseSkinPatch,
					code);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return description;
	}
}
