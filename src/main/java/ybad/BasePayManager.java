/*
 * Base for pay channels: initChannel stores the three ids that a subclass's pay reads, so it must
 * run before pay.
 */
package ybad;

import com.yb.pay.listener.PayListener;

/**
 * 支付通道基类
 */
public abstract class BasePayManager {
    protected String appId;
    protected String otherChannel;
    protected String payChannel;

    public void initChannel(String appId, String otherChannel, String payChannel) {
        this.appId = appId;
        this.otherChannel = otherChannel;
        this.payChannel = payChannel;
    }

    public abstract void pay(int payType, String goods, PayListener listener);
}
