package com.selnotor.live.route

/** The live pages' route handler, registered by the main business component. */
class LivePageRouteHandler
