// Stand-in for the JinChan pay SDK: the pay result.
package com.jcsdk.pay.entry;

public class PayResult {
    public String msg;

    public PayResult(String msg) {
        this.msg = msg;
    }
}
