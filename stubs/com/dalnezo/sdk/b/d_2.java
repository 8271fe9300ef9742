// Stand-in for the ad SDK (not ours): the init listener, with the members AdActivity implements.
package com.dalnezo.sdk.b;

public interface d_2 {
	// Init succeeded.
	void a();

	// Init failed.
	void a(int code, String message);
}
