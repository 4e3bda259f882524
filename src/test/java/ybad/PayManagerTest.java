/*
 * Robolectric tests of the pay flow: what SDKBridge.init sets up, the pay icon and its tips, the
 * pay screen, results reaching a host PayListener, and the stored pay-user state. PayManager,
 * JCPaySDK and the settings are static, so setUp resets them by reflection before each test.
 * PayingSDK supplies a successful payment; otherwise both pay SDKs report failure.
 */
package ybad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jcsdk.pay.JCPaySDK;
import com.jcsdk.pay.entry.PayResult;
import com.jcsdk.pay.listener.JCPayListener;
import com.yb.adsdk.R;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polybridge.WJADSBridge;
import com.yb.adsdk.polysdk.InitManager;
import com.yb.adsdk.polysdk.RemoteConfig;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.pay.PayActivity;
import com.yb.pay.listener.PayListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    /**
     * Records only failures and successes, with a failure's pay type and message, so assertions
     * can compare the whole list.
     */
    private final List<String> calls = new ArrayList<>();
    private final PayListener host = new PayListener() {
        public void onPayStart(PayOrder order) {
        }

        public void onPayRequest(PayOrder order) {
        }

        public void onPayFailure(PayOrder order, String msg) {
            calls.add("failure " + order.payType + " " + msg);
        }

        public void onPaySuccess(PayOrder order) {
            calls.add("success");
        }
    };
    private Activity activity;

    // 测试中替换的付费SDK：支付总是成功
    static class PayingSDK extends JCPaySDK {
        @Override
        public void pay(Activity activity, String goods, int type, JCPayListener listener) {
            listener.onPayStart();
            listener.onPaySuccess(new PayResult("paid"));
        }
    }

    /**
     * Writes a private static field by reflection, since static state can otherwise carry over
     * between tests.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        // Clearing these makes the next SDKBridge.init redo PayManager setup with a newly created
        // JCPaySDK.
        setStatic(PayManager.class, "initialized", false);
        setStatic(JCPaySDK.class, "instance", null);
        RemoteConfig.PAY_MODE = true;
        RemoteConfig.DEBUG_MODE = false;
        activity = Robolectric.setupActivity(Activity.class);
    }

    // 支付按钮是最先加到内容区的View
    private View payIcon(Activity activity) {
        // getChildAt gives null when nothing was added, which the pay-user test relies on.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private PayActivity openPayScreen() {
        // Robolectric records the started intent instead of launching it, so PayActivity is built
        // and set up from that intent by hand.
        PayManager.openPayActivity(activity, host);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void initDownloadsWaterfallAndSetsUpPay() {
        SDKBridge.init(activity);

        // The log must hold the config address built from the resource settings and a JC login
        // message, and the icon must be visible with its tips hidden.
        String log = ShadowLog.getLogsForTag("GBLog").toString();
        assertTrue(log.contains("http://127.0.0.1:8000/yb/com.yb.adsdk.json"));
        assertTrue(log.contains("JC\u652f\u4ed8SDK\u767b\u5f55\u6210\u529f"));
        assertEquals(View.VISIBLE, payIcon(activity).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.yl_pay_tips).getVisibility());
    }

    @Test
    public void payTipsShowAndHideAfterTenSeconds() {
        SDKBridge.init(activity);
        PayManager.showPayIcon();
        View tips = activity.findViewById(R.id.yl_pay_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());

        // idleFor advances Robolectric's clock by 10 seconds and runs the tasks that come due,
        // which must hide the tips.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.INVISIBLE, tips.getVisibility());
    }

    @Test
    public void payIconOpensPayScreenAndUnpaidAnswerReachesHost() {
        SDKBridge.init(activity);
        payIcon(activity).performClick();
        // getNextStartedActivity consumes this intent, so openPayScreen starts and reads a new
        // one.
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        PayActivity payActivity = openPayScreen();
        payActivity.findViewById(R.id.yl_pay_wechat).performClick();
        // The JC channel sends wechat as pay type 1, while the ZYF test below expects 0; the
        // screen finishes whatever the result.
        assertEquals("[failure 1 JinChan stand-in: no payment service, yb_no_ads not paid]", calls.toString());
        assertTrue(payActivity.isFinishing());
    }

    @Test
    public void paidUserLosesIconBannerAndWjAdsUntilLost() throws Exception {
        SDKBridge.init(activity);
        // Applies the bundled default units so the banner carries the yb_default_banner tag.
        AdManager.getInstance().applyDefaultConfig(activity);
        SDKBridge.loadBanner();
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(content.findViewWithTag("yb_default_banner"));
        setStatic(JCPaySDK.class, "instance", new PayingSDK());

        openPayScreen().findViewById(R.id.yl_pay_alipay).performClick();
        // Lets main-looper work posted after the success run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success]", calls.toString());
        // A success must mark the user as paying, hide the icon, remove the banner and turn the WJ
        // channel off.
        assertTrue(InitManager.isPayUser());
        assertEquals(View.INVISIBLE, payIcon(activity).getVisibility());
        assertNull(content.findViewWithTag("yb_default_banner"));
        assertFalse(WJADSBridge.isEnable());

        PayManager.markPayUserLost();
        assertFalse(InitManager.isPayUser());
    }

    @Test
    public void jinChanNotLoggedInToastsAndDoesNotPay() throws Exception {
        SDKBridge.init(activity);
        // With JCPayChannel's login flag false, a pay click must end in a toast and no listener
        // call.
        setStatic(JCPayChannel.class, "loggedIn", false);
        openPayScreen().findViewById(R.id.yl_pay_wechat).performClick();

        assertEquals("\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u5931\u8d25", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void unknownPayChannelToastsFailure() {
        SDKBridge.init(activity);
        InitManager.PAY_CHANNEL = "Other";
        PayManager.initPayChannel();
        assertEquals("\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u5931\u8d25!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payUserGetsNoPayIconAndNoWjAds() throws Exception {
        SDKBridge.init(activity);
        // The flag persists in preferences; clearing initialized lets the second init redo setup
        // on a fresh activity.
        InitManager.activePayUser();
        setStatic(PayManager.class, "initialized", false);
        Activity next = Robolectric.setupActivity(Activity.class);

        SDKBridge.init(next);
        assertNull(payIcon(next));
        assertFalse(WJADSBridge.isEnable());
    }

    @Test
    public void zyfChannelPaysWithChosenPayType() {
        SDKBridge.init(activity);
        InitManager.PAY_CHANNEL = "ZYF";
        PayManager.initPayChannel();

        openPayScreen().findViewById(R.id.yl_pay_wechat).performClick();
        // The message is the one ZYFPaySDK.pay reports, with wechat as pay type 0.
        assertEquals("[failure 0 ZYF stand-in: no payment service, yb_no_ads not paid]", calls.toString());
    }
}
