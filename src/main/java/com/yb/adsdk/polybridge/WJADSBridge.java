/*
 * On/off switch that SDKBridge checks before each WJ ad load; InitManager clears it for paying
 * users.
 */
package com.yb.adsdk.polybridge;

/**
 * WJ广告通道开关
 */
public class WJADSBridge {
    private static volatile boolean enable = true;

    public static void setEnable(boolean enable) {
        WJADSBridge.enable = enable;
    }

    public static boolean isEnable() {
        return enable;
    }
}
