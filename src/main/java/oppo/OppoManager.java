/*
 * Wraps the game-center SDK for setup, login, real-name age checks, payment and exit. Every call
 * uses the activity that ADManager.init stored, so init must run first. A successful login starts
 * two requests: one fetches the token and ssoid and passes them, with the device model, to the
 * JavaScript side through ConchJNI.RunJS; the other checks the player's age and shows a toast.
 * Payment and exit hand control to the SDK and react only through its callbacks.
 */
package oppo;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;

import java.util.Random;

import eldetia.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

import jalrovio.ADManager;

public final class OppoManager {
    public static void init() {
        initOppoSDKs();
    }

    /**
     * Must run after ADManager.init, or the SDK receives a null activity.
     */
    private static void initOppoSDKs() {
        //游戏初始化接口
        GameCenterSDK.init("YOUR_OPPO_APP_SECRET", ADManager.activity);
    }

    public static void onJumpLeisureSubject() {
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    public static void doLogin() {
        GameCenterSDK.getInstance().doLogin(ADManager.activity, new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                // After a successful login the token fetch and the age check run as separate
                // requests, and neither waits for the other. A failed login does nothing.
                doGetTokenAndSsoid();
                getVerifiedInfo();
            }
            @Override
            public void onFailure(String resultMsg, int resultCode) {
            }
        });
    }

    private static void doGetTokenAndSsoid() {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(resultMsg);
                    // JSONObject.quote wraps each value in double quotes and escapes it, so the JS
                    // call stays well formed. For example, token t"1, ssoid s1 and model M1 become
                    // callCodeLogin("t\"1", "s1","M1"). If a key is missing, a JSONException is
                    // printed and no JS call is made.
                    ConchJNI.RunJS("callCodeLogin(" + JSONObject.quote(jsonObject.getString("token")) + ", " + JSONObject.quote(jsonObject.getString("ssoid")) + "," + JSONObject.quote(Build.MODEL) + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {

            }
        });
    }

    private static void getVerifiedInfo() {
        System.out.println("实名认证=====");
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                try {
                    // The success result is read as an age in years, so "17" shows the under-18
                    // message and "18" the adult one. Text that is not a number lands in the catch
                    // block and shows no toast.
                    int age = Integer.parseInt(resultMsg);
                    Log.i("getVerifiedInfo", "onSuccess: ");
                    if (age < 18) {
                        Toast.makeText(ADManager.activity, "已实名但未成年，CP开始处理防沉迷" ,Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ADManager.activity, "已实名且已成年，尽情玩游戏吧~", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                Log.i("getVerifiedInfo", resultMsg);
                // Only result codes 1012 and 1013 show a toast; any other failure is only logged.
                if (1012 == resultCode) {
                    Toast.makeText(ADManager.activity, resultMsg + "，还可以继续玩游戏", Toast.LENGTH_SHORT).show();
                } else if (1013 == resultCode) {
                    Toast.makeText(ADManager.activity, resultMsg + ",CP自己处理退出游戏", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void doPay() {
        // The order number is the current time in milliseconds plus a random 0 to 999, written as
        // a decimal string. For example, 5000 plus 42 gives "5042".
        PayInfo payInfo = new PayInfo("" + (System.currentTimeMillis() + (new Random()).nextInt(1000)), "自定义字段", 1);
        payInfo.setProductDesc("购买后获得500-钻石金色宝箱");
        payInfo.setProductName("商品名称");
        payInfo.setUseCachedChannel(false);
        payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
        GameCenterSDK.getInstance().doSinglePay(ADManager.activity, payInfo, new SinglePayCallback() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(ADManager.activity, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                // Code 1004 gets the cancellation message, and every other failure code gets the
                // payment-failed message.
                if (1004 != resultCode) {
                    Toast.makeText(ADManager.activity, "支付失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ADManager.activity, "支付取消", Toast.LENGTH_SHORT).show();
                }
            }

            public void onCallCarrierPay(PayInfo payInfo) {
            }

            @Override
            public void onCallCarrierPay(PayInfo payInfo, boolean isFirstCarrier) {
                Toast.makeText(ADManager.activity, "运营商支付", Toast.LENGTH_SHORT).show();
            }


        });
    }

    public static void onExitGame() {
        GameCenterSDK.getInstance().onExit(ADManager.activity, new GameExitCallback() {
            @Override
            public void exitGame() {
                // The process ends only when the SDK calls exitGame; if the player stays, nothing
                // happens.
                AppUtil.exitGameProcess(ADManager.activity);
            }
        });
    }
}
