/*
 * ZYF pay channel: pay builds a PayOrder for 9.9, or for 0.01 with subject "gb_test" in debug
 * mode, and reports onPayStart. It then calls ZYFPaySDK.pay with SDKBridge's stored activity and
 * forwards the answer as onPaySuccess or onPayFailure on the same order.
 */
package ybad;

import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polysdk.RemoteConfig;
import com.yb.pay.listener.PayListener;
import com.zyf.pay.ZYFPaySDK;

/**
 * ZYF支付通道
 */
public class PayHelper extends BasePayManager {

    @Override
    public void pay(int payType, String goods, final PayListener listener) {
        final PayOrder order = new PayOrder()
                .setPrice(9.9)
                .setOrderId(this.payChannel)
                .setPayType(payType)
                .setSubject(goods)
                .setExtra("\u514d\u5e7f\u544a\u670d\u52a1");
        if (RemoteConfig.DEBUG_MODE) {
            order.setPrice(0.01);
            order.setSubject("gb_test");
        }

        listener.onPayStart(order);
        // The goods argument is sent, not the order subject, so debug mode changes only the price
        // passed on.
        ZYFPaySDK.pay(SDKBridge.getActivity(), payType, goods, order.price, new ZYFPaySDK.PayCallback() {
            @Override
            public void onSuccess() {
                listener.onPaySuccess(order);
            }

            @Override
            public void onFailure(String msg) {
                listener.onPayFailure(order, msg);
            }
        });
    }
}
