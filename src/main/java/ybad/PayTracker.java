/*
 * Writes pay events to the log only: track prints the order's id, price, subject, extra, channel
 * and pay type, and onPayUserActivated logs a fixed marker.
 */
package ybad;

import com.yb.adsdk.polyutils.LogUtil;

/**
 * 支付打点
 */
public class PayTracker {

    public static void track(String event, PayOrder order) {
        LogUtil.d(event + ": orderId=" + order.orderId + ", price=" + order.price + ", subject=" + order.subject
                + ", extra=" + order.extra + ", channel=" + order.channel + ", payType=" + order.payType);
    }

    public static void onPayUserActivated() {
        LogUtil.d("trackPayUserActivated");
    }
}
