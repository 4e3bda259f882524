// Stand-in for the ZYF pay SDK (billing is not rebuilt): every payment answers unpaid.
package com.zyf.pay;

import android.app.Activity;
import android.util.Log;

public class ZYFPaySDK {

    public interface PayCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    public static void pay(Activity activity, int payType, String goods, double price, PayCallback callback) {
        Log.d("ZYFPaySDK", "pay payType=" + payType + " goods=" + goods + " price=" + price);
        callback.onFailure("ZYF stand-in: no payment service, " + goods + " not paid");
    }
}
