/*
 * Shows a bottom sheet that lists the account types from AccountTypeSingleton, marks the one equal
 * to selectedType, and reports the type the user taps through SelectListener. The sheet wraps
 * itself in one lazily built popup, so xShow and xDismiss always act on the same instance. Tapping
 * a row or the close view dismisses it.
 */
package com.bravobex.vehicle.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravobex.base.adapter.BaseListSelectedItemAdapter
import com.bravobex.base.bean.AddShareTypeBean
import com.bravobex.base.manager.AccountTypeSingleton
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeVehicleAddShareTypeDialogLayoutBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class VehicleAddShareTypeDialog(context: Context, var selectedType: String,
                                selectListener: SelectListener)
    : BottomPopupView(context), View.OnClickListener {

    var selectListener: SelectListener? = selectListener

    interface SelectListener {
        fun selected(type: String)
    }

    /**
     * Built on the first xShow or xDismiss; a back press dismisses it, but dragging does not.
     */
    private val popupView: BasePopupView by lazy {
        XPopupUtils.builder(context)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_vehicle_add_share_type_dialog_layout
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<VeVehicleAddShareTypeDialogLayoutBinding>(popupImplView)
        binding?.apply {
            titleLayout.tvTitle.text = context.getString(R.string.ve_sharing_add_by)
            listener = this@VehicleAddShareTypeDialog
            recyclerView.apply {
                val adapter = BaseListSelectedItemAdapter()
                adapter.setList(getShareTypeList())
                layoutManager = LinearLayoutManager(this@VehicleAddShareTypeDialog.context)
                // The listener is told before the sheet is dismissed, and with a null
                // selectListener the sheet just closes. position indexes a list rebuilt on each
                // click, so it matches the shown row only while accountTypeList keeps its order
                // and size.
                adapter.setOnItemClickListener { _, _, position ->
                    selectListener?.also {
                        it.selected(getShareTypeList().toList()[position].type)
                    }
                    xDismiss()
                }
                this.adapter = adapter
            }
        }
    }

    fun xShow() {
        popupView.show()
    }

    fun xDismiss() {
        popupView.dismiss()
    }

    /**
     * Caps the sheet at 89% of screen height; e.g. a 2000 px screen gives 1780.
     */
    override fun getMaxHeight(): Int {
        return run { ScreenUtils.getScreenHeight() * 0.89f }.toInt()
    }

    /**
     * Only iv_close is handled; taps on other views routed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close ->
                xDismiss()
        }
    }

    private fun getShareTypeList(): Collection<AddShareTypeBean> =
            mutableListOf<AddShareTypeBean>().also { list ->
                AccountTypeSingleton.getAccountTypeList().forEach {
                    // An entry is marked selected when it equals selectedType; with no match, no
                    // entry is marked.
                    list.add(AddShareTypeBean(it, it == selectedType))
                }
            }

}
