/*
 * Binds one one-button comfort template to its list row. The row has a title with an optional
 * default marker, a capability list fed to comfortItemView, a run control whose state follows
 * loadingStatus, and a delete button. Deletion is reported outward through a callback the host
 * registers with deleteDataCallBack; this binder removes nothing itself.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeItemOneButtonListBinding
import com.bravobex.vehiclecore.bean.OneButtonBean

class OneButtonComfortListBinder :
    QuickViewBindingItemBinder<OneButtonBean, VeItemOneButtonListBinding>() {

    /**
     * Null until deleteDataCallBack is called, so delete clicks before that do nothing.
     */
    private var deleteOnClickCallBack: ((oneButtonBean: OneButtonBean) -> Unit)? = null

    fun deleteDataCallBack(callBack: (oneButtonBean: OneButtonBean) -> Unit) {
        deleteOnClickCallBack = callBack
    }

    override fun convert(
        holder: BinderVBHolder<VeItemOneButtonListBinding>,
        data: OneButtonBean
    ) {
        val viewBinding = holder.viewBinding
        // A null templateName leaves the title untouched. For the default template, only the
        // appended · default suffix takes the caption colour.
        data.templateName?.let {
            if (data.isDefault) {
                SpanUtils.with(viewBinding.tvTitle)
                    .append(it)
                    .append(" · ${ResourceUtils.getString(R.string.ve_default)}")
                    .setForegroundColor(getColorValue(R.color.color_text_captionWeak))
                    .create()
            } else
                viewBinding.tvTitle.text = it
        }

        viewBinding.tvDelete.setOnClickListener {
            deleteOnClickCallBack?.invoke(data)
        }

        viewBinding.comfortItemView.apply {
            setComfortCapabilityList(getOneClickComfortCapabilityList(data))
            setLoadingStatus(data.loadingStatus)
        }
        // A loadingStatus of 1 disables the run background and greys its text. Any other value,
        // including 0, enables both.
        viewBinding.tvRunBg.isEnabled = data.loadingStatus != 1
        viewBinding.tvRun.setTextColor(
            getColorValue(
                if (data.loadingStatus != 1)
                    R.color.color_text_reverse
                else R.color.color_text_disabled
            )
        )
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeItemOneButtonListBinding {
        return VeItemOneButtonListBinding.inflate(layoutInflater, parent, false)
    }
}
