/*
 * Shows one blocked user in a list. The binder registers itself for BlockUserInfo items and passes
 * the converted person info to the user-info view. It also wires a remove button that asks
 * BlockHelper to unblock the user by gwId and nick.
 */
package com.bravobex.recommend.adapter

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.BlockUserInfo
import com.bravobex.recommend.databinding.ReBinderBlockUserBinding
import com.bravobex.recommend.extension.BlockHelper

class BlockUserBinder(val baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<BlockUserInfo, ReBinderBlockUserBinding>(baseBinderAdapter) {
    init {
        baseBinderAdapter.addItemBinder(BlockUserInfo::class.java, this, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.re_binder_block_user
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderBlockUserBinding>, data: BlockUserInfo
    ) {
        holder.viewBinding.reUserInfo.personInfoBean = data.transformPersonInfoBean()
        holder.viewBinding.reUserInfo.skipJumpUserCenterPage = true
        // The listener is replaced on each bind so it captures this item's data; debouncing stops
        // quick repeated taps from firing repeated removals.
        holder.viewBinding.tvRemove.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                BlockHelper.removeBlockUser(data.gwId, data.nick)
            }
        })
        // The remove action is hidden for logged-off accounts.
        holder.viewBinding.tvRemove.visible(!data.isLogOff())
    }


}
