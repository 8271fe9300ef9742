/*
 * Shows the given text as a short Android toast on the given context.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.widget.Toast;

public class k {
	public static void a(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
