package com.elrivia.sun.event

/**
 * Asks a list of the doctor home page to reload; event names it: 0 live, 1 article, 2 video.
 */
class RefreshDoctorPersonHomeListEvent(val event: Int)
