// Stand-in for the carrier one-key login SDK (a sign-in service, not rebuilt here). It always
// reports one-key login unavailable, so the login screen offers phone and password.
package com.mobile.auth;

import android.content.Context;

public final class OneKeyLogin {
    private OneKeyLogin() {
    }

    public static boolean isAvailable(Context context) {
        return false;
    }
}
