/*
 * String keys naming the kinds of question a medical record form can hold, from single, multiple
 * and dropdown choices and fill-ins to prescriptions, diagnoses, follow-ups, referrals and
 * reminders; the annotation class takes no parameters and only carries its companion object.
 */
package com.selnotor.medicalRecord.constans

/**
 * @description 自定义问题类型
 */
annotation class QuestionType {
    /**
     * Each value is the same text as its own identifier. Because they are declared var, any of
     * them can be reassigned at runtime, and every later reader then sees the new text.
     */
    companion object {
        //单选
        var NORMAL_CHOICE = "NORMAL_CHOICE"

        //多选
        var MULTIPLE_NORMAL_CHOICE = "MULTIPLE_NORMAL_CHOICE"

        //大单选
        var MASSIVE_CHOICE = "MASSIVE_CHOICE"

        //多大选
        var MULTIPLE_MASSIVE_CHOICE = "MULTIPLE_MASSIVE_CHOICE"

        //下拉单选
        var SELECTOR_CHOICE = "SELECTOR_CHOICE"

        //填空
        var FILL = "FILL"

        //基因搜索
        var GENE = "GENE"

        //搜索填空
        var SEARCH_FILL = "SEARCH_FILL"

        //时间段选择
        var TIME_SELECT = "TIME_SELECT"

        //图片上传
        var PICTURE_UPLOAD = "PICTURE_UPLOAD"

        //处方
        var PRESCRIPTION = "PRESCRIPTION"

        //诊断
        var DIAGNOSIS = "DIAGNOSIS"

        //非处方/处方
        var DOCTOR_PRESCRIPTION = "DOCTOR_PRESCRIPTION"

        //医嘱
        var DOCTOR_ADVICE = "DOCTOR_ADVICE"

        //复诊
        var DOCTOR_FOLLOW_UP = "DOCTOR_FOLLOW_UP"

        //自动复诊
        var DOCTOR_AUTO_FOLLOW_UP = "DOCTOR_AUTO_FOLLOW_UP"

        //随访
        var RETURN_VISIT = "RETURN_VISIT"

        //转诊
        var REFERRAL = "REFERRAL"

        //提醒
        var REMIND = "REMIND"
    }
}
