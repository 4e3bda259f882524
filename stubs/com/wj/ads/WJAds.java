// Stand-in for the ad network behind the WJ channel (ad services are not rebuilt): it keeps the video units
// it is asked to load and shows a loaded banner as a plain bar with the word AD at the bottom of the activity.
package com.wj.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WJAds {
    private static final String TAG = "WJAds";
    public static String interUnit;
    public static String rewardUnit;
    private static TextView banner;

    public static void loadInterVideo(String unitId) {
        Log.d(TAG, "load inter video " + unitId);
        interUnit = unitId;
    }

    public static void loadRewardVideo(String unitId) {
        Log.d(TAG, "load reward video " + unitId);
        rewardUnit = unitId;
    }

    public static void loadBanner(Activity activity, String unitId) {
        Log.d(TAG, "load banner " + unitId);
        removeBanner();
        banner = new TextView(activity);
        banner.setTag(unitId);
        banner.setText("AD");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x30, 0x3F, 0x9F));
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    public static void removeBanner() {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }
}
