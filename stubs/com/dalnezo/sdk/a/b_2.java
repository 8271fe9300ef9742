// Stand-in for the ad SDK's remote strategy (not ours). With no server, each value is read from the system
// property named after it: b_2.b ... b_2.p as ints (unset: 0), b_2.r as a boolean (unset: false).
package com.dalnezo.sdk.a;

public class b_2 {
	private static final b_2 instance = new b_2();

	public static b_2 a() {
		return instance;
	}

	private static int value(String name) {
		return Integer.getInteger("b_2." + name, 0);
	}

	public int b() { return value("b"); }

	public int c() { return value("c"); }

	public int d() { return value("d"); }

	public int h() { return value("h"); }

	public int i() { return value("i"); }

	public int m() { return value("m"); }

	public int n() { return value("n"); }

	public int o() { return value("o"); }

	public int p() { return value("p"); }

	public boolean r() {
		return Boolean.getBoolean("b_2.r");
	}
}
