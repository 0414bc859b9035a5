package com.selnotor.util

/** The main screen's state across its instances: whether the next one is a first creation. */
object MainPageState {
    private var mainPageFirstCreate = true

    @JvmStatic
    fun isMainPageFirstCreate() = mainPageFirstCreate

    @JvmStatic
    fun setMainPageFirstCreate(firstCreate: Boolean) {
        mainPageFirstCreate = firstCreate
    }
}
