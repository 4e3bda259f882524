package com.yb.adsdk.polysdk;

/**
 * 可由瀑布流配置覆盖的开关
 */
public class RemoteConfig {
    // 支付模式
    public static boolean PAY_MODE = true;
    // 调试模式
    public static boolean DEBUG_MODE = false;
}
