package com.elrivia.sun.entity;

/**
 * Where a phone may go before it logs in: NONE, DOCTOR_REGISTER, PATIENT_REGISTER, USE_DOCTOR,
 * USE_PATIENT or BIND_OTHER.
 */
public class LoginCheck {

    private String login_type;

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
}
