package com.selnotor.util

import app.network.config.env.HostConfig

/**
 * Addresses of the app's H5 pages, on the configured host.
 */
object GeneUrls {

    /** The course-package order detail page, for the order's own query parameters. */
    @JvmStatic
    fun getPayHistoryCoursePackageDetailWithParams(params: String): String =
        HostConfig.htmlBaseHost + "/h5/course_package/order_detail?" + params

    /** The page address with the app's text size (the pages are shown at scale 1.0) appended. */
    @JvmStatic
    fun formatOnlyUrlTextSizeSplicing(url: String): String =
        url + (if (url.contains("?")) "&" else "?") + "textSize=1.0"
}
