package com.selnotor.prescription

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
id	long		ID
tid	string		用户ID
avatar	string		头像
patient_name	string		患者昵称
record_name	string		真实姓名
age	int		年龄
gender	string		性別
relation	string		与账户关系
phone	string		手机号
birthday	string		生日
insuranced	bool		是否购买保险

 */
data class PatientRecord(
    val id: Long,
    val tid: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("patient_name")
    val userName: String,
    @SerializedName("record_name")
    val recordName: String,
    val age: Int,
    val gender: String,
    val relation: String,
    val phone: String,
    val birthday: String,
    val insuranced: Boolean,

    ) : IProguardKeep
