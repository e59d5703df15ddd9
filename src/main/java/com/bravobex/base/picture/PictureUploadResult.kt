/*
 * Upload response wrapper: a nullable mutable list of per-file url results.
 */
package com.bravobex.base.picture

data class PictureUploadResult(
        var urlList: List<PictureUploadResultBean>? = null,
)
