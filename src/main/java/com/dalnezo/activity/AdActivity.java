/*
 * Connects a Cocos2d-x activity to an ad layer and answers the game with fixed feature flags, a
 * JSON config string and ad calls. Which kind of banner, interstitial, full-screen or reward ad is
 * shown depends on values read from b_2.a(), on static counters that alternate or space out the
 * kinds across calls, and on close times kept under string keys through l. Every static method
 * relies on the static mActivity that onCreate sets. onCreate runs initAds, whose success callback
 * registers the native banner and interstitial listeners, then starts the repeating interstitial
 * schedule; onDestroy clears the pending repeats. Results go back to the game by evaluating
 * JavaScript strings on the GL thread.
 */
package com.dalnezo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalnezo.common.utils.h;
import com.dalnezo.common.utils.k;
import com.dalnezo.common.utils.l;
import com.dalnezo.common.utils.protocol.PrivacyPolicyActivity;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.b_2;
import com.dalnezo.sdk.a.c_2;
import com.dalnezo.sdk.a.d_2;
import com.dalnezo.sdk.b.e;
import com.dalnezo.sdk.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Cocos2dxActivity {
	private static final String TAG = "a";
	/**
	 * Assigned only in onCreate and read by every static method, so methods that call on it
	 * directly, such as showToast, throw NullPointerException if used before onCreate.
	 */
	private static AdActivity mActivity;

	public static boolean buydnuGlobalData() {
		return false;
	}
	
	/**
	 * Called before every new banner by showNativeBannerAd and showDefaultBannerAd, so the
	 * previous banner is handed to j.i and j.h first.
	 */
	public static void closeBannerAd() {
		h.b(TAG, "关闭Banner");
		j.i(mActivity);
		j.h(mActivity);
	}
	
	public static void closeFloatIconAd() {
	}

	
	public static int getLogoIndex() {
		return 0;
	}

	public static int getRewardType() {
		return 0;
	}
	
	/**
	 * Builds the values fresh on each call; units follow the Chinese comments (seconds, except the
	 * delay in milliseconds). If put throws, the catch only logs and the object built so far is
	 * still serialised.
	 */
	public static String getSDKConf() {
		JSONObject sdkConf = new JSONObject();
		try {
			// 场景插屏广告展示开关，true：展示，false：不展示
			sdkConf.put("scene_interstitial_show", false);
			// 场景插屏广告展示后驻留时间（秒）
			sdkConf.put("scene_interstitial_stay_time", 180);
			// 场景插屏广告任务按钮多次点击间隔时间（秒）
			sdkConf.put("scene_interstitial_task_show_time", 30);
			// 游戏开始场景延时调用的时间（毫秒）
			sdkConf.put("scene_interstitial_delay_show_time", 500);
			
			// 场景banner广告刷新时间（秒）
			sdkConf.put("scene_banner_refresh_interval_time", 0);
            
            // 场景浮标广告延迟刷新时间（秒）
            sdkConf.put("scene_float_icon_delay_show_time", 0);
            
            // 场景浮标广告刷新时间（秒）
            sdkConf.put("scene_float_icon_refresh_interval_time", 0);

			
		} catch (JSONException e) {
			h.d(TAG, e.getMessage());
		}
		return sdkConf.toString();
	}
	
	public static String getVersionName() {
		return "";
	}
    
    
    /**
     * Each Handler carries at most one self-reposting chain from the cron methods below; onDestroy
     * ends both with removeCallbacksAndMessages(null).
     */
    private static Handler cronInterstitialHandler = new Handler();
    private static Handler cronBannerAdHandler = new Handler();
    private static e adParam;

	public static void initCollection(int index) {
	}

	public static String isChangeSplashLogo() {
		return "default";
	}

	public static String isChangeSplashTexture() {
		return "default";
	}

	public static boolean isEasyMode() {
		return false;
	}

	public static boolean isOpenAdCheckbox() {
		return true;
	}

	public static boolean isOpenCollection() {
		return false;
	}

	public static boolean isOpenGiftCode() {
		return false;
	}

	public static boolean isOpenHero() {
		return false;
	}

	public static boolean isOpenShare() {
		return false;
	}
	
	public static boolean isShowAdButton() {
		return true;
	}
	
	public static boolean isShowDeathFx() {
		return true;
	}

	public static boolean isShowFeedback() {
		return false;
	}

	public static boolean isShowGather() {
		// isShowGather and isShowMode share one rule: true only when b_2.a().d() equals 1.
		return b_2.a().d() == 1;
	}

	public static boolean isShowISBN() {
		return false;
	}

	public static boolean isShowLogin() {
		return false;
	}

	public static boolean isShowMode() {
		return b_2.a().d() == 1;
	}
		
	public static boolean isShowMoreGame() {
		return false;
	}
    
	public static boolean isShowPrivacyPolicy() {
		return false;
    }
	
	public static boolean isShowShopButton() {
		return false;
	}

	public static boolean isShowTrailing() {
		return false;
	}

	/**
	 * evalString is run on the GL thread and any exception it throws is swallowed, so a script
	 * error never reaches the caller; the success variant below differs only in the toast and the
	 * true argument.
	 */
	protected static void onCheckGiftCodeFailed() {
		showToast("兑换码无效");
		mActivity.runOnGLThread(new Runnable() { @Override public void run() {
			try {
				Cocos2dxJavascriptJavaBridge.evalString("ymsdk._onCheckGiftCode(false);");
			} catch (Exception e) {}} });
	}
	
	protected static void onCheckGiftCodeSuccess() {
		showToast("兑换成功");
		mActivity.runOnGLThread(new Runnable() { @Override public void run() {
			try {
				Cocos2dxJavascriptJavaBridge.evalString("ymsdk._onCheckGiftCode(true);");
			} catch (Exception e) {}} });
	}
	
	private static boolean isCronBannerAdShowed = false;

	/**
	 * The counters start at 1, so with a full-screen interval of 4 the 4th, 8th and 12th calls hit
	 * the modulo, and in round-robin the first call (odd) gets the native kind.
	 */
	private static int fullScreenDivideCount = 1;
	private static int nativeBannerDivideCount = 1;
	private static int nativeInterstitialDivideCount = 1;


	/**
	 * Returns at once under the same gate that makes showBannerAd fall back to the forced default
	 * banner. i() is in seconds: i() = 15 gives 15000 ms, so the first native banner comes 15 s
	 * after this call and then every 15 s. Shorter intervals or another banner mode post nothing.
	 */
	private static void cronShowBannerAd() {
		if (b_2.a().r() && !com.dalnezo.sdk.a.a_2.a().c()){
			return;
		}
		final int interval = b_2.a().i() * 1000;
		
		if(b_2.a().n() == c_2.NATIVE_TEMPLATE.a() && interval >= 10000){
			cronBannerAdHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						// If this throws, control skips the repost below and the repeating chain
						// ends.
						showNativeBannerAd();
						
						// 继续计时
						cronBannerAdHandler.postDelayed(this, interval);
					} catch (Exception e) {
                        e.printStackTrace();
					}
				}
			}, interval);
		}
	}
	
	/**
	 * Same scheme as cronShowBannerAd but with p() and o(). Each tick calls showInterstitialAd, so
	 * scheduled ticks also advance fullScreenDivideCount and count toward the full-screen cycle.
	 */
	private static void cronShowInterstitialAd() {
		if (b_2.a().r() && !com.dalnezo.sdk.a.a_2.a().c()){
			return;
		}
		final int interval = b_2.a().p() * 1000;
		
		if(b_2.a().o() == d_2.NATIVE_TEMPLATE.a() && interval >= 10000){
			cronInterstitialHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						showInterstitialAd("1");
						
						// 继续计时
						cronInterstitialHandler.postDelayed(this, interval);
					} catch (Exception e) {
                        e.printStackTrace();
					}
				}
			}, interval);
		}
	}
	
	private static List<String> nativeBannerAdPosIds;
	private static List<String> nativeInterstitialAdPosIds;

	/**
	 * The lists are rebuilt on every call. The native banner height is one eighth of
	 * d_2.b(mActivity) with integer division, e.g. 1080 gives 135.
	 */
	private void initAds() {
		int splashAdHeight = -1;
		int nativeBannerAdHeight = com.dalnezo.common.utils.d_2.b(mActivity) / 8;
		
		nativeBannerAdPosIds = new ArrayList<String>();
		nativeInterstitialAdPosIds = new ArrayList<String>();
		
		nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID");
		
		nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_1");
		nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_2");
		
		adParam = new e.a_2()
				.a(1)
				.b(80)
				.c(30)
				.d(splashAdHeight)
				.e(nativeBannerAdHeight)
				.a("YOUR_AD_CONFIG_ID_1")
				.b("YOUR_AD_CONFIG_ID_2")
				.c("YOUR_AD_CONFIG_ID_3")
				.d("YOUR_AD_CONFIG_ID_4")
				.a(nativeBannerAdPosIds)
				.b(nativeInterstitialAdPosIds)
				.a();
		
		
		// Only the success callback registers the native listeners and calls j.a to j.d; the
		// failure callback just logs, so nothing native is wired up after a failed init.
		j.a(this, adParam, new com.dalnezo.sdk.b.d_2() {
			
			@Override
			public void a() {
                initNativeBannerAd();
                initNativeInterstitialAd();
				
				j.a(mActivity);
				j.b(mActivity);
				j.c(mActivity);
				j.d(mActivity);
			}
			
			@Override
			public void a(int code, String message) {
				h.d(TAG, "code=" + code + ", message=" + message);
			}
		});


	}

	/**
	 * b() calls this method again, registering a fresh listener each time. a(int, String) falls
	 * back to the unforced default banner, and a() passes the current time under the splash key.
	 */
	private void initNativeBannerAd() {
		j.a(mActivity, new com.dalnezo.sdk.a.a.c_2() {
			
			@Override
			public void c() {
			}
			
			@Override
			public void b() {
				
				initNativeBannerAd();
			}
			
			@Override
			public void a(int code, String message) {
				
				showDefaultBannerAd(false);
			}
			
			@Override
			public void a() {
				l.a().a("splash_close_time_millis", System.currentTimeMillis());
			}
		});
	}

	/**
	 * Mirrors initNativeBannerAd for interstitials, falling back to the unforced default
	 * interstitial on error.
	 */
	private void initNativeInterstitialAd() {
		j.a(mActivity, new com.dalnezo.sdk.a.a.d_2() {
			
			@Override
			public void c() {
			}
			
			@Override
			public void b() {
				
				initNativeInterstitialAd();
			}
			
			@Override
			public void a(int code, String message) {
				
				showDefaultInterstitialAd(false);
			}
			
			@Override
			public void a() {
				l.a().a("splash_close_time_millis", System.currentTimeMillis());
			}
		});
	}



	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		h.b(TAG, "onActivityResult onActivityResult=" + requestCode);

		
	}
	
	/**
	 * The cutout mode (API 28+) lets content extend into short-edge display cutouts. mActivity
	 * must be set before initAds, because initAds and its callbacks read it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= 28)
		{
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}

		mActivity = this;
		
		j.c((Context) this);
		
		initAds();
		
		cronShowInterstitialAd();
	}

	/**
	 * Clearing isCronBannerAdShowed along with the banner Handler lets a later showBannerAd start
	 * a new repeat chain.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		j.d((Context) mActivity);
		try {
		    if (cronInterstitialHandler != null) {
				cronInterstitialHandler.removeCallbacksAndMessages(null);
			}
			if (cronBannerAdHandler != null) {
				cronBannerAdHandler.removeCallbacksAndMessages(null);
				isCronBannerAdShowed = false;
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		j.b((Context) this);
    }
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		j.a((Context) this);
	}
	
	public static void pay(int index) {
		pay(index, "");
	}

	public static void pay(int index, String gorder) {
	}

	public static void payOrderAttachStart() {
		h.b(TAG, "开始补单");
	}

	/**
	 * Passes the time under the splash key, then, only when b() > 0, picks by c(): 1 native, 2
	 * unforced default, 3 full-screen; any other value shows nothing. j.j is always called last.
	 */
	public static void quit() {
		l.a().a("splash_close_time_millis", System.currentTimeMillis());
		if (b_2.a().b() > 0) {
			switch (b_2.a().c()) {
			case 1:
				showNativeInterstitialAd();
				break;
			case 2:
				showDefaultInterstitialAd(false);
				break;
			case 3:
				showFullScreenInterstitialAd();
				break;
			default:
				break;
			}
		}
		j.j(mActivity);
	}


	public static void showBannerAd(){
		showBannerAd("BOTTOM");

	}

	// 展示Banner广告
	public static void showBannerAd(String position){
		// When b_2.a().r() is true and a_2.c() is false, only the forced default banner is tried.
		// Resetting bannerErrorRetryCount gives each call up to three fallbacks. n() <= 0 forces
		// the default banner, while a positive n() matching none of the three modes shows nothing.
		h.b(TAG, "按广告策略展示Banner广告");
		
		if (b_2.a().r() && !com.dalnezo.sdk.a.a_2.a().c()) {
			showDefaultBannerAd(true);
			return;
		}
		
		bannerErrorRetryCount = 0;
		
		if (b_2.a().n() > 0) {
			if (b_2.a().n() == c_2.NATIVE_TEMPLATE.a()) {
				// The flag is set only when the repeating schedule starts, and onDestroy clears it
				// with the schedule, so a second chain is never posted. With an interval under 10 it
				// stays false, so every call shows the native banner.
				if (!isCronBannerAdShowed && b_2.a().i() >= 10) {
					showNativeBannerAd(); // Banner自渲染广告
					cronShowBannerAd();
					
					isCronBannerAdShowed = true;
				} else if (!isCronBannerAdShowed) {
					showNativeBannerAd(); // Banner自渲染广告
				}
			} else
			if (b_2.a().n() == c_2.TEMPLATE_NATIVE.a()) {
				showDefaultBannerAd(false); // Banner模板广告
			} else 
			if (b_2.a().n() == c_2.ROUND_ROBIN.a()) {
				// The counter starts at 1, so calls 1, 3, 5 show native and calls 2, 4 show the
				// default banner.
				if (nativeBannerDivideCount % 2 == 0) {
					showDefaultBannerAd(false); // Banner模板广告
				
				} else {
					showNativeBannerAd(); // Banner自渲染广告
				}
				
				nativeBannerDivideCount++;
			}
		
		} else {
			showDefaultBannerAd(true); // 展示Banner模板广告
		}
	}
	
	private static int bannerErrorRetryCount;
	
	/**
	 * && binds tighter than ||, so isForced only affects the first part. A forced call 12 s after
	 * the last close shows nothing; 45 s after, it shows. An unforced call shows whenever a_2.c()
	 * is true.
	 */
	private static void showDefaultBannerAd(final boolean isForced) {
		long closeMillis = l.a().a("banner_close_time_millis");
		long diffSeconds = (System.currentTimeMillis() - closeMillis) / 1000;
		if (!isForced && com.dalnezo.sdk.a.a_2.a().c() || diffSeconds >= 30) {
    		closeBannerAd();
			
			com.dalnezo.sdk.a.a.a_2 adListener = new com.dalnezo.sdk.a.a.a_2() {
				@Override
				public void c() {
					l.a().a("banner_close_time_millis", System.currentTimeMillis());
					j.a(mActivity);
				}
				
				@Override
				public void b() {
					l.a().a("splash_close_time_millis", System.currentTimeMillis());
				}
				
				@Override
				public void b(String errorMsg) {
					// Both error callbacks retry with a native banner only in TEMPLATE_NATIVE mode
					// while the counter is 0, 1 or 2, so at most three retries follow each
					// showBannerAd reset.
					if(bannerErrorRetryCount < 3 && b_2.a().n() == c_2.TEMPLATE_NATIVE.a()){
						showNativeBannerAd();
					}

					bannerErrorRetryCount++;

					j.a(mActivity);
				}
				
				@Override
				public void a(String errorMsg) {
					if(bannerErrorRetryCount < 3 && b_2.a().n() == c_2.TEMPLATE_NATIVE.a()){
						showNativeBannerAd();
					}

					bannerErrorRetryCount++;

					j.a(mActivity);
				}
				
				@Override
				public void a() {
				}
			};
			
			j.a(mActivity, adListener);
		}
	}
	
	private static int interstitialDivideCount;
	private static boolean isSendRewarded; 
	
	private static int interstitialErrorRetryCount;
	
	// 展示插屏广告
	public static void showInterstitialAd(String position){
		interstitialErrorRetryCount = 0;
		
		int conf_interval = b_2.a().m() > 0 ? b_2.a().m() : 4;
		if (b_2.a().h() > 0) {
			if (fullScreenDivideCount % conf_interval == 0) {
				showFullScreenInterstitialAd();
			} else
			{
				showInterstitialByInsertStrategy();
			}
			fullScreenDivideCount++;
		
		} else {
			showInterstitialByInsertStrategy();
		}
	}
	
	/**
	 * Both default-only branches share interstitialDivideCount, which starts at 0, so the forced
	 * default shows on calls 1, 5, 9 and is skipped in between.
	 */
	private static void showInterstitialByInsertStrategy() {
		if (b_2.a().r() && !com.dalnezo.sdk.a.a_2.a().c()) {
			if (interstitialDivideCount % 4 == 0) {
				showDefaultInterstitialAd(true);
			}
				
			interstitialDivideCount++;
		
		} else {
			if (b_2.a().o() > 0) {
				if (b_2.a().o() == d_2.NATIVE_TEMPLATE.a()) {
					showNativeInterstitialAd();
				} else if (b_2.a().o() == d_2.TEMPLATE_NATIVE.a()) {
					showDefaultInterstitialAd(false);
				} else if (b_2.a().o() == d_2.ROUND_ROBIN.a()) {
					if (nativeInterstitialDivideCount % 2 == 0) {
						showDefaultInterstitialAd(false);
					} else {
						showNativeInterstitialAd();
					}
					
					nativeInterstitialDivideCount++;
				
				}
			} else {
				if (interstitialDivideCount % 4 == 0) {
					showDefaultInterstitialAd(true);
				}
				
				interstitialDivideCount++;
			}
		}
	}
	
	/**
	 * With r() true, a forced call or one made while a_2.c() is false is dropped within 30 s of
	 * the last close. With r() false, only forced calls are dropped. For example, r() false,
	 * unforced and 5 s since the close still shows.
	 */
	private static void showDefaultInterstitialAd(boolean isForced) {
		long closeMillis = l.a().a("interstitial_close_time_millis");
		
		if (b_2.a().r()) {
			if ((isForced || !com.dalnezo.sdk.a.a_2.a().c())
					&& (System.currentTimeMillis() - closeMillis) / 1000 < 30){
				return;
			}
		} else
		if (isForced && (System.currentTimeMillis() - closeMillis) / 1000 < 30){
			return;
		}
		
		com.dalnezo.sdk.a.a.b_2 adListener = new com.dalnezo.sdk.a.a.b_2() {
			
			@Override
			public void c() {
				l.a().a("interstitial_close_time_millis", System.currentTimeMillis());
				j.b(mActivity);
			}
			
			@Override
			public void b() { 
			}
			
			@Override
			public void b(String errorMsg) {

				// Only b(String) retries natively, up to three times per showInterstitialAd reset;
				// a(String) does nothing, so that error path never retries.
				if(interstitialErrorRetryCount < 3 && b_2.a().o() == d_2.TEMPLATE_NATIVE.a()){
					showNativeInterstitialAd();
				}

				interstitialErrorRetryCount++;

				j.b(mActivity);
			}
			
			@Override
			public void a(String errorMsg) {
			}
			
			@Override
			public void a() {
			}
		};
		
		j.a(mActivity, adListener);
	}

	public static void showFeedback() {
	}

	public static void showFloatIconAd() {
	}
	
	/**
	 * Only d() and b(String) call j.c(mActivity); a(String) just logs and the remaining callbacks
	 * are empty.
	 */
	private static void showFullScreenInterstitialAd() {
		com.dalnezo.sdk.a.a.h adListener = new com.dalnezo.sdk.a.a.h() {

			@Override
			public void e() {

			}

			@Override
			public void d() {

				j.c(mActivity);
			}

			@Override
			public void c() {

			}

			@Override
			public void b() {

			}
			
			@Override
			public void a() {

			}
			
			@Override
			public void a(String errorMsg) {

				h.d(TAG, "激励视频，errorMsg" + errorMsg);
			}

			@Override
			public void b(String errorMsg) {

				j.c(mActivity);
			}
		};
		
		j.a(mActivity, adListener);
	}
	
	
	/**
	 * Runs showBannerAd once, 35 s later, on the Timer's own background thread; cancel() keeps the
	 * task from running again.
	 */
	private static void onRefreshBanner(){
		Timer adTimer = new Timer();
		adTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				showBannerAd();
				cancel();
			}
		}, 35000);
	}
	
	/**
	 * The current banner goes through closeBannerAd before j.e is called.
	 */
	private static void showNativeBannerAd() {
		closeBannerAd();
		j.e(mActivity);
	}
	
	private static void showNativeInterstitialAd() {
		j.f(mActivity);
	}
	
	protected static void onSendReward() {
		mActivity.runOnGLThread(new Runnable() { @Override public void run() {
			try {
				// %b renders the flag as true or false inside the script call.
				Cocos2dxJavascriptJavaBridge.evalString(String.format("ymsdk._onAdCloseCallback(%b);", isSendRewarded));
			} catch (Exception e) {}} });
	}

	public static void showPrivacyPolicy() {
		Intent intent = new Intent();
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
	}

	public static void showRewardVideoAd(String position) {
		// Reset before each show. Only e() sets it, and both d() and a(String) report it, so the
		// game receives false on failure or when e() never ran.
		isSendRewarded = false;

		f adListener = new f() {
			
			@Override
			public void f() {
			}
			
			@Override
			public void e() {
				isSendRewarded = true;
			}
			
			@Override
			public void d() {
				onSendReward();
				j.d(mActivity);
			}
			
			@Override
			public void c() {
			}
			
			@Override
			public void b() {
			}
			
			@Override
			public void a() {
				
			}

			@Override
			public void a(String errorMsg) {
				onSendReward();
			
				k.a(mActivity, "视频获取失败，请稍后重试");
				j.d(mActivity);
			}

		};

        j.a(mActivity, adListener);
	}

	
	public static void showToast(final String text) {
		// Null or empty text is skipped. The toast is posted to the UI thread so callers on other
		// threads, such as the gift-code callbacks, can use this method.
		if (!TextUtils.isEmpty(text)) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	public static void vibrateShort() {
		j.a(200);
	}
}
