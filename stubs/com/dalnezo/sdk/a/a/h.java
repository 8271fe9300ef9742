// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Full-screen video: the stand-in calls d() on close, a(String) when there is no fill.
public interface h {
	void a();

	void a(String msg);

	void b();

	void b(String msg);

	void c();

	void d();

	void e();
}
