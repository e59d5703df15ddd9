/*
 * Describes one picked media item for publishing: its local path and cover, its type, the uploaded
 * remote path and cover, and its video details.
 */
package com.bravobex.recommend.ui.activity.publish

import com.bravobex.base.picture.PictureSelectorImpl

data class MediaBean(
    var url: String,//本地文件地址
    var cover: String? = null,//视频的情况--》本地视频封面url
    var mineType: PictureSelectorImpl.MineType,//文件类型
    var remoteUrl: String? = null,//远端地址
    var remoteCover: String? = null,//远端封面地址
    var duration: Long = 0,
    var videoType: String = "0",//视频类型 获取视频宽度 和 高度 区分横竖屏
    var fileName: String = "",//保存前 + 压缩前的文件名 主要用于视频
)
