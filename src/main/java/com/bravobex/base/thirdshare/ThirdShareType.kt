/*
 * Holds the string keys for share targets and share-sheet actions, and turns a key into the label
 * shown for it by reading string resources. The target keys are the same strings that
 * ThirdShareHelper and ThirdShareProvider use. save_picture, edit, report, delete, copylink and
 * more have no provider class and only name actions.
 */
package com.bravobex.base.thirdshare

import com.bravobex.base.R
import com.bravobex.base.utils.ResourceUtils

object ThirdShareType {
    /**
     * The key is the same one used in the helper's list. It and THIRD_SHARE_WECHAT resolve to the
     * same label resource below.
     */
    const val THIRD_SHARE_WECHAT_CIRCLE = "moments"
    const val THIRD_SHARE_WECHAT = "wechat"
    const val THIRD_SHARE_SAVE_PICTURE = "save_picture"
    const val THIRD_SHARE_FACEBOOK = "facebook"
    const val THIRD_SHARE_INSTAGRAM = "instagram"
    const val THIRD_SHARE_MESSENGER = "messenger"
    const val THIRD_SHARE_TWITTER = "twitter"
    const val THIRD_SHARE_VKONTAKTE = "vk"
    const val THIRD_SHARE_LINE = "line"
    const val THIRD_SHARE_TELEGRAM = "telegram"
    const val THIRD_SHARE_WHATSAPP = "whatsapp"
    const val THIRD_SHARE_EDIT = "edit"
    const val THIRD_SHARE_REPORT = "report"
    const val THIRD_SHARE_DELETE = "delete"
    const val THIRD_SHARE_COPYLINK = "copylink"
    const val THIRD_SHARE_MORE = "more"

    fun getThirdShareTypeString(thirdShareType: String): String {
        // Keys are matched with String equality, so they are case-sensitive. A key with no branch
        // returns an empty string rather than throwing, so callers must allow for a blank label.
        return when (thirdShareType) {
            THIRD_SHARE_WECHAT_CIRCLE -> {
                ResourceUtils.getString(R.string.base_share_wechat)
            }
            THIRD_SHARE_WECHAT -> {
                ResourceUtils.getString(R.string.base_share_wechat)
            }
            THIRD_SHARE_FACEBOOK -> {
                ResourceUtils.getString(R.string.base_share_facebook)
            }
            THIRD_SHARE_INSTAGRAM -> {
                ResourceUtils.getString(R.string.base_share_instagram)
            }
            THIRD_SHARE_TWITTER -> {
                ResourceUtils.getString(R.string.base_share_twitter)
            }
            THIRD_SHARE_VKONTAKTE -> {
                ResourceUtils.getString(R.string.base_share_vkontakte)
            }
            THIRD_SHARE_LINE -> {
                ResourceUtils.getString(R.string.base_share_line)
            }
            THIRD_SHARE_MESSENGER -> {
                ResourceUtils.getString(R.string.base_share_messenger)
            }
            THIRD_SHARE_WHATSAPP -> {
                ResourceUtils.getString(R.string.oc_whatsapp)
            }
            // From here down, each key is an action with no provider class. Its label is looked up
            // through the same resource call.
            THIRD_SHARE_MORE -> {
                ResourceUtils.getString(R.string.re_list_more)
            }
            THIRD_SHARE_COPYLINK -> {
                ResourceUtils.getString(R.string.base_share_copy_link)
            }
            THIRD_SHARE_DELETE -> {
                ResourceUtils.getString(R.string.base_delete)
            }
            THIRD_SHARE_REPORT -> {
                ResourceUtils.getString(R.string.base_share_report)
            }

            THIRD_SHARE_EDIT -> {
                ResourceUtils.getString(R.string.base_edit)
            }
            THIRD_SHARE_SAVE_PICTURE -> {
                ResourceUtils.getString(R.string.invite_poster_saveImg)
            }
            else -> {
                ""
            }
        }
    }
}
