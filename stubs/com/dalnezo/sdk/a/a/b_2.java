// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Template interstitial: the stand-in calls c() on close, b(String) when there is no fill.
public interface b_2 {
	void a();

	void a(String msg);

	void b();

	void b(String msg);

	void c();
}
