// Stand-in for the ad SDK (not ours): no network and no real ads. Each call logs what it did (tag "j"); an ad is
// there unless the system property ad.fill is "false". Callbacks are posted to the main thread, as from an SDK
// that loads its ads over the network.
package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.dalnezo.common.utils.l;

import java.util.Arrays;

public class j {
	private static final String TAG = "j";
	private static Context context;
	private static com.dalnezo.sdk.a.a.c_2 nativeBannerListener;
	private static com.dalnezo.sdk.a.a.d_2 nativeInterstitialListener;
	private static boolean templateBannerShown;
	private static boolean nativeBannerShown;

	private static void later(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	// Logs the show; with fill posts filled (if any), else empty.
	private static boolean show(String kind, Runnable filled, Runnable empty) {
		boolean fill = !"false".equals(System.getProperty("ad.fill"));
		Log.d(TAG, "show " + kind + (fill ? "" : ": no fill"));
		if (fill && filled != null) {
			later(filled);
		} else if (!fill) {
			later(empty);
		}
		return fill;
	}

	// create
	public static void c(Context ctx) {
		context = ctx.getApplicationContext();
		l.a(context);
		Log.d(TAG, "create");
	}

	// resume
	public static void a(Context ctx) {
		Log.d(TAG, "resume");
	}

	// pause
	public static void b(Context ctx) {
		Log.d(TAG, "pause");
	}

	// destroy
	public static void d(Context ctx) {
		Log.d(TAG, "destroy");
	}

	// init: fails when an ad config id is empty.
	public static void a(Activity activity, e param, d_2 listener) {
		Log.d(TAG, "init " + param);
		if (Arrays.stream(param.adConfigIds).anyMatch(TextUtils::isEmpty)) {
			later(() -> listener.a(-1, "empty ad config id"));
		} else {
			later(listener::a);
		}
	}

	public static void a(Activity activity) {
		Log.d(TAG, "preload banner");
	}

	public static void b(Activity activity) {
		Log.d(TAG, "preload interstitial");
	}

	public static void c(Activity activity) {
		Log.d(TAG, "preload full-screen video");
	}

	public static void d(Activity activity) {
		Log.d(TAG, "preload reward video");
	}

	public static void a(Activity activity, com.dalnezo.sdk.a.a.c_2 listener) {
		nativeBannerListener = listener;
	}

	public static void a(Activity activity, com.dalnezo.sdk.a.a.d_2 listener) {
		nativeInterstitialListener = listener;
	}

	// native banner
	public static void e(Activity activity) {
		com.dalnezo.sdk.a.a.c_2 listener = nativeBannerListener;
		nativeBannerShown = show("native banner", null, () -> listener.a(-1, "no fill"));
	}

	// native interstitial
	public static void f(Activity activity) {
		com.dalnezo.sdk.a.a.d_2 listener = nativeInterstitialListener;
		show("native interstitial", () -> {
			Log.d(TAG, "close native interstitial");
			listener.b();
		}, () -> listener.a(-1, "no fill"));
	}

	// template banner
	public static void a(Activity activity, com.dalnezo.sdk.a.a.a_2 listener) {
		templateBannerShown = show("template banner", null, () -> listener.a("no fill"));
	}

	// template interstitial
	public static void a(Activity activity, com.dalnezo.sdk.a.a.b_2 listener) {
		show("template interstitial", () -> {
			Log.d(TAG, "close template interstitial");
			listener.c();
		}, () -> listener.b("no fill"));
	}

	// full-screen video
	public static void a(Activity activity, com.dalnezo.sdk.a.a.h listener) {
		show("full-screen video", () -> {
			Log.d(TAG, "close full-screen video");
			listener.d();
		}, () -> listener.a("no fill"));
	}

	// reward video: the reward, then the close
	public static void a(Activity activity, com.dalnezo.sdk.a.a.f listener) {
		show("reward video", () -> {
			Log.d(TAG, "reward, close reward video");
			listener.e();
			listener.d();
		}, () -> listener.a("no fill"));
	}

	// close template banner
	public static void h(Activity activity) {
		if (templateBannerShown) {
			Log.d(TAG, "close template banner");
			templateBannerShown = false;
		}
	}

	// close native banner
	public static void i(Activity activity) {
		if (nativeBannerShown) {
			Log.d(TAG, "close native banner");
			nativeBannerShown = false;
		}
	}

	// vibrate for ms
	public static void a(int ms) {
		Log.d(TAG, "vibrate " + ms + " ms");
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
	}

	// exit
	public static void j(Activity activity) {
		Log.d(TAG, "exit");
		activity.finish();
	}
}
