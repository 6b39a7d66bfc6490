/*
 * Holds billing result codes as string constants and wraps four methods of a payment-core class
 * that is looked up by name at run time. Each wrapper repeats the same three steps on every call:
 * Class.forName, then getDeclaredMethod with the matching String parameters, then Method.invoke
 * with the caller's arguments. ClassNotFoundException, NoSuchMethodException,
 * IllegalAccessException and IllegalArgumentException are caught and only their stack traces are
 * printed. An exception raised inside the target method reaches the caller wrapped in
 * InvocationTargetException. A process-wide last-message string can also be stored and read back.
 */
package com.lorvidor.billing;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class PurchaseCodes {
	// 计费SDK返回码
	public static final String CODE_1000000 = "1000000";

	public static final String CODE_1000001 = "1000001";

	public static final String CODE_1000002 = "1000002";

	public static final String CODE_1000003 = "1000003";

	public static final String CODE_1000004 = "1000004";

	public static final String CODE_1000005 = "1000005";

	public static final String CODE_1000006 = "1000006";

	public static final String CODE_1000007 = "1000007";

	public static final String CODE_1010000 = "1010000";

	public static final String CODE_1010001 = "1010001";

	public static final String CODE_1010002 = "1010002";

	public static final String CODE_1010003 = "1010003";

	public static final String CODE_1010004 = "1010004";

	public static final String CODE_1010005 = "1010005";

	public static final String CODE_1010006 = "1010006";

	public static final String CODE_1010007 = "1010007";

	public static final String CODE_1010008 = "1010008";

	public static final String CODE_1010009 = "1010009";

	public static final String CODE_1020000 = "1020000";

	public static final String CODE_1020001 = "1020001";

	public static final String CODE_1020002 = "1020002";

	public static final String CODE_1020003 = "1020003";

	public static final String CODE_1020004 = "1020004";

	public static final String CODE_1020005 = "1020005";

	public static final String CODE_1020006 = "1020006";

	public static final String CODE_1020007 = "1020007";

	public static final String CODE_1020008 = "1020008";

	public static final String CODE_1020009 = "1020009";

	public static final String CODE_1020010 = "1020010";

	public static final String CODE_1020011 = "1020011";

	public static final String CODE_1020012 = "1020012";

	public static final String CODE_1020013 = "1020013";

	public static final String CODE_1030000 = "1030000";

	public static final String CODE_1030001 = "1030001";

	public static final String CODE_1030002 = "1030002";

	public static final String CODE_1030003 = "1030003";

	public static final String CODE_1030004 = "1030004";

	public static final String CODE_1030005 = "1030005";

	public static final String CODE_1030006 = "1030006";

	public static final String CODE_1030007 = "1030007";

	public static final String CODE_1030008 = "1030008";

	public static final String CODE_1030009 = "1030009";

	public static final String CODE_1030010 = "1030010";

	public static final String CODE_1030011 = "1030011";

	public static final String CODE_1030012 = "1030012";

	public static final String CODE_1030013 = "1030013";

	public static final String CODE_1030014 = "1030014";

	public static final String CODE_1040000 = "1040000";

	public static final String CODE_1040001 = "1040001";

	public static final String CODE_1040002 = "1040002";

	public static final String CODE_1040003 = "1040003";

	public static final String CODE_1040004 = "1040004";

	public static final String CODE_1040005 = "1040005";

	public static final String CODE_1040006 = "1040006";

	public static final String CODE_1050000 = "1050000";

	public static final String CODE_1050001 = "1050001";

	public static final String CODE_1050002 = "1050002";

	public static final String CODE_1050003 = "1050003";

	public static final String CODE_1050004 = "1050004";

	public static final String CODE_1050005 = "1050005";

	public static final String CODE_1050006 = "1050006";

	public static final String CODE_1050007 = "1050007";

	public static final String CODE_1060000 = "1060000";

	public static final String CODE_1060001 = "1060001";

	public static final String CODE_1060002 = "1060002";

	public static final String CODE_1060003 = "1060003";

	public static final String CODE_1060004 = "1060004";

	public static final String CODE_1060005 = "1060005";

	public static final String CODE_1060006 = "1060006";

	/**
	 * The only three-digit code; every other constant here has seven digits.
	 */
	public static final String CODE_254 = "254";

	public static final String CODE_1070000 = "1070000";

	public static final String CODE_1070001 = "1070001";

	public static final String CODE_1070002 = "1070002";

	public static final String CODE_1070003 = "1070003";

	public static final String CODE_1070004 = "1070004";

	public static final String CODE_1070005 = "1070005";

	public static final String CODE_1070006 = "1070006";

	public static final String CODE_1070007 = "1070007";

	public static final String CODE_1070008 = "1070008";

	public static final String CODE_1070009 = "1070009";

	public static final String CODE_1070010 = "1070010";

	public static final String CODE_1080005 = "1080005";

	public static final String CODE_1080006 = "1080006";

	public static final String CODE_1080000 = "1080000";

	public static final String CODE_1080001 = "1080001";

	public static final String CODE_1080002 = "1080002";

	public static final String CODE_1080003 = "1080003";

	public static final String CODE_1080004 = "1080004";

	public static final String CODE_1090000 = "1090000";

	public static final String CODE_1090001 = "1090001";

	public static final String CODE_1090002 = "1090002";

	public static final String CODE_1090003 = "1090003";

	public static final String CODE_1090004 = "1090004";

	public static final String CODE_1090005 = "1090005";

	public static final String CODE_1090006 = "1090006";

	public static final String CODE_1090007 = "1090007";

	public static final String CODE_1090008 = "1090008";

	public static final String CODE_1090009 = "1090009";

	public static final String CODE_1090010 = "1090010";

	public static final String CODE_1090011 = "1090011";

	public static final String CODE_1090012 = "1090012";

	public static final String CODE_1090013 = "1090013";

	public static final String CODE_1090014 = "1090014";

	public static final String CODE_1090015 = "1090015";

	public static final String CODE_1100000 = "1100000";

	public static final String CODE_1100001 = "1100001";

	public static final String CODE_1100002 = "1100002";

	public static final String CODE_1100003 = "1100003";

	public static final String CODE_1100004 = "1100004";

	public static final String CODE_1100005 = "1100005";

	public static final String CODE_1100006 = "1100006";

	public static final String CODE_1100007 = "1100007";

	public static final String CODE_1100008 = "1100008";

	public static final String CODE_1100009 = "1100009";

	public static final String CODE_1100010 = "1100010";

	public static final String CODE_1100012 = "1100012";

	public static final String CODE_1100013 = "1100013";

	/**
	 * The only seven-digit code whose first digit is 2.
	 */
	public static final String CODE_2110000 = "2110000";

	public static String getPurchaseDescription(String code) throws InvocationTargetException {
		String description = null;
		Class clsPurchaseCodePatch = null;
		// The class is resolved again on every call, and no reference to it is kept between calls.
		try {
			clsPurchaseCodePatch = Class
					.forName("mm.purchasesdk.core.PurchaseCode_");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method method = null;
		try {
			// getDeclaredMethod matches the name and the exact parameter list and finds methods of
			// any visibility, but not inherited ones. Invoking a non-public method found this way
			// without setAccessible throws IllegalAccessException, which is caught below.
			method = clsPurchaseCodePatch.getDeclaredMethod("getDescription",
					String.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			if (method == null) {
				Log.e("sec", "getDescription is null");
			}
			// The Class object is passed as the receiver, which invoke ignores when the target
			// method is static. The result is cast to String, so a non-String return throws a
			// ClassCastException that is not caught.
			description = (String) method.invoke(clsPurchaseCodePatch,
					code);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		// Holds the target's String result, or null when an access or argument error was caught.
		return description;
	}

	/**
	 * Same steps as getPurchaseDescription, but it calls getReasonMsg with the reason string.
	 */
	public static String getPurchaseReasonMessage(String reason) throws InvocationTargetException {
		String msg = null;
		Class clsPurchaseCodePatch = null;
		try {
			clsPurchaseCodePatch = Class
					.forName("mm.purchasesdk.core.PurchaseCode_");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method method = null;
		try {
			method = clsPurchaseCodePatch.getDeclaredMethod("getReasonMsg",
					String.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			if (method == null) {
				Log.e("sec", "getReasonMsg is null");
			}
			msg = (String) method.invoke(clsPurchaseCodePatch,
					reason);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return msg;
	}

	/**
	 * Passes both strings to addReason on the looked-up class and discards any return value;
	 * errors are handled as in the other wrappers.
	 */
	public static void addPurchaseReason(String code, String msg) throws InvocationTargetException {
		Class clsPurchaseCodePatch = null;
		try {
			clsPurchaseCodePatch = Class
					.forName("mm.purchasesdk.core.PurchaseCode_");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method method = null;
		try {
			method = clsPurchaseCodePatch.getDeclaredMethod("addReason",
					String.class, String.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			if (method == null) {
				Log.e("sec", "addReason is null");
			}
			method.invoke(clsPurchaseCodePatch,
					code, msg);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same steps again, calling getReason with the code.
	 */
	public static String getPurchaseReason(String code) throws InvocationTargetException {
		String reason = null;
		Class clsPurchaseCodePatch = null;
		try {
			clsPurchaseCodePatch = Class
					.forName("mm.purchasesdk.core.PurchaseCode_");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method method = null;
		try {
			method = clsPurchaseCodePatch.getDeclaredMethod("getReason",
					String.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		try {
			if (method == null) {
				Log.e("sec", "getReasonMsg is null");
			}
			reason = (String) method.invoke(clsPurchaseCodePatch,
					code);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return reason;
	}

	private static HashMap cache = null;
	/**
	 * Static, so every caller in the process shares one value. It starts empty, and each
	 * setLastMessage call replaces it, including with null.
	 */
	private static String lastMessage = "";

	public static void setLastMessage(String msg) {
		lastMessage = msg;
	}

	public static String getLastMessage() {
		return lastMessage;
	}
}
