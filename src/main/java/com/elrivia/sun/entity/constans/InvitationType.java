package com.elrivia.sun.entity.constans;

/** How a patient was invited to a prescription or an appointment: in the app, by WeChat, by SMS, or with an invite code. */
public enum InvitationType {
    APP, WECHAT, SMS, INVITATION_CODE
}
