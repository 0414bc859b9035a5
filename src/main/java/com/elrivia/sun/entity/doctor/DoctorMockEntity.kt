package com.elrivia.sun.entity.doctor

/**
 * An entry of the doctor home page that may be a sample (mockData), shown with a drawable cover
 * (mockCoverResId) while the doctor has published nothing; sample rows ignore taps.
 */
open class DoctorMockEntity {
    var mockData = false

    var mockCoverResId = 0

    val isMockData: Boolean
        get() = mockData
}
