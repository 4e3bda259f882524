// Stand-in for the JinChan pay SDK (billing is not rebuilt): init and login succeed, pay answers unpaid.
package com.jcsdk.pay;

import android.app.Activity;
import android.util.Log;

import com.jcsdk.pay.entry.LoginResult;
import com.jcsdk.pay.entry.PayResult;
import com.jcsdk.pay.listener.JCPayInitListener;
import com.jcsdk.pay.listener.JCPayListener;
import com.jcsdk.pay.listener.JCPayLoginListener;

public class JCPaySDK {
    private static JCPaySDK instance;

    public static synchronized JCPaySDK getInstance() {
        if (instance == null) {
            instance = new JCPaySDK();
        }
        return instance;
    }

    public void init(Activity activity, String appId, String channel, String extra, JCPayInitListener listener) {
        Log.d("JCPaySDK", "init appId=" + appId + " channel=" + channel);
        listener.success();
    }

    public void setUserid(String userId) {
        Log.d("JCPaySDK", "userid=" + userId);
    }

    public void login(Activity activity, int type, JCPayLoginListener listener) {
        listener.loginSuccess(new LoginResult());
    }

    public void pay(Activity activity, String goods, int type, JCPayListener listener) {
        listener.onPayStart();
        PayResult result = new PayResult("JinChan stand-in: no payment service, " + goods + " not paid");
        listener.onPayFinish(result);
        listener.onPayFailure(result);
    }
}
