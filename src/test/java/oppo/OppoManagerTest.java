/*
 * Exercises OppoManager's login, real-name check, payment, exit and leisure-subject calls against
 * GameCenterSDK, whose fields each test sets to pick the callback it answers with. Results are
 * read from the toasts shown and from ConchJNI's log, where each script sent to the engine lands
 * under the tag ConchJNI.
 */
package oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.nearme.game.sdk.GameCenterSDK;

import jalrovio.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OppoManagerTest {
    private MainActivity activity;
    private GameCenterSDK sdk;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Fetched after setupActivity because start-up replaces the instance; fields set on an
        // earlier one would not be seen.
        sdk = GameCenterSDK.getInstance();
    }

    private List<ShadowLog.LogItem> scripts() {
        return ShadowLog.getLogsForTag("ConchJNI");
    }

    private String toastAfterLogin(String age, int failureCode) {
        // Reset so that a null result means this login showed no toast.
        ShadowToast.reset();
        // A token makes login succeed, so the outcome depends only on age and failureCode.
        sdk.token = "t";
        sdk.age = age;
        sdk.failureCode = failureCode;
        OppoManager.doLogin();
        return ShadowToast.getTextOfLatestToast();
    }

    private String toastAfterPay() {
        new OppoManager().doPay();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginRunsCallCodeLoginWithQuotedValues() {
        // With no token, login fails and no script runs.
        OppoManager.doLogin();
        assertTrue(scripts().isEmpty());

        sdk.token = "to\"ken";
        sdk.ssoid = "42";
        OppoManager.doLogin();
        assertEquals(1, scripts().size());
        // The quote inside the token comes out backslash-escaped in the script's string literal,
        // and the last argument is Build.MODEL.
        assertEquals("callCodeLogin(\"to\\\"ken\", \"42\",\"" + Build.MODEL + "\")", scripts().get(0).msg);
    }

    @Test
    public void realNameCheckToastsByAgeAndFailureCode() {
        assertEquals("已实名但未成年，CP开始处理防沉迷", toastAfterLogin("17", 0));
        assertEquals("已实名且已成年，尽情玩游戏吧~", toastAfterLogin("18", 0));
        // A non-numeric age shows no toast; for a null age only codes 1012 and 1013 give one.
        assertNull(toastAfterLogin("adult", 0));
        assertEquals("not verified，还可以继续玩游戏", toastAfterLogin(null, 1012));
        assertEquals("not verified,CP自己处理退出游戏", toastAfterLogin(null, 1013));
        assertNull(toastAfterLogin(null, 1010));
    }

    @Test
    public void payToastsItsOutcome() {
        assertEquals("支付失败", toastAfterPay());
        // Each step turns on one more outcome; the SDK checks paid, then carrierPay, then the
        // failure code, so the field set last wins.
        sdk.failureCode = 1004;
        assertEquals("支付取消", toastAfterPay());
        sdk.carrierPay = true;
        assertEquals("运营商支付", toastAfterPay());
        sdk.paid = true;
        assertEquals("支付成功", toastAfterPay());
    }

    @Test
    public void exitConfirmationFinishesActivity() {
        assertFalse(activity.isFinishing());
        OppoManager.onExitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jumpLeisureSubjectReachesSdk() {
        OppoManager.onJumpLeisureSubject();
        assertEquals(1, ShadowLog.getLogsForTag("GameCenterSDK").size());
    }
}
