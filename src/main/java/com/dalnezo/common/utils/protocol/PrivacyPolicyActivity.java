/*
 * Inflates the privacy policy layout and does nothing else: it reads nothing from its intent and
 * keeps no state, so all its text comes from resources.
 */
package com.dalnezo.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;

import com.dalnezo.activity.R;

// Shows the privacy policy text; its title is the activity's label.
public class PrivacyPolicyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
	}
}
