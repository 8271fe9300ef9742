/*
 * Reads the screen height in pixels from a context's display metrics.
 */
package com.dalnezo.common.utils;

import android.content.Context;

public class d_2 {
	// Screen height in pixels.
	public static int b(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
