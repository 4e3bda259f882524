/*
 * Payment methods the pay screen passes to PayManager.pay.
 */
package com.yb.adsdk.polyutils;

public class EnumUtil {
    // 支付方式
    public enum PayType {
        WECHAT, ALIPAY
    }
}
