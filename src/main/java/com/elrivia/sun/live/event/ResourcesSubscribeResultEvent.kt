package com.elrivia.sun.live.event

/** A resource (resources: "live", ...) was subscribed to or not (subscribeStauts). */
data class ResourcesSubscribeResultEvent(val resources: String, val resourcesId: Long, val subscribeStauts: Boolean)
