// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Native interstitial: the stand-in calls b() on close, a(int, String) when there is no fill.
public interface d_2 {
	void a();

	void a(int code, String msg);

	void b();

	void c();
}
