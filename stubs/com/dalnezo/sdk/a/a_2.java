// Stand-in for the ad SDK (not ours). With no server, c() is read from the system property a_2.c (unset: false).
package com.dalnezo.sdk.a;

public class a_2 {
	private static final a_2 instance = new a_2();

	public static a_2 a() {
		return instance;
	}

	public boolean c() {
		return Boolean.getBoolean("a_2.c");
	}
}
