/*
 * Holds the creation time, order time and review status of a rapid medicine order as strings, with
 * no parsing or checks. All three fields are Strings, so the whole object serializes as it stands.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * A rapid medicine order under review.
 */
public class RapidMedicineReviewAppointment implements Serializable {
    private String create_time;
    private String order_time;
    private String review_status;

    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
    public String getOrder_time() { return order_time; }
    public void setOrder_time(String order_time) { this.order_time = order_time; }
    public String getReview_status() { return review_status; }
    public void setReview_status(String review_status) { this.review_status = review_status; }
}
