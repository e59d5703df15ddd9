/*
 * Shows the vehicle's status as a list whose header is an inflated car-body view with the four
 * wheels and an update time. VehicleModel LiveData drives the screen: status emissions go to
 * updateInfo, which fills the header and replaces the list items, and exception emissions show or
 * hide a banner and resize the header's top padding. The action bar and the banner start
 * transparent and turn opaque once the list is scrolled past a small threshold.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.widget.popup.PopupUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.bean.VeCarStatusInfoBean
import com.bravobex.vehicle.bean.VeCarStatusSumUpBean
import com.bravobex.vehicle.bean.VeCarStatusTitleBean
import com.bravobex.vehicle.databinding.VeVehicleCarStatusActivityLayoutBinding
import com.bravobex.vehicle.databinding.VeVehicleCarStatusHeadLayoutBinding
import com.bravobex.vehicle.helper.VeStatusHelper
import com.bravobex.vehicle.ui.adapter.VeCarStatusInfoBinder
import com.bravobex.vehicle.ui.adapter.VeCarStatusSumBinder
import com.bravobex.vehicle.ui.adapter.VeCarStatusTitleBinder
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.bean.VirtualVehicleConfig
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class VehicleCarStatusActivity : BaseActionBarActivity<VeVehicleCarStatusActivityLayoutBinding>() {

    /**
     * Obtained lazily through getModel. Both observers in registerLiveData read from it.
     */
    private val vehicleModel by lazy { getModel(this, VehicleModel::class.java) }

    val infoAdapter by lazy { BaseBinderAdapter() }
    /**
     * Inflated without a parent and attached as the adapter header in initView. updateInfo and the
     * exception observer both write into this same instance.
     */
    val carBodyItem by lazy { VeVehicleCarStatusHeadLayoutBinding.inflate(layoutInflater, null, false) }

    override fun initTitle(): String = getString(R.string.ve_vehicle_condition)


    override fun getLayoutResId(): Int = R.layout.ve_vehicle_car_status_activity_layout

    override fun initView() {

        // The action bar floats over the content, and its bottom guideline is laid out against
        // viewBar.
        rootBinding.defaultActionBar.setTitleFloatAble(true)
        rootBinding.defaultActionBar.setStatusBarFloatAble(true)
        rootBinding.defaultActionBar.relayoutActionBarBottomGuidLine(binding.viewBar)
        binding.vehicleException.setOnClickListener {
            DialogExtension.showVehicleWarningDialog()
        }

        binding.infoList.adapter = infoAdapter
        binding.infoList.layoutManager = LinearLayoutManager(this)
        // Registering iv_tip is what routes taps on that icon to the child-click listener below.
        infoAdapter.addChildClickViewIds(R.id.iv_tip)
        infoAdapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder())
        infoAdapter.addItemBinder(VeCarStatusSumUpBean::class.java, VeCarStatusSumBinder())
        infoAdapter.addItemBinder(VeCarStatusInfoBean::class.java, VeCarStatusInfoBinder())
        infoAdapter.addItemBinder(VeCarStatusTitleBean::class.java, VeCarStatusTitleBinder())
        // The header takes a layout slot ahead of the data items, so the positions given to the
        // child-click listener have to be shifted before looking up views.
        infoAdapter.addHeaderView(carBodyItem.root)
        infoAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_tip -> {
                    // For example, with one header, data position 2 becomes layout position 3, and
                    // that position is used to find txt_title in the same row.
                    val actualPosition = position + infoAdapter.headerLayoutCount
                    val txtV = infoAdapter.getViewByPosition(actualPosition, R.id.txt_title)
                    val tvOffSet = txtV?.width ?: 0
                    // The popup is shifted by the title's width toward the title, negative in LTR
                    // and positive in RTL. In RTL the arrow is also moved, so a 120 px title, a 60
                    // px icon and a getDp(9) of 27 px give an arrow offset of 153.
                    PopupUtils.showTipPopup(view, getString(R.string.ve_soce_description), offsetX = if (LanguageUtil.isRtl()) tvOffSet else (-tvOffSet), offsetY = getDp(-8))
                }
            }
        }


        // The scroll distance is a running sum of dy and is never reset. Opacity is all or
        // nothing: scrolls of 6 and 8 px give 14, which is over 10, so alpha is 255, and scrolling
        // back to 10 or below makes the backgrounds transparent again.
        binding.infoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var totalScrolledDistance =0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrolledDistance += dy
                val threshold = 10
                val to = if (totalScrolledDistance > threshold) {
                    1f
                } else {
                    0f
                }


                updateBackgroundAlpha(rootBinding.defaultActionBar, to)
                updateBackgroundAlpha(binding.clVehicleException, to)

            }
        })
        // Sets the transparent state before any scroll event has fired.
        updateBackgroundAlpha(rootBinding.defaultActionBar, 0f)
        updateBackgroundAlpha(binding.clVehicleException, 0f)

    }

    fun updateBackgroundAlpha(v: View, fraction: Float) {
        // Maps a fraction in 0..1 to a drawable alpha in 0..255, so 1f gives 255 and 0f gives 0.
        val alphaValue = (fraction * 255).toInt()
        val bg = v.background
        if (bg != null) {
            // onScrolled calls this on every scroll event, so the background is only touched when
            // the alpha actually changes. A view with no background is left alone.
            if (bg.alpha != alphaValue) {
                // mutate keeps the alpha change from spreading to other drawables that share the
                // same constant state.
                val mutableBg = bg.mutate()
                mutableBg.alpha = alphaValue
                v.background = mutableBg
            }
        }

    }

    override fun registerLiveData() {
        // Every emission, null included, is handed to updateInfo.
        vehicleModel.vehicleStatusLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            updateInfo(it)
        }

        vehicleModel.vehicleStatusExceptionLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusExceptionLiveData")
            binding.let { b ->
                val index = ExceptionValue.cmdNameIndexOfVehicleStatusException(it)
                val show = b.vehicleException.setExceptionList(it, index)
                b.clVehicleException.visible(show)

                // With the banner shown, the padding is the action bar height plus 52dp plus 40dp.
                // Otherwise it is the action bar height plus the header's own top margin (0 if it
                // has none) plus 40dp. For example, at density 3 with a 168 px bar, the shown case
                // gives 168 + 156 + 120 = 444 px.
                val headTopPadding = if (show) {
                    val nav =  rootBinding.defaultActionBar.actionBarHeight
                    nav + getDp(52) + getDp(40)
                } else {
                    val nav = rootBinding.defaultActionBar.actionBarHeight
                    val topMargin =(carBodyItem.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0
                    nav + topMargin + getDp(40)
                }
                // Only the top padding is computed here; the left, right and bottom paddings are
                // copied from infoList.
                carBodyItem.root.setPadding(binding.infoList.paddingLeft, headTopPadding, binding.infoList.paddingRight, binding.infoList.paddingBottom)

            }
        }
    }


    /**
     * 更新车辆信息
     * @param statusEntity 车辆状态实体类
     */
    fun updateInfo(statusEntity: VehicleStatusEntity?) {

        // The timestamp's visibility is changed only in virtual vehicle mode, and it stays hidden
        // when there is no config.
        if (VehicleRepository.isVirtualVehicleMode){
            carBodyItem.textUpdate.visible(VirtualVehicleConfig.config?.acquisitionTimeVisible ?: false)
        }

        // A null entity shows "- -" as the time, the default wheel views and the list built from
        // null. The return skips the per-wheel updates below.
        if (statusEntity == null) {
            binding.let { b ->
                val none = "- -"
                carBodyItem.textUpdate.setText(getString(R.string.ve_car_status_data_updated, none))
                with(VeStatusHelper) { carBodyItem.setDefaultWheelInfo() }
                infoAdapter.setList(VeStatusHelper.getCarStatusInfoList(null))
                return
            }
        }
        // The time pattern follows the layout direction, and a missing acquisitionTime falls back
        // to "- -".
        binding.let { b ->
            carBodyItem.textUpdate.setText(getString(R.string.ve_car_status_data_updated, statusEntity.acquisitionTime?.let { TimeUtils.millis2String(it, if (LanguageUtil.isRtl()) TimePattern.DD_MM_HH_MM_SS else TimePattern.HH_MM_SS_DD_MM) } ?: "- -"))
            // Called before the per-wheel values below are written.
            VeStatusHelper.setWheelInfoUnit()
            carBodyItem.ivBody.setData(statusEntity)

            //设置左前胎压
            with(VeStatusHelper) { carBodyItem.setWheelInfo(0, statusEntity.flTirePressure, statusEntity.drvTireTemp) }
            // Wheel indexes 0 to 3 are used in the order of the existing comments. The four state
            // flags are the pressure exception, missing pressure, the temperature exception and
            // missing temperature. The front wheels take their temperatures from drvTireTemp and
            // passTireTemp.
            with(VeStatusHelper) { carBodyItem.setWheelState(0, statusEntity.tireLeftFrontException(), statusEntity.flTirePressure == null, statusEntity.tireTempLeftFrontException(), statusEntity.drvTireTemp == null) }
            //设置右前胎压
            with(VeStatusHelper) { carBodyItem.setWheelInfo(1, statusEntity.frTirePressure, statusEntity.passTireTemp) }
            with(VeStatusHelper) { carBodyItem.setWheelState(1, statusEntity.tireRightFrontException(), statusEntity.frTirePressure == null, statusEntity.tireTempRightFrontException(), statusEntity.passTireTemp == null) }
            //设置左后胎压
            with(VeStatusHelper) { carBodyItem.setWheelInfo(2, statusEntity.rlTirePressure, statusEntity.rlTireTemp) }
            with(VeStatusHelper) { carBodyItem.setWheelState(2, statusEntity.tireLeftBackException(), statusEntity.rlTirePressure == null, statusEntity.tireTempLeftBackException(), statusEntity.rlTireTemp == null) }

            //设置右后胎压
            with(VeStatusHelper) { carBodyItem.setWheelInfo(3, statusEntity.rrTirePressure, statusEntity.rrTireTemp) }
            with(VeStatusHelper) { carBodyItem.setWheelState(3, statusEntity.tireRightBackException(), statusEntity.rrTirePressure == null, statusEntity.tireTempRightBackException(), statusEntity.rrTireTemp == null) }


            // setList replaces the whole list on each update rather than patching individual
            // items.
            infoAdapter.setList(VeStatusHelper.getCarStatusInfoList(statusEntity))
        }
    }


}
