// Stand-in for the JinChan pay SDK: the pay callback.
package com.jcsdk.pay.listener;

import com.jcsdk.pay.entry.PayResult;

public interface JCPayListener {
    void onPayStart();

    void onPayFinish(PayResult payResult);

    void onPaySuccess(PayResult payResult);

    void onPayFailure(PayResult payResult);
}
