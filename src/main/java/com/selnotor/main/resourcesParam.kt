package com.selnotor.main

import java.io.Serializable

/**
 * The resource-purchase parameters an order carries (OrderInfo.resources_param); nothing reads
 * into them yet.
 */
class resourcesParam : Serializable
