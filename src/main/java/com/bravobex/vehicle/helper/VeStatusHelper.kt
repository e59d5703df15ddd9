/*
 * Builds the row list for a vehicle-status screen from a VehicleStatusEntity, and fills the
 * four-wheel tire pressure and temperature header of VeVehicleCarStatusHeadLayoutBinding.
 * getCarStatusInfoList returns a mixed list of summary, title, info and divider beans in a fixed
 * section order. The header functions share the wheelPaUnit and wheelTempUnit fields:
 * setWheelInfoUnit fills them and setDefaultWheelInfo clears them, and setWheelInfo appends
 * whatever they hold at call time. setWheelState controls visibility and selection per wheel and
 * calls drawableTint to reload and tint that wheel's connector line image.
 */
package com.bravobex.vehicle.helper

import android.view.Gravity
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.bean.VeCarStatusInfoBean
import com.bravobex.vehicle.bean.VeCarStatusSumUpBean
import com.bravobex.vehicle.bean.VeCarStatusTitleBean
import com.bravobex.vehicle.databinding.VeVehicleCarStatusHeadLayoutBinding
import com.bravobex.vehicle.extension.getMainAndAuxTotalRangeWithUnitChange
import com.bravobex.vehicle.extension.getTotalRangeWithUnitChange
import com.bravobex.vehicle.extension.mileageFormat
import com.bravobex.vehicle.extension.tirePressureFormat
import com.bravobex.vehicle.extension.tirePressureUnitFormat
import com.bravobex.vehicle.extension.tireTempFormat
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * 车况页面内工具
 */
object VeStatusHelper {

    // 车况 - 车轮信息 胎压 单位
    var wheelPaUnit: String = ""
    /**
     * Both units start empty and are cached here. Only setWheelInfoUnit fills them, and
     * setDefaultWheelInfo clears them, so setWheelInfo shows bare numbers until setWheelInfoUnit
     * runs again.
     */
    var wheelTempUnit: String = ""

    /**
     * 修改胎压数据的单位
     */
    fun setWheelInfoUnit() {
        // Units are read once and kept; later unit changes show only after this is called again.
        wheelPaUnit = tirePressureUnitFormat()
        wheelTempUnit = ResourceUtils.getString(R.string.base_temp)
    }

    /**
     * Row order is the summary, main tank section, aux tank section, then battery, power, engine
     * and charge rows, and finally the tip and bottom gap, which are always added. With a null
     * entity the summary and the whole entity block are skipped, so the list holds just those last
     * two items. A new list is built on every call.
     */
    fun getCarStatusInfoList(entity: VehicleStatusEntity?): List<Any> {
        val data: MutableList<Any> = ArrayList()
        // 是否有副油箱信息
        val oilTwo = entity?.auxOilRange != null || entity?.fuelAuxLvl != null
        // 是否有主油箱信息
        val oilFour = entity?.oilRange != null || entity?.fuelAmount != null
        // Any range or mileage value counts as enough data for the summary row.
        val battery = entity?.totalRange != null || entity?.mileage != null
        // A vehicle with only main-tank fields and no totalRange or mileage gets no summary row.
        val oilChangeRange = oilTwo || battery
        data.addListItem(oilChangeRange) {
            // The range text is the combined main plus aux range when aux data exists, otherwise
            // the total range, and a null result falls back to defaultDes. Mileage falls back the
            // same way.
            VeCarStatusSumUpBean(
                (if (oilTwo) entity?.getMainAndAuxTotalRangeWithUnitChange(true) // 主副油箱总续航
                else entity?.getTotalRangeWithUnitChange(true)) ?: defaultDes, // 总续航
                entity?.mileage?.let { mileageFormat(it) } ?: defaultDes
            )
        }
        // 主油箱
        if(null != entity){
            // The main tank heading appears only when both tanks have data; a single-tank vehicle
            // shows its fuel row with no heading.
            data.addListItem(oilTwo && oilFour) {
                VeCarStatusTitleBean(
                    ResourceUtils.getString(R.string.ve_condition_main_fuel_tank), 20f
                )
            }
            // 主油箱续航
            data.addListItem(oilTwo && entity.oilRange != null) {
                // This row also needs aux data, so a single-tank vehicle shows its range only in
                // the summary row.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_range),
                    mileageFormat((entity.oilRange ?: 0).toString())
                )
            }
            // 燃油油量
            data.addListItem(entity.fuelAmount != null) {
                // Only a value that converts to a number above -1 is shown. For example, "35"
                // becomes "35" plus the litre unit, while -1 or unparsable text shows defaultDes.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_oil_volume),
                    if (entity.fuelAmount.toIntWithDefault(-1) > -1) entity.fuelAmount.toString() + ResourceUtils.getString(R.string.base_l) else defaultDes
                )
            }
            // 有副油箱 且有主油箱信息
            data.addListItem(oilTwo && oilFour
            ) { ListDividerBean(getColorValue(R.color.color_bg_grey_container), getDp(12))}
            // Together with the grey block before it and the one after it, this builds the
            // separator between tanks: a 12dp grey gap, a 1dp line inset 16dp on both sides, and
            // another 12dp grey gap. It is added only when both tanks are listed.
            data.addListItem(oilTwo && oilFour){
                ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1), getDp(16), getDp(16))
            }
            data.addListItem(oilTwo && oilFour){
                ListDividerBean(getColorValue(R.color.color_bg_grey_container), getDp(12))
            }
            // Unlike the main heading, the aux heading only needs aux data.
            data.addListItem(oilTwo) {
                VeCarStatusTitleBean(
                    ResourceUtils.getString(R.string.ve_condition_auxiliary_fuel_tank), 20f
                )
            }
            // 副油箱续航
            data.addListItem(oilTwo && entity.auxOilRange != null) {
                // The range row is added only when auxOilRange is present, in addition to aux data
                // existing.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_range), mileageFormat((entity.auxOilRange ?: 0).toString())
                )
            }
            // 燃油油量
            data.addListItem(oilTwo && entity.fuelAuxLvl != null) {
                // Same rule as the main fuel row: only a value that converts to above -1 is shown
                // with the litre unit.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_oil_volume),
                    if (entity.fuelAuxLvl.toIntWithDefault(-1) > -1) entity.fuelAuxLvl.toString() + ResourceUtils.getString(R.string.base_l) else defaultDes
                )
            }
            // The same three-part separator closes the aux section, and here it needs aux data
            // alone.
            data.addListItem(oilTwo) {
                ListDividerBean(getColorValue(R.color.color_bg_grey_container), getDp(12))
            }
            data.addListItem(oilTwo){
                ListDividerBean(getColorValue(R.color.color_division_linerW), getDp(1), getDp(16), getDp(16))
            }
            data.addListItem(oilTwo){
                ListDividerBean(getColorValue(R.color.color_bg_grey_container), getDp(12))
            }
            // 有蓄电池
            data.addListItem(entity.veCarBattery != null) {
                // Whether this row appears depends on veCarBattery, and its text comes from
                // veCarBattery, with defaultDes when that is null.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_soc), entity.veCarBattery?.toString()
                        ?: defaultDes
                )
            }
            // 有电源状态
            data.addListItem(entity.hyEngSts != null) {
                // The text is the placeholder unless hyEngSts converts to above -1. Both the
                // on/off label and the last argument come from powerOpen(), and null is passed for
                // the icon.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_power_state),
                    if (entity.hyEngSts.toIntWithDefault(-1) > -1) ResourceUtils.getString(
                        if (entity.powerOpen()) R.string.ve_function_opened else R.string.ve_function_unopen
                    ) else defaultDes, null, entity.powerOpen()
                )
            }
            // 有引擎状态
            data.addListItem(entity.engSts != null) {
                // Same pattern as the power row, driven by engSts and engOpen().
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_engine_state),
                    if (entity.engSts.toIntWithDefault(-1) > -1) ResourceUtils.getString(
                        if (entity.engOpen()) R.string.ve_function_opened else R.string.ve_function_unopen
                    ) else defaultDes, null, entity.engOpen()
                )
            }
            // 有剩余电量信息
            data.addListItem(entity.soc != null) {
                // For example, soc "80" shows as "80" followed by the ve_soc_limit_unit string; -1
                // or unparsable values show defaultDes.
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_battery_power),
                    if (entity.soc.toIntWithDefault(-1) > -1) entity.soc.toString() + ResourceUtils.getString(
                        R.string.ve_soc_limit_unit
                    ) else defaultDes
                )
            }
            // This is the only info row that passes an icon, ve_tips_icon.
            data.addListItem(entity.soce != null) {
                VeCarStatusInfoBean(
                    ResourceUtils.getString(R.string.ve_soce), entity.soce
                        ?: defaultDes, R.drawable.ve_tips_icon
                )
            }
        }
        // This overload takes no condition, so the centred 12f caption is added for every entity,
        // including null.
        data.addListItem {
            VeCarStatusTitleBean(ResourceUtils.getString(R.string.ve_fuel_amount_tip), 12f, getColorValue(R.color.color_text_captionWeak), Gravity.CENTER)
        }
        // 底部间隙
        data.addListItem { ListDividerBean(getColorValue(R.color.color_bg_grey_container), getDp(20)) }
        // The caller receives an ArrayList typed as a read-only List.
        return data
    }

    // 无数据时的占位文本
    const val defaultDes = "- -"

    // 默认车轮信息
    fun VeVehicleCarStatusHeadLayoutBinding.setDefaultWheelInfo(){
        // Units are cleared first, so whatever setWheelInfo writes for the null inputs below gets
        // no unit suffix.
        wheelPaUnit = ""
        wheelTempUnit = ""
        // Indices 0 to 3 are left front, right front, left rear and right rear. Each wheel gets
        // empty data and then has both labels and its line hidden.
        setWheelInfo(0, null, null)
        setWheelState(0, paHidden = true, tempHidden = true)
        setWheelInfo(1, null, null)
        setWheelState(1, paHidden = true, tempHidden = true)
        setWheelInfo(2, null, null)
        setWheelState(2, paHidden = true, tempHidden = true)
        setWheelInfo(3, null, null)
        setWheelState(3, paHidden = true, tempHidden = true)
    }

    // 设置车轮信息 index 0 左前轮 1 右前轮 2 左后轮 3 右后轮
    fun VeVehicleCarStatusHeadLayoutBinding.setWheelInfo(index: Int, pa : String?, temp : String?) {
        // 胎压
        val paText = tirePressureFormat(pa).let {
            // The unusual-data text is compared as a string, so it never gets a unit. Any other
            // formatted value gets the cached unit, which is empty after setDefaultWheelInfo.
            if(it != ResourceUtils.getString(R.string.ve_unusual_data)) it + wheelPaUnit else it
        }
        // 温度
        val tempText = tireTempFormat(temp).let{
            if(it != ResourceUtils.getString(R.string.ve_unusual_data)) it + wheelTempUnit else it
        }
        // Any index outside 0 to 3 falls to else and overwrites the left front wheel; for example,
        // index 5 replaces the left front text.
        when (index) {
            0 -> {
                // 左前轮
                leftFrontWheelPa.text = paText
                leftFrontWheelTemp.text = tempText
            }
            1 -> {
                // 右前轮
                rightFrontWheelPa.text = paText
                rightFrontWheelTemp.text = tempText
            }
            2 -> {
                // 左后轮
                leftBackWheelPa.text = paText
                leftBackWheelTemp.text = tempText
            }
            3 -> {
                // 右后轮
                rightBackWheelPa.text = paText
                rightBackWheelTemp.text = tempText
            }
            else -> {
                // 默认左前轮
                leftFrontWheelPa.text = paText
                leftFrontWheelTemp.text = tempText
            }
        }
    }

    /**
     * Flags are named by what they hide, so the defaults leave both labels visible and unselected.
     * Only the given wheel's views are changed.
     */
    fun VeVehicleCarStatusHeadLayoutBinding.setWheelState(index: Int, paSelected: Boolean = false
                      ,paHidden : Boolean = false, tempSelected : Boolean = false, tempHidden : Boolean = false){
        when (index) {
            0 -> {
                // 左前轮
                leftFrontWheelPa.visible(paHidden.not())
                leftFrontWheelTemp.visible(tempHidden.not())
                // The line hides only when both labels are hidden. For example, paHidden true with
                // tempHidden false keeps the line visible.
                leftFrontLine.visible((paHidden && tempHidden).not())
                leftFrontWheelPa.isSelected = paSelected
                leftFrontWheelTemp.isSelected = tempSelected
                // The index passed here picks the left-side or right-side line drawable. The line
                // shows as selected when either label is selected.
                leftFrontLine.drawableTint(0, (paSelected || tempSelected))
            }
            1 -> {
                // 右前轮
                rightFrontWheelPa.visible(paHidden.not())
                rightFrontWheelTemp.visible(tempHidden.not())
                rightFrontLine.visible((paHidden && tempHidden).not())
                rightFrontWheelPa.isSelected = paSelected
                rightFrontWheelTemp.isSelected = tempSelected
                rightFrontLine.drawableTint(1, (paSelected || tempSelected))
            }
            2 -> {
                // 左后轮
                leftBackWheelPa.visible(paHidden.not())
                leftBackWheelTemp.visible(tempHidden.not())
                leftBackLine.visible((paHidden && tempHidden).not())
                leftBackWheelPa.isSelected = paSelected
                leftBackWheelTemp.isSelected = tempSelected
                leftBackLine.drawableTint(2, (paSelected || tempSelected))
            }
            3 -> {
                // 右后轮
                rightBackWheelPa.visible(paHidden.not())
                rightBackWheelTemp.visible(tempHidden.not())
                rightBackLine.visible((paHidden && tempHidden).not())
                rightBackWheelPa.isSelected = paSelected
                rightBackWheelTemp.isSelected = tempSelected
                rightBackLine.drawableTint(3, (paSelected || tempSelected))
            }
            else -> {
                // 默认左前轮
                leftFrontWheelPa.visible(paHidden.not())
                leftFrontWheelTemp.visible(tempHidden.not())
                leftFrontLine.visible((paHidden && tempHidden).not())
                leftFrontWheelPa.isSelected = paSelected
                leftFrontWheelTemp.isSelected = tempSelected
                leftFrontLine.drawableTint(0, (paSelected || tempSelected))
            }
        }
    }

    /**
     * A new drawable is loaded on every call: the left line for indices 0 and 2, the right line
     * for any other index. It is tinted with the selector colour list and set on the view, and the
     * view's selected state picks the colour.
     */
    fun ImageView.drawableTint(index: Int, selected: Boolean) {
        val d = ResourceUtils.getDrawable(
            when (index) {
                0, 2 -> R.drawable.ve_condition_line_left_red_icon
                else -> R.drawable.ve_condition_line_right_red_icon
            }
        )
        // When the drawable cannot be loaded, tinting is skipped and setImageDrawable below clears
        // the image.
        if (d != null) {
            DrawableCompat.setTintList(
                d,
                resources.getColorStateList(R.color.ve_condition_line_selector, null)
            )
        }
        this.setImageDrawable(d)
        // The selected flag is the state that chooses a colour from ve_condition_line_selector for
        // the new drawable.
        this.isSelected = selected
    }

}
