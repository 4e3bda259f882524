/*
 * Copies the SDK's settings from Android resources into public static fields, then starts the
 * rest. It turns the WJ ad channel off for users marked as paying, starts the waterfall config
 * download for CHANNEL and the package name, and initialises PayManager. The pay-user flag is kept
 * in the "yb_pay" preferences, so it survives restarts. isPayUser, activePayUser and lostPayUser
 * need init to have run, since prefs is null before then.
 */
package com.yb.adsdk.polysdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.yb.adsdk.R;
import com.yb.adsdk.polybridge.WJADSBridge;

import ybad.AdLoader;
import ybad.PayManager;

/**
 * 读取设置并启动各功能
 */
public class InitManager {
    private static final String KEY_PAY_USER = "pay_user";

    /**
     * Address prefix: ConfigDownloader appends channel, "/", package name and ".json", with no
     * separator before channel.
     */
    public static String CONFIG_URL;
    public static String CHANNEL;
    public static boolean SAFE_CITY;
    public static boolean PAY_ICON_ENABLE;
    // 支付按钮位置与大小（像素）
    public static int PAY_BTN_POS_LEFT;
    public static int PAY_BTN_POS_TOP;
    public static int PAY_BTN_SIZE;
    public static String PAY_CHANNEL;
    public static String PAY_APP_ID;
    public static String PAY_OTHER_CHANNEL;
    public static String PAY_GOODS_PRODUCT_ID;

    private static SharedPreferences prefs;

    public static void init(Activity activity) {
        Resources res = activity.getResources();
        CONFIG_URL = res.getString(R.string.yb_config_url);
        CHANNEL = res.getString(R.string.yb_channel);
        SAFE_CITY = res.getBoolean(R.bool.yb_safe_city);
        PAY_ICON_ENABLE = res.getBoolean(R.bool.yb_pay_icon_enable);
        PAY_BTN_POS_LEFT = res.getInteger(R.integer.yb_pay_btn_left);
        PAY_BTN_POS_TOP = res.getInteger(R.integer.yb_pay_btn_top);
        PAY_BTN_SIZE = res.getInteger(R.integer.yb_pay_btn_size);
        PAY_CHANNEL = res.getString(R.string.yb_pay_channel);
        PAY_APP_ID = res.getString(R.string.yb_pay_app_id);
        PAY_OTHER_CHANNEL = res.getString(R.string.yb_pay_other_channel);
        PAY_GOODS_PRODUCT_ID = res.getString(R.string.yb_pay_goods_id);
        // Opened before the pay-user check below reads it. An absent flag reads as false, so a
        // fresh install counts as unpaid.
        prefs = activity.getSharedPreferences("yb_pay", Context.MODE_PRIVATE);

        // 付费用户关闭WJ广告通道
        WJADSBridge.setEnable(!isPayUser());
        AdLoader.downloadWaterfall(activity, CHANNEL, activity.getPackageName());
        PayManager.init(activity);
    }

    public static boolean isPayUser() {
        return prefs.getBoolean(KEY_PAY_USER, false);
    }

    public static void activePayUser() {
        prefs.edit().putBoolean(KEY_PAY_USER, true).apply();
    }

    public static void lostPayUser() {
        prefs.edit().remove(KEY_PAY_USER).apply();
    }
}
