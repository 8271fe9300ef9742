/*
 * Passes tagged messages to Android's log: b at debug level, d at error level.
 */
package com.dalnezo.common.utils;

import android.util.Log;

public class h {
	public static void b(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.e(tag, msg);
	}
}
