package ybad;

import com.yb.pay.listener.PayListener;

/**
 * 支付通道基类
 */
public abstract class BasePayManager {
    protected String appId;
    protected String otherChannel;
    protected String payChannel;

    public void initChannel(String appId, String filterIds, String channelLabel) {
        this.appId = appId;
        this.otherChannel = filterIds;
        this.payChannel = channelLabel;
    }

    public abstract void pay2(int channel, String goods, PayListener listener);
}
