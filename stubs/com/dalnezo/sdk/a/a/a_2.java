// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Template banner: the stand-in calls a(String) when there is no fill.
public interface a_2 {
	void a();

	void a(String msg);

	void b();

	void b(String msg);

	void c();
}
