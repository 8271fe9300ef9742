// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Native banner: the stand-in calls a(int, String) when there is no fill.
public interface c_2 {
	void a();

	void a(int code, String msg);

	void b();

	void c();
}
