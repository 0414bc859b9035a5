package com.elrivia.sun.event

/** An action for the screen whose hashCode is [hashCode] (the one that asked for it), with its data. */
class ActivityActionEvent(val hashCode: Int, val action: String, val data: String)
