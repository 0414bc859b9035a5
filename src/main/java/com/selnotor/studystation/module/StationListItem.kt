/*
 * Gson model for one entry of the station list, mapping snake_case JSON keys to fields. The shown
 * code reads name, imageUrl and forwardUrl.
 */
package com.selnotor.studystation.module

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves that default in place.
 */
data class StationListItem(
    @SerializedName("id")
    var id: Long = 0,//板块id
    @SerializedName("create_time")
    var createTime: String? = "",
    @SerializedName("update_time")
    var updateTime: String? = "",
    @SerializedName("deleted")
    var deleted: Long = 0,//是否删除
    @SerializedName("name")
    var name: String? = "",//板块名称
    @SerializedName("image_url")
    var imageUrl: String? = "",//板块图片
    @SerializedName("order_num")
    var orderNum: String? = "",//排序字段
    @SerializedName("type")
    var type: String? = "",//板块类型code
    @SerializedName("status")
    var status: Long = 0,//状态
    @SerializedName("create_id")
    var createId: Long = 0,//创建者id
    @SerializedName("create_user")
    var createUser: String? = "",//创建人
    @SerializedName("forward_url")
    var forwardUrl: String? = ""//跳转的地址
)
