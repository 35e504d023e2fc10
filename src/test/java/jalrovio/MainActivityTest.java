/*
 * Checks what MainActivity's start-up leaves behind, and two small helpers, ADManager.showToast
 * and SystemUtil.getSystemModel.
 */
package jalrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitialisesManagerThenSdk() {
        // Taken before start-up, when it may be null or left from an earlier test; a different
        // instance afterwards shows that onCreate set the SDK up anew.
        GameCenterSDK before = GameCenterSDK.getInstance();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity, ADManager.activity);
        assertNotNull(GameCenterSDK.getInstance());
        assertNotSame(before, GameCenterSDK.getInstance());
    }

    @Test
    public void showToastShowsOnMainLooperAndModelIsBuildModel() {
        Robolectric.setupActivity(MainActivity.class);
        ADManager.showToast("hello");
        // The toast is posted to the main looper, so none is shown until the looper is idled.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Build.MODEL, SystemUtil.getSystemModel());
    }
}
