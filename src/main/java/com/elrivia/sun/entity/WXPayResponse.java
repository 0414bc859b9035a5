package com.elrivia.sun.entity;

/**
 * What the WeChat mini program reports after a payment (the MINI_PAY broadcast's DATA): the order
 * type, the order id and whether it was paid.
 */
public class WXPayResponse {
    private String order_type;
    private long id;
    private boolean success;

    public String getOrder_type() { return order_type; }
    public void setOrder_type(String order_type) { this.order_type = order_type; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
