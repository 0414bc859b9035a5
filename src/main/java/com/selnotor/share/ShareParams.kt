package com.selnotor.share

/** What a share carries: for an image, the path of the image file. */
class ShareParams {
    var imageUrl: String? = null
    var shareType: ShareManager.ShareContentType? = null
}
