// Stand-in for the Cocos engine's script bridge (not ours): only what AdActivity calls.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	// There is no script engine here: the script text is logged, so what reaches the game's script can be read.
	public static int evalString(String script) {
		Log.d("Cocos2dxJavascriptJavaBridge", script);
		return 0;
	}
}
