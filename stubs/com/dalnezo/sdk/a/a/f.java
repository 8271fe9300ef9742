// Stand-in for the ad SDK (not ours): a listener, with the members AdActivity implements.
package com.dalnezo.sdk.a.a;

// Reward video: the stand-in calls e() for the reward, then d() on close; a(String) when there is no fill.
public interface f {
	void a();

	void a(String msg);

	void b();

	void c();

	void d();

	void e();

	void f();
}
