/*
 * Robolectric tests of the waterfall config path: a MockWebServer serves the config,
 * AdLoader.downloadWaterfall fetches and applies it, and the tests check which unit ids reach
 * WJAds. setUp points CONFIG_URL at the server and puts the activity into SDKBridge by reflection
 * for the banner loads. It also resets the WJ switch and debug mode, which tests change.
 */
package ybad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wj.ads.WJAds;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polybridge.WJADSBridge;
import com.yb.adsdk.polysdk.InitManager;
import com.yb.adsdk.polysdk.RemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {
    private final MockWebServer server = new MockWebServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(Activity.class);
        PayManagerTest.setStatic(SDKBridge.class, "activity", activity);
        WJADSBridge.setEnable(true);
        RemoteConfig.DEBUG_MODE = false;
        // Ends with "/", as ConfigDownloader needs before the channel.
        InitManager.CONFIG_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void servedConfigIsAppliedAndItsUnitsLoaded() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"inter\":\"i1\",\"reward\":\"r1\",\"banner\":\"b1\",\"debug_mode\":true}"));
        AdLoader.downloadWaterfall(activity, "yb", "com.example.game");

        // Waiting for the banner first ensures the download and apply have finished; the served
        // debug_mode true overrides setUp's false.
        awaitBanner(activity, "b1");
        assertEquals("/yb/com.example.game.json", server.takeRequest().getPath());
        assertEquals("i1", WJAds.interUnit);
        assertEquals("r1", WJAds.rewardUnit);
        assertTrue(RemoteConfig.DEBUG_MODE);
    }

    @Test
    public void failedDownloadToastsInDebugModeAndLoadsDefaultUnits() throws Exception {
        RemoteConfig.DEBUG_MODE = true;
        server.enqueue(new MockResponse().setResponseCode(404));
        AdLoader.downloadWaterfall(activity, "yb", "com.example.game");

        awaitBanner(activity, "yb_default_banner");
        // The failure toast appears because debug mode was turned on above; then the bundled
        // default units load.
        assertEquals("downloadWaterFallFile.onDownloadFailure", ShadowToast.getTextOfLatestToast());
        assertEquals("yb_default_inter", WJAds.interUnit);
        assertEquals("yb_default_reward", WJAds.rewardUnit);
    }

    @Test
    public void configThatDoesNotParseFallsBackToDefault() {
        // Text that is not JSON falls back to the bundled default, so the inter load uses its
        // unit.
        AdManager.getInstance().applyConfig(activity, "<html>");
        SDKBridge.loadInterVideo();
        assertEquals("yb_default_inter", WJAds.interUnit);
    }

    // 等待加载的广告（配置到达 4 秒后）
    static void awaitBanner(Activity activity, String unit) throws InterruptedException {
        View content = activity.findViewById(android.R.id.content);
        // Up to 100 rounds of 100 ms, about 10 seconds in all. Sleeping lets the network thread
        // progress, and idling runs posted main-looper work; the loop stops once a view with the
        // unit's tag exists.
        for (int i = 0; i < 100 && content.findViewWithTag(unit) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(content.findViewWithTag(unit));
    }
}
