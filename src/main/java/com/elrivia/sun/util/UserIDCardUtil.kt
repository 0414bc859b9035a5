package com.elrivia.sun.util

/** The kinds of identity document a patient may upload. */
object UserIDCardUtil {

    /** True for a mainland identity card, whose pictures keep the name they are uploaded under. */
    @JvmStatic
    fun isTypeByIdCard(idCardType: String?): Boolean = "IDENTITY_CARD" == idCardType
}
