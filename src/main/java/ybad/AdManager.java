/*
 * Lazily created singleton holding the applied waterfall config; getUnitId reads an ad unit id by
 * ad type and gives an empty string for a missing key. applyConfig parses the text, copies
 * pay_mode and debug_mode into RemoteConfig when present (keeping the current values otherwise),
 * then swaps in the new object. Text that does not parse loads the bundled raw default config
 * instead.
 */
package ybad;

import android.app.Activity;

import com.yb.adsdk.R;
import com.yb.adsdk.polysdk.RemoteConfig;
import com.yb.adsdk.polyutils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 保存已应用的瀑布流配置
 */
public class AdManager {
    private static AdManager instance;
    /**
     * Starts empty, so every unit id is "" until a config is applied. It is volatile so that a
     * write from one thread is seen by readers on other threads.
     */
    private volatile JSONObject config = new JSONObject();

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // 应用配置，解析失败时使用默认配置
    public void applyConfig(Activity activity, String config) {
        try {
            JSONObject json = new JSONObject(config);
            RemoteConfig.PAY_MODE = json.optBoolean("pay_mode", RemoteConfig.PAY_MODE);
            RemoteConfig.DEBUG_MODE = json.optBoolean("debug_mode", RemoteConfig.DEBUG_MODE);
            this.config = json;
            LogUtil.d("\u5e94\u7528\u7011\u5e03\u6d41\u914d\u7f6e:" + config);
        } catch (JSONException ex) {
            LogUtil.e("\u7011\u5e03\u6d41\u914d\u7f6e\u89e3\u6790\u5931\u8d25:" + ex.getMessage());
            applyDefaultConfig(activity);
        }
    }

    // 应用随SDK发布的默认配置
    public void applyDefaultConfig(Activity activity) {
        try (InputStream in = activity.getResources().openRawResource(R.raw.yb_default_config)) {
            applyConfig(activity, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public String getUnitId(String adType) {
        return config.optString(adType);
    }
}
