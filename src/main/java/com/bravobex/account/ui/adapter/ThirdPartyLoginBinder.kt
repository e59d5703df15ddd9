/*
 * Binds one third-party login account row with its label, icon and a state text. The wording and
 * color of the state text depend on the item's boolean state. Strings and colors are resolved
 * through context.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.R
import com.bravobex.account.bean.ThirdPartyLoginBean
import com.bravobex.account.databinding.AcThirdPartyLoginRecyclerItemBinding

class ThirdPartyLoginBinder  :
    QuickViewBindingItemBinder<ThirdPartyLoginBean, AcThirdPartyLoginRecyclerItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<AcThirdPartyLoginRecyclerItemBinding>,
        data: ThirdPartyLoginBean,
    ) {
        val binding = holder.viewBinding
        // Inside apply, the bare names label, state and icon refer to the item's properties, and
        // they are passed to setText and setImageResource.
        data.apply {
            binding.tvLabel.setText(label)
            // When state is true, the disconnect string is chosen; when it is false, the connect
            // string is chosen.
            binding.tvState.setText(
                 context.getString(
                        if (state){
                            R.string.ac_third_party_disconnect
                         }else{
                            R.string.ac_third_party_connect
                         }
                    )
            )
            // The color follows the same flag: true gives the weak caption color and false gives
            // the info color. Both are resolved through ContextCompat.
            binding.tvState.setTextColor(
                ContextCompat.getColor(
                    context,  if (state){
                        R.color.color_text_captionWeak
                    }else{
                        R.color.color_info_base
                    }
                )
            )
            binding.ivIcon.setImageResource(icon)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): AcThirdPartyLoginRecyclerItemBinding {
        return AcThirdPartyLoginRecyclerItemBinding.inflate(layoutInflater, parent, false)
    }
}
