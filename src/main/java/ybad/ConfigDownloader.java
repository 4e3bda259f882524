/*
 * Lazily created singleton that fetches the waterfall config over HTTP with one shared
 * OkHttpClient; OkHttp runs the callbacks on its own worker thread, not the UI thread.
 */
package ybad;

import com.yb.adsdk.polysdk.InitManager;
import com.yb.adsdk.polyutils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 瀑布流配置下载器
 */
public class ConfigDownloader {
    private static ConfigDownloader instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized ConfigDownloader getInstance() {
        if (instance == null) {
            instance = new ConfigDownloader();
        }
        return instance;
    }

    // 异步下载 <配置地址><渠道>/<包名>.json
    public void downloadConfig(String channel, String packagename, DownloadCallback callback) {
        // Nothing is inserted before channel, so CONFIG_URL must end with "/". Channel "yb" and
        // package "com.example.game" then give the path /yb/com.example.game.json.
        String url = InitManager.CONFIG_URL + channel + "/" + packagename + ".json";
        LogUtil.d("\u4e0b\u8f7d\u7011\u5e03\u6d41\u914d\u7f6e:" + url);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("\u7011\u5e03\u6d41\u914d\u7f6e\u4e0b\u8f7d\u5931\u8d25:" + e);
                callback.onDownloadFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A successful response is handed over still open, so the callback must close it.
                // Other status codes are closed here and, like network errors, reported as
                // failure.
                if (response.isSuccessful()) {
                    callback.onDownloadSuccess(response);
                } else {
                    LogUtil.e("\u7011\u5e03\u6d41\u914d\u7f6e\u4e0b\u8f7d\u5931\u8d25:" + response.code());
                    response.close();
                    callback.onDownloadFailure();
                }
            }
        });
    }
}
