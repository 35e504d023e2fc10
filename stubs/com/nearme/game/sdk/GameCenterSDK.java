/*
 * Stand-in for the OPPO game center SDK, a sign-in and billing service that no registry serves.
 * It answers through the callback at once. Nobody is signed in, verified or paid until a test
 * sets the fields below on the instance that init made.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.json.JSONObject;

public class GameCenterSDK {
    private static GameCenterSDK instance;

    /** The signed-in account; a null token means nobody is signed in. */
    public String token;
    public String ssoid;
    /** The real-name check's answer, the age; null means not verified. */
    public String age;
    /** The code of every failure; by default none that the game singles out. */
    public int failureCode = 1010;
    public boolean paid;
    public boolean carrierPay;

    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void jumpLeisureSubject() {
        Log.i("GameCenterSDK", "jumpLeisureSubject");
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        if (this.token == null) {
            callback.onFailure("not signed in", this.failureCode);
        } else {
            callback.onSuccess(this.ssoid);
        }
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        if (this.token == null) {
            callback.onFailure("not signed in", this.failureCode);
        } else {
            callback.onSuccess("{\"token\":" + JSONObject.quote(this.token) + ",\"ssoid\":" + JSONObject.quote(this.ssoid) + "}");
        }
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        if (this.age == null) {
            callback.onFailure("not verified", this.failureCode);
        } else {
            callback.onSuccess(this.age);
        }
    }

    public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
        if (this.paid) {
            callback.onSuccess(payInfo.getOrder());
        } else if (this.carrierPay) {
            callback.onCallCarrierPay(payInfo, true);
        } else {
            callback.onFailure("unpaid", this.failureCode);
        }
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }
}
