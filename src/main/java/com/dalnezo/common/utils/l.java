/*
 * Every read and write goes through the one static context, so the static a(Context) must run
 * before any instance call; the instance itself holds no state.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Stored times (ms), kept in SharedPreferences so they outlast a launch.
public class l {
	private static final l instance = new l();
	/**
	 * Null until a(Context) runs, so prefs() throws NullPointerException if it is used before
	 * then.
	 */
	private static Context context;

	public static l a() {
		return instance;
	}

	// Set by the ad SDK's create hook with the application context.
	public static void a(Context appContext) {
		context = appContext;
	}

	public void a(String key, long value) {
		// apply writes to disk in the background, but a(String) sees the new value at once.
		prefs().edit().putLong(key, value).apply();
	}

	// 0 when nothing was stored under key.
	public long a(String key) {
		return prefs().getLong(key, 0);
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences("l", Context.MODE_PRIVATE);
	}
}
