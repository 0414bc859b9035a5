package com.selnotor.main

/**
 * Asks the main screen (through EventBus) to show a tab: [pos] is a tab code as MainActivity's
 * showTab takes it (22, 33, 44, else home), [sub] the sub-tab or -1.
 */
class MainTabChangEvent(val pos: Int, val sub: Int = -1)
