/*
 * Log helpers on the "GBLog" tag, which tests read back, plus toasts: showToast shows only while
 * RemoteConfig.DEBUG_MODE is set, and exShowToast shows unconditionally.
 */
package com.yb.adsdk.polyutils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.yb.adsdk.polysdk.RemoteConfig;

public class LogUtil {
    private static final String TAG = "GBLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    // 调试提示，仅调试模式显示，可在任意线程调用
    public static void showToast(Activity activity, String msg) {
        if (RemoteConfig.DEBUG_MODE) {
            // DEBUG_MODE is read at call time, so a config applied later changes whether toasts
            // appear.
            activity.runOnUiThread(() -> exShowToast(activity, msg));
        }
    }

    // 给用户的提示
    public static void exShowToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
