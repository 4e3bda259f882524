/*
 * Pay screen with wechat, alipay and close buttons. A pay button passes its PayType to
 * PayManager.pay and finishes the screen as soon as that call returns, whatever the result; close
 * only finishes.
 */
package com.yb.pay;

import android.app.Activity;
import android.os.Bundle;

import com.yb.adsdk.R;
import com.yb.adsdk.polyutils.EnumUtil;

import ybad.PayManager;

/**
 * 支付界面
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yl_activity_pay);
        findViewById(R.id.yl_pay_wechat).setOnClickListener(v -> pay(EnumUtil.PayType.WECHAT));
        findViewById(R.id.yl_pay_alipay).setOnClickListener(v -> pay(EnumUtil.PayType.ALIPAY));
        findViewById(R.id.yl_pay_close).setOnClickListener(v -> finish());
    }

    private void pay(EnumUtil.PayType type) {
        PayManager.pay(type);
        finish();
    }
}
