/*
 * Plain data holder for one payment: public fields plus chained setters, each returning the same
 * order so calls can be strung together, as JCPayChannel does when it builds an order. Fields that
 * are never set keep Java defaults: null strings, a price of 0.0 and a payType of 0.
 */
package ybad;

public class PayOrder {
    // 订单价格
    public double price;
    // 订单Id
    public String orderId;
    // 订单标题
    public String subject;
    // 订单额外信息
    public String extra;
    // 支付方式
    public String channel;
    // 支付类型
    public int payType;

    public PayOrder setPrice(double price) {
        this.price = price;
        return this;
    }

    public PayOrder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayOrder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public PayOrder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public PayOrder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PayOrder setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public PayOrder ignoreRemark(String remark) {
        return this;
    }
}
