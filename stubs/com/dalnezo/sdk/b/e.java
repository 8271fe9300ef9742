// Stand-in for the ad SDK (not ours): init params, kept as initAds sets them.
package com.dalnezo.sdk.b;

import java.util.Arrays;
import java.util.List;

public class e {
	final int[] numbers = new int[5];
	final String[] adConfigIds = new String[4];
	List<String> nativeBannerAdPosIds;
	List<String> nativeInterstitialAdPosIds;

	@Override
	public String toString() {
		return Arrays.toString(numbers) + " " + Arrays.toString(adConfigIds) + " " + nativeBannerAdPosIds + " "
				+ nativeInterstitialAdPosIds;
	}

	public static class a_2 {
		private final e param = new e();

		public a_2 a(int value) { param.numbers[0] = value; return this; }

		public a_2 b(int value) { param.numbers[1] = value; return this; }

		public a_2 c(int value) { param.numbers[2] = value; return this; }

		// Splash ad height.
		public a_2 d(int value) { param.numbers[3] = value; return this; }

		// Native banner ad height.
		public a_2 e(int value) { param.numbers[4] = value; return this; }

		public a_2 a(String id) { param.adConfigIds[0] = id; return this; }

		public a_2 b(String id) { param.adConfigIds[1] = id; return this; }

		public a_2 c(String id) { param.adConfigIds[2] = id; return this; }

		public a_2 d(String id) { param.adConfigIds[3] = id; return this; }

		public a_2 a(List<String> posIds) { param.nativeBannerAdPosIds = posIds; return this; }

		public a_2 b(List<String> posIds) { param.nativeInterstitialAdPosIds = posIds; return this; }

		public e a() {
			return param;
		}
	}
}
