/*
 * A mutable holder of a gift-card payment's order number, pay way and gift id, each a string read
 * and set through plain accessors with no check on any value.
 */
package com.elrivia.sun.entity.requestEntity;

/**
 * Body of a gift card payment.
 */
public class GiftCouponPaymentRequest {
    private String order_no;
    private String pay_way;
    private String giftId;

    public String getOrder_no() { return order_no; }
    public void setOrder_no(String order_no) { this.order_no = order_no; }
    public String getPay_way() { return pay_way; }
    public void setPay_way(String pay_way) { this.pay_way = pay_way; }
    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
}
