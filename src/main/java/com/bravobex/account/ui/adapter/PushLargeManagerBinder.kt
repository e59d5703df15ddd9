/*
 * Binds a top-level push message category row: title, subtitle and a switch image. Unlike the
 * per-switch rows, it does not check whether system notifications are enabled, so the switch image
 * follows isOpen alone.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.R
import com.bravobex.account.bean.MessageManagerDto
import com.bravobex.account.databinding.AcPushLargeManagerItemBinding
import com.bravobex.base.utils.ResourceUtils

/**
 * 类：消息推送通知大分类 item
 */
class PushLargeManagerBinder() :
    QuickViewBindingItemBinder<MessageManagerDto, AcPushLargeManagerItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<AcPushLargeManagerItemBinding>, data: MessageManagerDto
    ) {
        val binding = holder.viewBinding
        binding.tvTitle.text = data.title
        binding.tvSubTitle.text = data.subInfo
        // The image is set on every bind, so a recycled row never keeps the previous item's on or
        // off state.
        binding.ivSwitch.setImageDrawable(
            ResourceUtils.getDrawable(
                if (data.isOpen) R.drawable.res_switch_mid_on
                else R.drawable.res_switch_mid_off
            )
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AcPushLargeManagerItemBinding {
        return AcPushLargeManagerItemBinding.inflate(layoutInflater, parent, false)
    }
}
