/*
 * Robolectric tests that play the game script's part: they call AdActivity's public static methods
 * and check three things, namely what j logged under tag "j", what text reached
 * Cocos2dxJavascriptJavaBridge, and which toasts appeared. Strategy values come from system
 * properties that b_2 and j read on every call, so a test can change them mid-run after launch has
 * cleared them all. Most checks go through shows, which keeps only the "show ..." lines logged
 * while one call runs and the main looper drains the callbacks j posted.
 */
package com.dalnezo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import com.dalnezo.common.utils.l;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The script's side: AdActivity's static methods, called as the game's script calls them.
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
	/**
	 * These are all the system properties b_2, a_2 and j read. System properties live for the
	 * whole JVM, so launch must clear each one or a value from an earlier test leaks in.
	 */
	private static final String[] PROPERTIES = { "b_2.b", "b_2.c", "b_2.d", "b_2.h", "b_2.i", "b_2.m", "b_2.n",
			"b_2.o", "b_2.p", "b_2.r", "a_2.c", "ad.fill" };

	/**
	 * Replaced by every launch; tests use it to drive the lifecycle, check isFinishing and read
	 * started intents.
	 */
	private ActivityController<AdActivity> controller;

	// AdActivity's counters are static and outlast a test.
	@Before
	public void resetCounters() throws ReflectiveOperationException {
		setStatic("fullScreenDivideCount", 1);
		setStatic("nativeBannerDivideCount", 1);
		setStatic("nativeInterstitialDivideCount", 1);
		setStatic("interstitialDivideCount", 0);
		setStatic("isCronBannerAdShowed", false);
	}

	private static void setStatic(String name, Object value) throws ReflectiveOperationException {
		// A renamed or removed field in AdActivity makes getDeclaredField throw
		// NoSuchFieldException, failing every test here before it starts.
		Field field = AdActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		// The null target works because the fields are static.
		field.set(null, value);
	}

	// Sets only the given strategy properties, then starts AdActivity as Android does.
	private void launch(String... properties) {
		for (String name : PROPERTIES) {
			System.clearProperty(name);
		}
		// Arguments are name, value pairs: launch("b_2.n", "1", "b_2.i", "10") sets two
		// properties; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < properties.length; i += 2) {
			System.setProperty(properties[i], properties[i + 1]);
		}
		// setup runs create, start and resume, and j's create hook hands l its context, so tests
		// may use l after this line.
		controller = Robolectric.buildActivity(AdActivity.class).setup();
		// Drains what j posted during startup, such as the init answer, so each test begins after
		// init.
		shadowOf(getMainLooper()).idle();
	}

	private static List<String> messages(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	// What the ad SDK was asked to show while call ran, with the callbacks that followed.
	private static List<String> shows(Runnable call) {
		// Counting first keeps lines logged by earlier calls out of the result.
		int from = messages("j").size();
		call.run();
		// Idling runs j's posted callbacks, so a no-fill answer that makes AdActivity try the
		// other ad kind is captured in the same result.
		shadowOf(getMainLooper()).idle();
		List<String> log = messages("j");
		// Only lines starting with "show " stay: create, preload and close lines drop out, while
		// "show ...: no fill" lines remain.
		return log.subList(from, log.size()).stream().filter(m -> m.startsWith("show ")).collect(Collectors.toList());
	}

	// The shows of each of calls calls, joined.
	private static List<String> eachShows(int calls, Runnable call) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < calls; i++) {
			// A call that showed nothing adds "", keeping one entry per call, for example ["", "",
			// "", "show template interstitial"].
			out.add(String.join(", ", shows(call)));
		}
		return out;
	}

	@Test
	public void launchInitsSdkPreloadsAndDestroyEndsSchedules() {
		launch("b_2.n", "1", "b_2.i", "10", "b_2.o", "1", "b_2.p", "10");
		List<String> log = messages("j");
		assertEquals("create", log.get(0));
		// The message is "init " plus e.toString, whose first four numbers are the ints AdActivity
		// passed to the builder.
		assertTrue(log.get(1), log.get(1).startsWith("init [1, 80, 30, -1, ") && log.get(1).contains("YOUR_AD_CONFIG_ID_4"));
		// This fixes the order: init is logged before resume, and the four preloads follow resume.
		assertEquals(List.of("resume", "preload banner", "preload interstitial", "preload full-screen video",
				"preload reward video"), log.subList(2, 7));

		AdActivity.showBannerAd();
		// showBannerAd ran outside shows, so its own native banner isn't counted. The list holds
		// only what the next 10 seconds bring: a native interstitial, which the second launch
		// without b_2.o and b_2.p doesn't get, and the refresh from b_2.i 10.
		assertEquals(List.of("show native interstitial", "show native banner"),
				shows(() -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))));

		controller.pause().stop().destroy();
		assertTrue(messages("j").containsAll(List.of("pause", "destroy")));
		// Sixty idle seconds would hold six 10-second banner refreshes; an empty list shows
		// destroy stopped every schedule.
		assertEquals(List.of(), shows(() -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))));

		launch("b_2.n", "1", "b_2.i", "10");
		// Here the call runs inside shows. The list holds its own native banner plus one refresh
		// at 10 seconds, and no native interstitial, since launch cleared b_2.o and b_2.p.
		assertEquals(List.of("show native banner", "show native banner"), shows(() -> {
			AdActivity.showBannerAd();
			shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
		}));
	}

	@Test
	public void sdkConfHoldsSceneSettings() throws Exception {
		launch();
		JSONObject conf = new JSONObject(AdActivity.getSDKConf());
		// Exactly seven keys; adding or dropping one in getSDKConf breaks this count.
		assertEquals(7, conf.length());
		assertFalse(conf.getBoolean("scene_interstitial_show"));
		assertEquals(180, conf.getInt("scene_interstitial_stay_time"));
		assertEquals(500, conf.getInt("scene_interstitial_delay_show_time"));
	}

	@Test
	public void gatherAndModeFollowRemoteStrategy() {
		launch("b_2.d", "1");
		assertTrue(AdActivity.isShowGather() && AdActivity.isShowMode());
		// The value is changed after launch and still obeyed, so AdActivity reads b_2.d on every
		// call rather than caching it.
		System.setProperty("b_2.d", "2");
		assertFalse(AdActivity.isShowGather() || AdActivity.isShowMode());
	}

	@Test
	public void bannerFollowsStrategyAndCloses() {
		launch();
		// With b_2.n unset, b_2 returns 0, which gives the template banner.
		assertEquals(List.of("show template banner"), shows(AdActivity::showBannerAd));
		AdActivity.closeBannerAd();
		// j logs this close only while a template banner is marked shown, so it also proves the
		// show above went through.
		assertTrue(messages("j").contains("close template banner"));

		System.setProperty("b_2.n", "1");
		assertEquals(List.of("show native banner"), shows(() -> AdActivity.showBannerAd("TOP")));
		System.setProperty("ad.fill", "false");
		// With no fill, the native failure callback sends AdActivity on to the template banner,
		// and the template's failure ends the call: one attempt each.
		assertEquals(List.of("show native banner: no fill", "show template banner: no fill"),
				shows(AdActivity::showBannerAd));

		// Template first: native retried at most 3 times per call.
		System.setProperty("b_2.n", "2");
		// This runs twice because the retry limit is per call: the second call again gets 3 native
		// and 4 template attempts, 7 shows in all.
		for (int call = 0; call < 2; call++) {
			List<String> shown = shows(AdActivity::showBannerAd);
			assertEquals(3, Collections.frequency(shown, "show native banner: no fill"));
			assertEquals(4, Collections.frequency(shown, "show template banner: no fill"));
		}

		System.clearProperty("ad.fill");
		System.setProperty("b_2.n", "3");
		// b_2.n 3 alternates across calls: native, template, native.
		assertEquals(List.of("show native banner", "show template banner", "show native banner"),
				eachShows(3, AdActivity::showBannerAd));
	}

	@Test
	public void templateBannerWaitsThirtySecondsAfterClose() {
		launch();
		// A close time stored now puts the template banner inside its 30-second wait, so the call
		// below shows nothing.
		l.a().a("banner_close_time_millis", System.currentTimeMillis());
		assertEquals(List.of(), shows(AdActivity::showBannerAd));
		System.setProperty("b_2.n", "2");
		System.setProperty("a_2.c", "true");
		// With b_2.n 2 and a_2.c true, the template banner shows despite the fresh close time.
		assertEquals(List.of("show template banner"), shows(AdActivity::showBannerAd));
		System.setProperty("b_2.n", "0");
		// A close time 30,000 ms back ends the wait, so with b_2.n 0 the template banner shows
		// again.
		l.a().a("banner_close_time_millis", System.currentTimeMillis() - 30_000);
		assertEquals(List.of("show template banner"), shows(AdActivity::showBannerAd));
	}

	@Test
	public void nativeBannerRefreshesFromTenSeconds() {
		launch("b_2.n", "1", "b_2.i", "9");
		AdActivity.showBannerAd();
		// b_2.i 9 is below 10, so there is no refresh and 30 idle seconds show nothing.
		assertEquals(List.of(), shows(() -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))));

		System.setProperty("b_2.i", "10");
		AdActivity.showBannerAd();
		// Idling 25 s with b_2.i 10 gives refreshes at 10 and 20 s; the call's own show, made
		// outside shows, isn't in the list.
		assertEquals(List.of("show native banner", "show native banner"),
				shows(() -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(25))));
	}

	@Test
	public void interstitialIsFullScreenEveryMthCall() {
		launch("b_2.h", "1", "b_2.o", "1");
		String full = "show full-screen video";
		String insert = "show native interstitial";
		// m() <= 0: every 4th
		assertEquals(List.of(insert, insert, insert, full), eachShows(4, () -> AdActivity.showInterstitialAd("1")));
		// The count carries on from the four calls above, so with b_2.m 3 the fifth call is an
		// insert and the sixth is full-screen.
		System.setProperty("b_2.m", "3");
		assertEquals(List.of(insert, full), eachShows(2, () -> AdActivity.showInterstitialAd("1")));
		System.setProperty("b_2.h", "0");
		// b_2.h 0 stops the full-screen swap: even the ninth call, a multiple of b_2.m 3, stays a
		// native interstitial.
		assertEquals(List.of(insert, insert, insert), eachShows(3, () -> AdActivity.showInterstitialAd("1")));
	}

	@Test
	public void insertStrategyDefaultsToForcedTemplateOnCalls1_5_9() {
		launch("ad.fill", "false");
		String forced = "show template interstitial: no fill";
		// With no fill, nothing shows and no close time is stored to hold back later calls. Only
		// calls 1, 5 and 9 try the template; the six between log no show.
		assertEquals(List.of(forced, "", "", "", forced, "", "", "", forced),
				eachShows(9, () -> AdActivity.showInterstitialAd("1")));
	}

	@Test
	public void interstitialCloseTimeHoldsThirtySecondsAcrossLaunches() {
		launch();
		assertEquals(List.of("show template interstitial"), shows(() -> AdActivity.showInterstitialAd("1")));
		// The template's close stored interstitial_close_time_millis in l, and SharedPreferences
		// keeps it past destroy and relaunch.
		controller.pause().stop().destroy();

		launch();
		// Within 30 s of that close, these four calls after relaunch show nothing.
		assertEquals(List.of("", "", "", ""), eachShows(4, () -> AdActivity.showInterstitialAd("1")));
		l.a().a("interstitial_close_time_millis", System.currentTimeMillis() - 30_000);
		// The count runs on across the relaunch: these are calls 6 to 9, and call 9 is a template
		// slot like calls 1, 5 and 9 above. Call 5, in the block before, was held back by the
		// close time.
		assertEquals(List.of("", "", "", "show template interstitial"),
				eachShows(4, () -> AdActivity.showInterstitialAd("1")));
	}

	@Test
	public void rewardVideoAnswersScript() {
		launch();
		AdActivity.showRewardVideoAd("1");
		// Idling after each call delivers j's posted reward and close callbacks before ad.fill
		// changes, so the two answers stay in call order.
		shadowOf(getMainLooper()).idle();
		System.setProperty("ad.fill", "false");
		AdActivity.showRewardVideoAd("1");
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of("ymsdk._onAdCloseCallback(true);", "ymsdk._onAdCloseCallback(false);"),
				messages("Cocos2dxJavascriptJavaBridge"));
		assertEquals("视频获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitShowsExitAdByStrategyThenExits() {
		String[] exitAds = { "show native interstitial", "show template interstitial", "show full-screen video" };
		for (int kind = 1; kind <= 3; kind++) {
			// b_2.b 1 turns the exit ad on, and b_2.c picks its kind: 1 native interstitial, 2
			// template interstitial, 3 full-screen video.
			launch("b_2.b", "1", "b_2.c", String.valueOf(kind));
			assertEquals(List.of(exitAds[kind - 1]), shows(AdActivity::quit));
			assertTrue(controller.get().isFinishing());
		}
		// With b_2.b unset there is no exit ad, but quit still finishes the activity.
		launch("b_2.c", "1");
		assertEquals(List.of(), shows(AdActivity::quit));
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void privacyPolicyOpensAndShowsText() {
		launch();
		AdActivity.showPrivacyPolicy();
		// Robolectric only records the started intent, so the policy activity is built from it
		// below.
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
		Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
		assertEquals(policy.getString(R.string.privacy_policy_title), policy.getTitle().toString());
		assertEquals(policy.getString(R.string.privacy_policy_text),
				((TextView) policy.findViewById(R.id.privacy_policy_text)).getText().toString());
	}

	@Test
	public void toastShowsTextButNotEmpty() {
		launch();
		AdActivity.showToast("");
		AdActivity.showToast(null);
		// Idling first ensures a toast posted to the main thread would have been counted.
		shadowOf(getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());
		AdActivity.showToast("你好");
		shadowOf(getMainLooper()).idle();
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void vibrateShortVibrates200ms() {
		launch();
		AdActivity.vibrateShort();
		// j's a(int) vibrates through the Vibrator service, which the shadow records.
		assertEquals(200, shadowOf(controller.get().getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void giftCodeAnswerToastsAndTellsScript() {
		launch();
		AdActivity.onCheckGiftCodeSuccess();
		// Idling lets a toast or script call posted to the main thread run before the check.
		shadowOf(getMainLooper()).idle();
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		AdActivity.onCheckGiftCodeFailed();
		shadowOf(getMainLooper()).idle();
		assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("ymsdk._onCheckGiftCode(true);", "ymsdk._onCheckGiftCode(false);"),
				messages("Cocos2dxJavascriptJavaBridge"));
	}

	@Test
	public void payOrderAttachStartLogs() {
		launch();
		AdActivity.payOrderAttachStart();
		// Logged under tag "a", apart from j's lines.
		assertEquals(List.of("开始补单"), messages("a"));
	}
}
