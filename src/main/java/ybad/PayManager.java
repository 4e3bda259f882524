/*
 * Static front end for in-app payment. init picks a payment channel from InitManager.PAY_CHANNEL
 * and places a floating pay button with a tips panel under it. The button calls openPayActivity,
 * which starts PayActivity; pay() sends the request through the chosen channel, tracks each stage
 * with PayTracker and forwards failure and success to the listener stored by openPayActivity. On
 * success the user is marked as paying on the UI thread, which hides the button, stops the banner
 * and disables the WJ ad channel. All state is static: one channel, one button and one pending
 * callback per process.
 */
package ybad;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yb.adsdk.R;
import com.yb.adsdk.polybridge.SDKBridge;
import com.yb.adsdk.polybridge.WJADSBridge;
import com.yb.adsdk.polysdk.InitManager;
import com.yb.adsdk.polysdk.RemoteConfig;
import com.yb.adsdk.polyutils.EnumUtil;
import com.yb.adsdk.polyutils.LogUtil;
import com.yb.pay.PayActivity;
import com.yb.pay.listener.PayListener;

/**
 * 支付功能类
 */
public class PayManager {

    // 支付通道
    private static BasePayManager channel;
    /**
     * Set by createPayIcon and cleared by hidePayIcon, so once hidden the button cannot come back
     * without another createPayIcon call.
     */
    private static ImageView payIcon;
    private static FrameLayout payTipsView;
    /**
     * Listener from the latest openPayActivity call. It may be null, and then pay results reach
     * only PayTracker and the log.
     */
    private static PayListener payCallback;
    /**
     * Set only after a full init, so a call that hit an early return can be retried later.
     */
    private static boolean initialized = false;

    // 初始化支付功能
    public static synchronized void init(Activity activity) {
        // Each guard returns before initialized is set, so init can run again once these flags and
        // the activity allow it. A user who has already paid gets no channel and no button.
        if (!RemoteConfig.PAY_MODE) {
            return;
        }
        if (!InitManager.SAFE_CITY) {
            return;
        }
        if (InitManager.isPayUser()) {
            return;
        }
        if (initialized) {
            return;
        }
        if (activity == null) {
            return;
        }

        // 初始化支付通道
        PayManager.initPayChannel();
        // 创建支付界面UI子界面
        PayManager.createPayIcon(activity);

        initialized = true;
    }

    // 显示充值提示，10秒后自动隐藏
    public static void showPayIcon() {
        if (!InitManager.PAY_ICON_ENABLE) {
            return;
        }
        if (!RemoteConfig.PAY_MODE) {
            return;
        }
        if (InitManager.isPayUser()) {
            return;
        }
        if (payTipsView == null) {
            return;
        }
        // The tick interval equals the total, so only onFinish matters: the tips hide 10 s after
        // this call. Each call starts its own timer, so calling again after 6 s still leaves the
        // first timer to hide the tips 4 s later.
        payTipsView.setVisibility(View.VISIBLE);

        new CountDownTimer(10000L, 10000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // do nothing
            }

            @Override
            public void onFinish() {
                hidePayTips();
            }
        }.start();
    }

    // 隐藏充值提示
    public static void hidePayTips() {
        if (!InitManager.PAY_ICON_ENABLE) {
            return;
        }
        if (!RemoteConfig.PAY_MODE) {
            return;
        }
        if (payTipsView == null) {
            return;
        }
        payTipsView.setVisibility(View.INVISIBLE);
    }

    // 隐藏充值按键
    public static void hidePayIcon() {
        if (!InitManager.PAY_ICON_ENABLE) {
            return;
        }
        if (payIcon != null) {
            payIcon.setVisibility(View.INVISIBLE);
            payIcon = null;
        }
    }

    // 在UI线程中激活支付用户
    public static void postActivatePayMode() {
        Activity activity = SDKBridge.getUnityPlayerActivity();
        // activatePayMode changes views, so it is posted to the UI thread of the Unity player
        // activity.
        activity.runOnUiThread(PayManager::activatePayMode);
    }

    // 丢失支付用户状态
    public static void markPayUserLost() {
        InitManager.lostPayUser();
    }

    // 激活支付模式
    private static void activatePayMode() {
        // 标记为付费用户
        InitManager.activePayUser();
        // 隐藏充值按钮
        hidePayIcon();
        // 关闭底部Banner广告
        SDKBridge.stopBanner();
        // 关闭WJ广告通道
        WJADSBridge.setEnable(false);
        PayTracker.onPayUserActivated();
    }

    /**
     * 创建支付界面
     */
    public static void createPayIcon(Activity activity) {
        if (!InitManager.PAY_ICON_ENABLE) {
            return;
        }
        // 支付按钮
        payIcon = new ImageView(activity);
        payIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        payIcon.setImageResource(R.drawable.yl_pay_icon);
        payIcon.setOnClickListener(v -> onPayIconClicked(activity, v));

        FloatingView.Builder payViewBuilder = new FloatingView.Builder();
        payViewBuilder.setActivity(activity);
        payViewBuilder.setAbsolutePosition(true);
        payViewBuilder.setLeft(InitManager.PAY_BTN_POS_LEFT);
        payViewBuilder.setTop(InitManager.PAY_BTN_POS_TOP);
        payViewBuilder.setDraggable(false);
        payViewBuilder.setSnapToEdge(false);
        payViewBuilder.setSize(InitManager.PAY_BTN_SIZE);
        payViewBuilder.setView(payIcon);
        payViewBuilder.build();

        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated without a parent only to reach its inner tips view. That view is
        // detached from the inflated LinearLayout because a view that already has a parent cannot
        // be added to another one.
        LinearLayout tipsLayout = (LinearLayout) inflater.inflate(R.layout.yl_content_pay_tips, null);
        payTipsView = tipsLayout.findViewById(R.id.yl_pay_tips);
        ViewGroup parent = (ViewGroup) payTipsView.getParent();
        parent.removeView(payTipsView);

        FloatingView.Builder tipsViewBuilder = new FloatingView.Builder();
        tipsViewBuilder.setActivity(activity);
        tipsViewBuilder.setAbsolutePosition(true);
        tipsViewBuilder.setLeft(InitManager.PAY_BTN_POS_LEFT);
        // The tips sit directly under the button, with the same left edge and the top offset by
        // the button size; for example, top 200 and size 120 place the tips at top 320.
        tipsViewBuilder.setTop(InitManager.PAY_BTN_POS_TOP + InitManager.PAY_BTN_SIZE);
        tipsViewBuilder.setDraggable(false);
        tipsViewBuilder.setSnapToEdge(false);
        tipsViewBuilder.setWidthRatio(0.1666F);
        tipsViewBuilder.setHeightRatio(0.5F);
        tipsViewBuilder.setView(payTipsView);
        tipsViewBuilder.build();
        payTipsView.setVisibility(View.INVISIBLE);

        LogUtil.d("\u652f\u4ed8UI\u521d\u59cb\u5316\u6210\u529f");
    }

    /**
     * 初始化支付通道
     */
    public static void initPayChannel() {
        // Only ZYF and JinChan are recognised. Any other value only logs and shows a toast, and
        // leaves channel as it was, which is null unless it was set earlier.
        if (InitManager.PAY_CHANNEL.equals("ZYF")) {
            PayManager.channel = new PayHelper();
            PayManager.channel.initChannel(InitManager.PAY_APP_ID, InitManager.PAY_OTHER_CHANNEL, InitManager.PAY_CHANNEL);
            LogUtil.d("\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u6210\u529f:" + InitManager.PAY_CHANNEL);
        } else if (InitManager.PAY_CHANNEL.equals("JinChan")) {
            PayManager.channel = new JCPayChannel();
            PayManager.channel.initChannel(InitManager.PAY_APP_ID, InitManager.PAY_OTHER_CHANNEL, InitManager.PAY_CHANNEL);
            LogUtil.d("\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u6210\u529f:" + InitManager.PAY_CHANNEL);
        } else {
            // 支付初始化失败
            LogUtil.e("\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u5931\u8d25!");
            LogUtil.exShowToast(SDKBridge.getActivity().getApplicationContext(), "\u652f\u4ed8\u529f\u80fd\u521d\u59cb\u5316\u5931\u8d25!");
        }
    }

    /**
     * 支付
     */
    public static void pay(EnumUtil.PayType payType) {
        // Needs initPayChannel to have chosen a channel. payType is passed as its ordinal, and the
        // product id always comes from InitManager.PAY_GOODS_PRODUCT_ID.
        PayManager.channel.pay(payType.ordinal(), InitManager.PAY_GOODS_PRODUCT_ID, new PayListener() {
            @Override
            public void onPayStart(PayOrder order) {
                PayTracker.track("trackPayStart", order);
                LogUtil.d("\u5185\u90e8\u652f\u4ed8\u53d1\u8d77");
            }

            @Override
            public void onPayRequest(PayOrder order) {
                PayTracker.track("trackPayFinish", order);
                LogUtil.d("\u5916\u90e8\u652f\u4ed8\u53d1\u8d77");
            }

            @Override
            public void onPayFailure(PayOrder order, String remark) {
                order.ignoreRemark(remark);
                PayTracker.track("trackPayFail", order);
                LogUtil.d("\u652f\u4ed8\u5931\u8d25:" + remark);
                if (PayManager.payCallback != null) {
                    PayManager.payCallback.onPayFailure(order, remark);
                }
            }

            @Override
            public void onPaySuccess(PayOrder order) {
                PayTracker.track("trackPaySuccess", order);
                LogUtil.d("\u652f\u4ed8\u6210\u529f!");
                // Activation is only posted here, so it may not have run yet when
                // payCallback.onPaySuccess is called.
                PayManager.postActivatePayMode();
                if (PayManager.payCallback != null) {
                    PayManager.payCallback.onPaySuccess(order);
                }
            }
        });
    }

    /**
     * 打开支付界面
     */
    public static void openPayActivity(Activity activity, final PayListener listener) {
        // Unlike init, these checks skip isPayUser, so a direct call can still open the pay screen
        // for a user who has already paid.
        if (!InitManager.SAFE_CITY) {
            return;
        }
        if (!RemoteConfig.PAY_MODE) {
            return;
        }

        // Each call replaces the stored listener, so only the latest caller receives results.
        PayManager.payCallback = listener;
        Intent intent = new Intent(activity, PayActivity.class);
        activity.startActivityForResult(intent, 0);
        // A transition of (0, 0) turns off the open animation so the pay screen appears at once.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 响应充值按钮点击事件
     *
     * @param v 被点击的View对象
     */
    private static void onPayIconClicked(Activity activity, View v) {
        // A button tap registers no listener, which also clears any callback set by an earlier
        // openPayActivity call.
        PayManager.openPayActivity(activity, null);
    }
}
