// Stand-in for the JinChan pay SDK: the init callback.
package com.jcsdk.pay.listener;

public interface JCPayInitListener {
    void success();

    void failure(int code, String msg);
}
