// Stand-in for the Cocos engine's activity (not ours): only what AdActivity calls.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Unlike the engine's activity, this sets up no GL view or engine.
 */
public class Cocos2dxActivity extends Activity {
	// There is no GL thread here: the runnable runs on the UI thread.
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
