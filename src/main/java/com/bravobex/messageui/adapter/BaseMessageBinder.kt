/*
 * Base of the message list's row binders: the pieces every message row shares. The detail button
 * (a text button with its group of line and space views) shows only with a label; the common
 * action type decides it first (a URL message always offers its detail, an in-app one leaves the
 * label to the row's message type, any other has none); the time reads as "minutes ago" style;
 * pictures and avatars load through Glide; a long message body folds to a few lines.
 */
package com.bravobex.messageui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.bravobex.base.adapter.BaseQuickViewBindingItemBinder
import com.bravobex.base.extension.load
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.TimeUtils
import com.bravobex.messageui.R
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseBinderAdapter

abstract class BaseMessageBinder<T, VB : ViewBinding>(adapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<T, VB>(adapter) {

    /**
     * Returns true when the action type settled the button, so the row's own type is not asked.
     */
    fun setCommonContent(inboxActionType: Int?, button: TextView, group: Group): Boolean {
        return when (inboxActionType) {
            1 -> false
            2 -> {
                setViewDetail(button, group, ResourceUtils.getString(R.string.msg_view_detail))
                true
            }
            else -> {
                setViewDetail(button, group, null)
                true
            }
        }
    }

    fun setViewDetail(button: TextView, group: Group, text: String?) = button.setViewDetail(group, text)

    fun setTime(textView: TextView, time: Long?) = textView.setTime(time)

    fun loadImageView(imageView: ImageView, url: String?) = imageView.loadImageView(url)

    fun loadAvatar(imageView: ImageView, url: String?) = imageView.loadAvatar(url)

    /**
     * Folded, the body shows at most three lines and ends in an ellipsis.
     */
    fun setFolderContent(textView: TextView, content: String?, fold: Boolean) {
        textView.maxLines = if (fold) 3 else Int.MAX_VALUE
        textView.ellipsize = if (fold) TextUtils.TruncateAt.END else null
        textView.text = content
    }
}

/** Shows the button with the label, or hides it with its group when the label is null or empty. */
fun TextView.setViewDetail(group: Group, label: String?) {
    text = label
    group.visible(!label.isNullOrEmpty())
}

fun TextView.setTime(time: Long?) {
    text = TimeUtils.formatTimeToMsg(time ?: 0L)
}

fun ImageView.loadImageView(url: String?) {
    visible(!url.isNullOrEmpty())
    load(url)
}

fun ImageView.loadAvatar(url: String?) {
    load(url) { transform(CircleCrop()).placeholder(R.mipmap.res_ic_avatar).error(R.mipmap.res_ic_avatar) }
}
