/*
 * Fetches an ad waterfall configuration for a channel and package and applies it, or applies the
 * default configuration when the download or the body read fails. Every path then schedules
 * interstitial, rewarded and banner ads to load. Loading runs on a new thread that waits four
 * seconds and then hands the three load calls to the activity's UI thread.
 */
package ybad;

import android.app.Activity;

import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polyutils.LogUtil;

import java.io.IOException;

import okhttp3.Response;

public class AdLoader {

    public static void downloadWaterfall(Activity activity, String channel, String packagename) {
        // 下载瀑布流配置
        ConfigDownloader.getInstance()
            .downloadConfig(channel, packagename, new DownloadCallback() {
                @Override
                public void onDownloadSuccess(Response res) {
                    // Reading the body can throw IOException; that case falls back to the default
                    // configuration so ads still load.
                    try {
                        String config = res.body().string();
                        AdManager.getInstance().applyConfig(activity, config);
                        AdLoader.loadAdsInBackground(activity);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        AdManager.getInstance().applyDefaultConfig(activity);
                        AdLoader.loadAdsInBackground(activity);
                    }
                }

                @Override
                public void onDownloadFailure() {
                    LogUtil.showToast(activity, "downloadWaterFallFile.onDownloadFailure");
                    AdManager.getInstance().applyDefaultConfig(activity);
                    AdLoader.loadAdsInBackground(activity);
                }
            });
    }

    private static void sleepThenLoadAds(Activity activity) {
        try {
            // If the thread is interrupted, the wait ends early and the ads still load.
            Thread.sleep(4000L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        activity.runOnUiThread(AdLoader::loadAllAds);
    }

    public static void loadAdsInBackground(Activity activity) {
        new Thread(() -> sleepThenLoadAds(activity)).start();
    }

    private static void loadAllAds() {
        SDKBridge.loadInterVideo();
        SDKBridge.loadRewardVideo();
        SDKBridge.loadBanner();
    }
}
