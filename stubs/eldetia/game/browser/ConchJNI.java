/*
 * Stand-in for the game engine's native bridge, which can't be had here: RunJS logs each script
 * it is handed under the tag "ConchJNI", so a run sees what the engine would run.
 */
package eldetia.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
