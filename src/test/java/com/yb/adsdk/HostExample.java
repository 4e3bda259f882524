/*
 * Runs the SDK start-up as a game would, under Robolectric with logs printed to standard output;
 * it asserts nothing.
 */
package com.yb.adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.yb.adsdk.polybridge.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * 示例：扮演 Unity 游戏的角色。运行: mvn test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        // 游戏启动时调用一次
        SDKBridge.init(activity);
        // 广告在配置到达 4 秒后加载
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            // The real sleeps give the background download time to finish, and each idle runs what
            // has been posted to the main looper, over about 6 seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
