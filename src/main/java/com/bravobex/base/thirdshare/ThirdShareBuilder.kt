/*
 * Mutable holder that callers fill with share parameters and pass to ThirdShareProvider.share. The
 * with factories set the host activity, and the _2 setters return this so that calls can be
 * chained.
 */
package com.bravobex.base.thirdshare

import android.app.Activity
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * 第三方分享参数
 */
class ThirdShareBuilder {

    /**
     * Holds a drawable resource id; the default of 0 refers to no resource.
     */
    @DrawableRes
    var defaultImg: Int = 0

    var defaultText: String? = ""

    var activity: Activity? = null
    var fragment: Fragment? = null

    /**
     * 分享的标题
     */
    var title: String? = null

    /**
     * 分享的内容
     */
    var content: String? = null

    /**
     * 链接
     */
    var link: String? = null

    /**
     * 图片
     */
    var image: Bitmap? = null

    /**
     * 缩略图
     */
    var thumb: Bitmap? = null

    var imageUrl: String? = null

    var thumbSizeScale: Float? = null

    companion object {
        fun with(activity: Activity?): ThirdShareBuilder {
            val param = ThirdShareBuilder()
            param.activity = activity
            return param
        }

        /**
         * Stores the fragment's host activity, which is null if the fragment is not attached at
         * the time of the call.
         */
        fun with(fragment: Fragment): ThirdShareBuilder {
            val param = ThirdShareBuilder()
            param.activity = fragment.activity
            return param
        }
    }

    fun setLink_2(link: String): ThirdShareBuilder {
        this.link = link
        return this
    }

    fun setImage_2(image: Bitmap): ThirdShareBuilder {
        this.image = image
        return this
    }

    /**
     * Used for logging, and covers every field except defaultImg and defaultText.
     */
    override fun toString(): String {
        return "ThirdShareParam(activity=$activity, fragment=$fragment, title=$title, content=$content, link=$link, image=$image, thumb=$thumb, imageUrl='$imageUrl', thumbSizeScale=$thumbSizeScale)"
    }


}
