/*
 * Binds one push notification switch row. Each bind asks whether notifications are enabled for the
 * current top activity. When they are, the title uses the secondary color and the switch follows
 * the item's open flag. When they are not, the title is greyed and the switch is shown off at
 * reduced opacity whatever the flag says.
 */
package com.bravobex.account.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.R
import com.bravobex.account.bean.MessageSwitchManagerDto
import com.bravobex.account.databinding.AcItemPushBinding
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.utils.AppTools
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils

/**
 * 类：消息推送通知 item
 */
class PushManagerBinder() :
    QuickViewBindingItemBinder<MessageSwitchManagerDto, AcItemPushBinding>() {

    override fun convert(
        holder: BinderVBHolder<AcItemPushBinding>, data: MessageSwitchManagerDto
    ) {
        val binding = holder.viewBinding
        // This is queried per row as it is bound, so each row reflects the setting at the moment
        // it was last bound.
        val areNotificationsEnabled = AppTools.areNotificationsEnabled(ActivityUtils.getTopActivity())
        binding.tvTitle.text = data.name
        binding.tvTitle.setTextColor(
            if (areNotificationsEnabled) getColorValue(R.color.color_text_secondary)
            else getColorValue(R.color.color_text_disabled)
        )
        binding.tvTitle.setPadding(getDp(16), 0, 0, 0)
        if (areNotificationsEnabled) {
            if (data.isOpen) {
                binding.ivSwitch.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.res_switch_mid_on)
                )
            } else {
                // With the default alpha of 1f, the off image is set to full opacity, 255.
                binding.ivSwitch.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.res_switch_mid_off)?.apply {
                        //透明度
                        setDrawableAlpha(this)
                    }
                )
            }
        } else {
            //通知未开启时置灰显示
            binding.ivSwitch.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.res_switch_mid_off)?.apply {
                    //透明度
                    setDrawableAlpha(this, 0.4F)
                }
            )
        }

    }

    /**
     * Converts a 0 to 1 fraction into the 0 to 255 drawable alpha by truncating. For example, 0.4F
     * gives (255 * 0.4).toInt() = 102.
     */
    fun setDrawableAlpha(drawable: Drawable, alpha: Float = 1f) {
        //透明度
        drawable.alpha = (255 * alpha).toInt()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): AcItemPushBinding {
        return AcItemPushBinding.inflate(layoutInflater, parent, false)
    }
}
