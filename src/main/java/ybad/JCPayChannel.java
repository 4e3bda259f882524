/*
 * Payment channel built on JCPaySDK. Initialising the channel starts SDK init, a successful init
 * triggers login with the device id as user id, and a successful login sets a static flag that
 * gates payments. A payment builds a PayOrder, starts the SDK payment and relays each SDK payment
 * event to the caller's PayListener with that same order. The flag is static, so all instances
 * share it, and this class never resets it.
 */
package ybad;

import android.util.Log;

import com.jcsdk.pay.JCPaySDK;
import com.jcsdk.pay.entry.LoginResult;
import com.jcsdk.pay.entry.PayResult;
import com.jcsdk.pay.listener.JCPayInitListener;
import com.jcsdk.pay.listener.JCPayListener;
import com.jcsdk.pay.listener.JCPayLoginListener;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.RemoteConfig;
import com.yb.adsdk.polyutils.LogUtil;
import com.yb.pay.listener.PayListener;

public class JCPayChannel extends BasePayManager {
    private static boolean loggedIn = false;

    @Override
    public void initChannel(String appId, String otherChannel, String payChannel) {
        // initJcSdk reads this.appId and this.otherChannel, which is why it follows the superclass
        // call.
        super.initChannel(appId, otherChannel, payChannel);
        this.initJcSdk();
    }

    @Override
    public void pay(int payType, String goods, final PayListener listener) {
        this.payWithListener(goods, listener);
    }

    /**
     * 初始化处理器
     */
    public void initJcSdk() {
        JCPaySDK.getInstance().init(SDKBridge.getActivity(), this.appId, this.otherChannel, "", new JCPayInitListener() {
            public void success() {
                LogUtil.d("JC\u652f\u4ed8SDK\u521d\u59cb\u5316\u6210\u529f");
                JCPayChannel.this.loginJcSdk();
            }

            public void failure(int code, String msg) {
                Log.e("GBLog", "JC\u652f\u4ed8SDK\u521d\u59cb\u5316\u5931\u8d25:" + msg);
            }
        });
    }

    public void loginJcSdk() {
        LogUtil.d("deviceId:" + SDKBridge.getDeviceId());
        //设置玩家id
        JCPaySDK.getInstance().setUserid(SDKBridge.getDeviceId());
        //登录
        JCPaySDK.getInstance().login(SDKBridge.getActivity(), 1, new JCPayLoginListener() {
            public void loginSuccess(LoginResult loginResult) {
                LogUtil.d("JC\u652f\u4ed8SDK\u767b\u5f55\u6210\u529f");
                JCPayChannel.loggedIn = true;
            }

            public void loginFailure(int code, String msg) {
                Log.e("GBLog", "JC\u652f\u4ed8SDK\u767b\u5f55\u5931\u8d25:" + msg);
            }
        });
    }

    /**
     * 支付处理器
     */
    public void payWithListener(String goods, final PayListener listener) {
        // Before login has succeeded the request is dropped: a toast is shown, init (and through
        // it login) is retried, and the listener gets no callback, so the user has to pay again
        // once login succeeds.
        if (!loggedIn) {
            LogUtil.exShowToast(SDKBridge.getUnityPlayerActivity(), "\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u5931\u8d25");
            this.initJcSdk();
            return;
        }

        final PayOrder order = new PayOrder()
                .setPrice(9.9)
                .setOrderId(this.payChannel)
                .setPayType(1)
                .setSubject(goods)
                .setExtra("\u514d\u5e7f\u544a\u670d\u52a1");
        // In debug mode the order reports a price of 0.01 and a test subject instead of 9.9 and
        // the goods id; the SDK call below still receives goods.
        if (RemoteConfig.DEBUG_MODE) {
            order.setPrice(0.01);
            order.setSubject("gb_test");
        }

        // Each SDK event maps to one listener call with the same order object; onPayFinish is
        // reported as onPayRequest, and a failure passes the SDK message on as the remark.
        JCPaySDK.getInstance().pay(SDKBridge.getActivity(), goods, 1, new JCPayListener() {
            public void onPayStart() {
                listener.onPayStart(order);
            }

            public void onPayFinish(PayResult payResult) {
                listener.onPayRequest(order);
            }

            public void onPaySuccess(PayResult payResult) {
                listener.onPaySuccess(order);
            }

            public void onPayFailure(PayResult payResult) {
                listener.onPayFailure(order, payResult.msg);
            }
        });
    }

}
