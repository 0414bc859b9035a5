package com.elrivia.sun.entity.requestEntity;

import java.io.Serializable;

/**
 * Body of a drug order payment: the order, the pay way, the coupon and the buyer's remark. The pay
 * result screens carry it to retry a failed payment.
 */
public class PaymentRequest implements Serializable {
    private int drug_order_id;
    private String pay_way;
    private long coupon_id;
    private String order_remark;

    public int getDrug_order_id() { return drug_order_id; }
    public void setDrug_order_id(int drug_order_id) { this.drug_order_id = drug_order_id; }
    public String getPay_way() { return pay_way; }
    public void setPay_way(String pay_way) { this.pay_way = pay_way; }
    public long getCoupon_id() { return coupon_id; }
    public void setCoupon_id(long coupon_id) { this.coupon_id = coupon_id; }
    public String getOrder_remark() { return order_remark; }
    public void setOrder_remark(String order_remark) { this.order_remark = order_remark; }
}
