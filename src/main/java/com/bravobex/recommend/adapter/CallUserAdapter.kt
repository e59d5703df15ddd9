/*
 * Single-layout list adapter whose rows show a user's nick, avatar, identity icon and an optional
 * relationship label chosen from relType.
 */
package com.bravobex.recommend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.load
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.CallUserInfo
import com.bravobex.recommend.databinding.RePublishUserListItemLayoutBinding
import com.bravobex.recommend.extension.loadAvatar

class CallUserAdapter : BaseQuickAdapter<CallUserInfo, BaseDataBindingHolder<RePublishUserListItemLayoutBinding>>(
    R.layout.re_publish_user_list_item_layout) {

    override fun convert(holder: BaseDataBindingHolder<RePublishUserListItemLayoutBinding>, item: CallUserInfo) {
        holder.dataBinding?.apply {
            txtName.text = item.nick
            // A null label hides the view, and the text is still set to null so a recycled row
            // drops its old label.
            val relLabel = relLabel(item.relType)
            txtRelationship.visible(relLabel != null)
            txtRelationship.text = relLabel
            ivHead.loadAvatar(item.avatar)
            ivTag.load(item.sysIdentityIconUrl)
        }
    }

    /**
     * Maps "1" to followed, "2" to fans and "3" to friends; null or any other code yields null,
     * e.g. relType "4" hides the label.
     */
    fun relLabel(relType: String?): String? =
        when (relType) {
            "1" -> ResourceUtils.getString(R.string.re_user_followed)
            "2" -> ResourceUtils.getString(R.string.re_title_fans)
            "3" -> ResourceUtils.getString(R.string.re_user_friends)
            else -> null
        }
}
