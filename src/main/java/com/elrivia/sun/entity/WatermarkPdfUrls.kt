package com.elrivia.sun.entity

/** A PDF offered for download: its file name, and whether its download was asked for already. */
class WatermarkPdfUrls(
    var fileName: String? = null,
    var isClicked: Boolean = false
)
