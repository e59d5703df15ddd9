package com.bravobex.base.ui.web.bean

import java.io.Serializable
import java.util.ArrayList

/**
 *Description: 预览图
 */
class PreviewImage(var index: Int,
                   var imgList: ArrayList<ImageList>,
                   var src: String?):Serializable {
}
