/*
 * Shows a drop-down, anchored below a view, for picking one of four statistics periods. showPop
 * builds and shows the popup. onCreate then attaches the adapter and pre-selects the entry whose
 * display name equals typeStr. A tap updates the selection across the shared list, refreshes the
 * adapter, passes the tapped entry's type string to callback and closes the popup.
 */
package com.bravobex.vehicle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.dp
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VePopupDrivingStatisticsTypeBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition

/**
 * 驾驶统计 筛选
 */
@SuppressLint("ViewConstructor")
class VehicleDrivingStatisticsTypePopup(
    context: Context,
    val typeStr:String,
    val callback:(String)->Unit
) : AttachPopupView(context) {

    /**
     * Lazy, so the binding is made on first use in onCreate, once popupImplView has been inflated.
     */
    private val binding by lazy { DataBindingUtil.bind<VePopupDrivingStatisticsTypeBinding>(popupImplView)!! }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_popup_driving_statistics_type
    }

    private val drivingStatisticsTypeAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(DrivingStatisticsTypeEntity::class.java, VehicleDrivingStatisticsTypeBinder())
            setOnItemClickListener { adapter, view, position ->
                list.forEach {
                    // Comparing by type clears every other row, so exactly one row is selected
                    // after a tap.
                    it.isSelect = it.typeClass.type == list[position].typeClass.type
                }
                setList(list)
                // The callback gets the type value, not the displayed name that typeStr is matched
                // against, and runs before the popup is dismissed.
                callback(list[position].typeClass.type)
                dismiss()
            }
        }
    }

    private val list by lazy {
        mutableListOf(
            DrivingStatisticsTypeEntity(DrivingStatisticsType.YESTERDAY),
            DrivingStatisticsTypeEntity(DrivingStatisticsType.WEEK),
            DrivingStatisticsTypeEntity(DrivingStatisticsType.MONTH),
            DrivingStatisticsTypeEntity(DrivingStatisticsType.YEAR))
    }

    companion object{

        fun showPop(context: Context, anchorView:View,typeStr:String,callback:(String)->Unit) {
            XPopupUtils.builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .atView(anchorView)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .offsetX(2.dp)
                .offsetY(2.dp)
                .asCustom(VehicleDrivingStatisticsTypePopup(context,typeStr,callback))
                .show()
        }
    }
    override fun onCreate() {
        super.onCreate()
        binding.recyclerType.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = drivingStatisticsTypeAdapter
        }
        // If no display name equals typeStr, no row starts selected and every row is shown plain.
        val find = list.find { it.typeClass.itemName() == typeStr }
        find?.isSelect = true
        drivingStatisticsTypeAdapter.setList(list)
    }
}
