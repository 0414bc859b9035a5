package com.elrivia.sun.event

/**
 * Asks the doctor home page's lists to reload; event names the list (0 for all).
 */
class RefreshDoctorPersonHomeListEvent(val event: Int)
