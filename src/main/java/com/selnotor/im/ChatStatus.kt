package com.selnotor.im

import com.selnotor.common.base.IProguardKeep

/**
 * 患者聊天状态（java/appointment/doctor/free_chat/get_patient_chat_status 的返回）
 */
class ChatStatus : IProguardKeep
