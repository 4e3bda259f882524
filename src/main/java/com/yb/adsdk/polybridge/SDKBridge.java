/*
 * Static entry points the game calls. init stores the activity and passes it to InitManager, which
 * reads settings and starts the config download and pay setup. The three load methods give WJAds
 * the unit id that AdManager holds for "inter", "reward" or "banner", but only while WJADSBridge
 * is enabled. getDeviceId and loadBanner use the stored activity, so init must come first.
 */
package com.yb.adsdk.polybridge;

import android.app.Activity;
import android.provider.Settings;

import com.wj.ads.WJAds;
import com.yb.adsdk.polysdk.InitManager;

import ybad.AdManager;

/**
 * 游戏调用的入口
 */
public class SDKBridge {
    private static Activity activity;

    // 游戏Activity启动时调用一次
    public static void init(Activity activity) {
        SDKBridge.activity = activity;
        InitManager.init(activity);
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity getUnityPlayerActivity() {
        return activity;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void loadInterVideo() {
        if (WJADSBridge.isEnable()) {
            WJAds.loadInterVideo(AdManager.getInstance().getUnitId("inter"));
        }
    }

    public static void loadRewardVideo() {
        if (WJADSBridge.isEnable()) {
            WJAds.loadRewardVideo(AdManager.getInstance().getUnitId("reward"));
        }
    }

    public static void loadBanner() {
        if (WJADSBridge.isEnable()) {
            WJAds.loadBanner(activity, AdManager.getInstance().getUnitId("banner"));
        }
    }

    public static void stopBanner() {
        // Unlike the loads, this is not gated by WJADSBridge.
        WJAds.removeBanner();
    }
}
