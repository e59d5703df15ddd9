/*
 * Binds a CountryBean to a selectable country row with a flag, a name and a check box. Taps go to
 * a listener that the owner sets.
 */
package com.bravobex.account.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.account.bean.CountryBean
import com.bravobex.account.databinding.AcItemCountryBinding

class CountryBinder: QuickViewBindingItemBinder<CountryBean, AcItemCountryBinding>() {

    /**
     * The listener stays null until the owner assigns it, and while it is null, taps are ignored.
     */
    var listener: OnItemClickListener? = null


    override fun convert(holder: BinderVBHolder<AcItemCountryBinding>, data: CountryBean) {
        val binding = holder.viewBinding
        // The check box only shows data.selected. A new choice appears after the bean is changed
        // and the row is bound again.
        binding.cbSelect.isChecked = data.selected
        binding.tvCountryName.text = data.countryName
        binding.ivFlag.setImageResource(data.flagDrawable)

        // The listener gets the bean itself rather than a position, so it does not depend on the
        // row's place in the list.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(data)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AcItemCountryBinding {
        return AcItemCountryBinding.inflate(layoutInflater, parent, false)
    }

    interface OnItemClickListener {
        fun onItemClick(bean: CountryBean)
    }


}
