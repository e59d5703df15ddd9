/*
 * Holds one media item passed to preview, with remote url and cover, MineType kind, video duration
 * and type, file name and local paths; only mineType must be given.
 */
package com.bravobex.base.picture

import com.bravobex.base.picture.PictureSelectorImpl.MineType

data class PictureBean(
        var url: String? = null,
        var cover: String? = null,
        var mineType: MineType,
        var duration: Long = 0L,// 视频的时长
        var videoType: String = "0",
        var fileName: String = "",// 文件名
        var localPath: String? = null,// 本地视频路径
        var localCoverPath: String? = null,// 本地视频封面路径
)
