/*
 * Renders one android.location.Address per row of a location picker, as a title line over an
 * optional address line. The binder registers itself with the adapter for the Address class on
 * construction. The address line collapses whenever the geocoder helper returns empty text.
 */
package com.bravobex.recommend.adapter

import android.location.Address
import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.base.map.geocoder.getAddressCity
import com.bravobex.base.map.geocoder.getAddressText
import com.bravobex.base.map.geocoder.title
import com.bravobex.recommend.R
import com.bravobex.recommend.databinding.ReBinderPoiAddressBinding

/**
 * 自定义位置选择
 */
class PoiAddressBinder(
    baseBinderAdapter: BaseBinderAdapter
) : BaseQuickViewBindingItemBinder<Address, ReBinderPoiAddressBinding>(baseBinderAdapter) {

    init {
        // Every Address in the adapter's data is bound by this binder once it is constructed.
        baseBinderAdapter.addItemBinder(Address::class.java, this,null)
    }

    override fun convert(holder: BinderVBHolder<ReBinderPoiAddressBinding>, data: Address) {
        holder.viewBinding.apply {

            //标题
            data.getAddressCity()
            // The title comes from the getTitle helper; the getAddressCity result on the line
            // above is not used.
            val title = data.title
            tvTitle.text = title

            //地址
            val addressText = data.getAddressText("")
            // An empty address hides the line entirely, so the row shows the title alone.
            if (addressText.isEmpty()) {
                // GONE rather than INVISIBLE, so the row collapses instead of leaving blank space;
                // the else branch makes the line visible again for recycled rows.
                tvAddress.visibility = View.GONE
            } else {
                tvAddress.visibility = View.VISIBLE
                tvAddress.text = addressText
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_poi_address

}
