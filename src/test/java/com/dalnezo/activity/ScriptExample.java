/*
 * Drives AdActivity from the system property "calls", whose steps are separated by semicolons.
 * Each step is either "wait N", which advances the main looper N seconds, or the name of a public
 * static AdActivity method with at most one argument. After every step the looper is drained, then
 * any new toast and any newly started activity, with its title and every text in its views, are
 * printed to standard output, between the lines of all Log output.
 */
package com.dalnezo.activity;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start: Android starts AdActivity, then this plays the game script's part, making each call of the system
// property "calls" (see README.md).
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).create().start().resume();
		shadowOf(getMainLooper()).idle();
		Toast lastToast = null;
		// An unset property gives one empty step, which is skipped; "showBannerAd; wait 10; quit",
		// for example, is three steps.
		for (String call : System.getProperty("calls", "").split(";")) {
			// Limit 2 keeps everything after the first space as one argument, so "showToast hello
			// world" passes "hello world".
			String[] parts = call.trim().split(" ", 2);
			if (parts[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + call.trim());
			if (parts[0].equals("wait")) {
				shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(parts[1].trim())));
			} else {
				Method method = find(parts[0], parts.length - 1);
				Object[] args = new Object[parts.length - 1];
				if (args.length == 1) {
					// Only int parameters are parsed, so an int method given other text throws
					// NumberFormatException; every other type gets the raw string.
					args[0] = method.getParameterTypes()[0] == int.class ? Integer.parseInt(parts[1].trim()) : parts[1];
				}
				method.setAccessible(true);
				// A null target works only because find keeps static methods.
				Object answer = method.invoke(null, args);
				if (method.getReturnType() != void.class) {
					System.out.println("= " + answer);
				}
			}
			shadowOf(getMainLooper()).idle();
			// This compares the toast object, so the same text shown twice is still printed.
			if (ShadowToast.getLatestToast() != lastToast) {
				lastToast = ShadowToast.getLatestToast();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			// Each started intent is taken once, so an activity is printed only after the step
			// that started it.
			Intent started = shadowOf(controller.get()).getNextStartedActivity();
			if (started != null) {
				Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
				Activity shown = Robolectric.buildActivity(type, started).setup().get();
				System.out.println("shows: " + shown.getTitle());
				printTexts(shown.findViewById(android.R.id.content));
			}
		}
		controller.pause().stop().destroy();
	}

	private static Method find(String name, int argCount) throws NoSuchMethodException {
		// The first match in getDeclaredMethods order is taken, and that order is unspecified, so
		// the name and argument count must pick one method.
		for (Method method : AdActivity.class.getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == argCount
					&& Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())) {
				return method;
			}
		}
		throw new NoSuchMethodException(name + " with " + argCount + " argument(s)");
	}

	/**
	 * Walks the views depth-first, printing every TextView's text, Buttons included, since they
	 * extend TextView.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView) {
			System.out.println("shows: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
