/*
 * Callbacks through which a pay channel reports one PayOrder's progress to the host.
 */
package com.yb.pay.listener;

import ybad.PayOrder;

public interface PayListener {
    void onPayStart(PayOrder order);

    void onPayRequest(PayOrder order);

    void onPayFailure(PayOrder order, String msg);

    void onPaySuccess(PayOrder order);
}
