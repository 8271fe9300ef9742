// Stand-in for the ad SDK (not ours): ad strategy codes, as AdActivity compares them.
package com.dalnezo.sdk.a;

public enum c_2 {
	NATIVE_TEMPLATE, TEMPLATE_NATIVE, ROUND_ROBIN;

	// 1, 2, 3
	public int a() {
		return ordinal() + 1;
	}
}
