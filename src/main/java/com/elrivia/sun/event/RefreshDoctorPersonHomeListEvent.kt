package com.elrivia.sun.event

/**
 * Asks the doctor home page's lists to reload; type names the list (0 for all).
 */
class RefreshDoctorPersonHomeListEvent(val type: Int)
