/*
 * Keeps the game activity in a static field and shows toasts on the main thread. init must run
 * before showToast and before any OppoManager call, since they all read activity.
 */
package jalrovio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ADManager {

    @SuppressLint("StaticFieldLeak")
    private static Handler m_Handler = new Handler(Looper.getMainLooper());

    @SuppressLint("StaticFieldLeak")
    public static Activity activity = null;

    public static void init(Activity mActivity) {
        activity = mActivity;
    }

    public static void debugLog(final String log) {

    }

    public static void showToast(final String toastText) {
        // Posting to the main looper lets callers on any thread show a toast.
        m_Handler.post(new Runnable() {
            public void run() {
                Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void hideNativeAdByCloseBtn() {}
}
