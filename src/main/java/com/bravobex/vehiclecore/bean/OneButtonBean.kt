/*
 * Holds a one-button comfort template and trims it to what the current vehicle supports. Each
 * private getter returns a code only when its setting is non-null and VehicleRepository reports
 * the matching capability. getOneClickComfortCode collects those codes, and transformOneButtonBean
 * then nulls every checked setting whose code is missing. The trimming changes the bean in place.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import com.bravobex.vehiclecore.helper.seatSupportAirMode
import com.bravobex.vehiclecore.helper.seatSupportHeatMode
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlinx.serialization.Serializable

@Serializable
data class OneButtonBean(
    @SerializedName("templateName") var templateName: String? = null,//模版名称
    @SerializedName("id") var id: String? = null,//模版Id
    @SerializedName("loadingStatus") var loadingStatus: Int? = 0,//0怠速，1行驶
    @SerializedName("isDefault") var isDefault: Boolean = false,//是否为默认模版
    @SerializedName("airConditioner") var airConditioner: ComfortModelBean?,//空调
    @SerializedName("seat") var seat: ComfortSeatBean?,//座椅
    @SerializedName("rearWindScreenDefrost") var rearWindScreenDefrost: ComfortModelBean?,//后窗除霜
    @SerializedName("frontWindScreenHeat") var frontWindScreenHeat: ComfortModelBean?,//前除雾
    @SerializedName("steeringWheelHeat") var steeringWheelHeat: ComfortModelBean?,//方向盘加热
    @SerializedName("frontWindScreenDefrost") var frontWindScreenDefrost: ComfortModelBean?,//前挡风玻璃
    @SerializedName("comfortCapabilityList") var comfortCapabilityList: List<ComfortCapabilityBean>? = null, //一按到位功能
) : java.io.Serializable {
    /**
     * 空调车主届面，是否存在该功能
     */
    private fun getAirConditionerCode(): String? {
        // A supported capability "1-1-9-1" yields the shorter code "1-1-9". The steering-wheel,
        // front-heat and rear-defrost getters use the same pattern.
        if (airConditioner != null && VehicleRepository.isSupportCapability("1-1-9-1")) {
            return "1-1-9"
        }
        return null
    }

    /**
     * 座椅车主届面，是否存在该功能
     */
    private fun getSeatCode(): String? {
        if (seat != null && VehicleRepository.isSupportCapability("1-1-10-1")) {
            // A supported seat still gives no code unless operationMode is "1" with heat-mode
            // support or "2" with air-mode support. Any other mode, or null, returns null.
            if (seat?.operationMode == "1" && seatSupportHeatMode()) {
                return "1-1-10"
            } else if (seat?.operationMode == "2" && seatSupportAirMode()) {
                return "1-1-10"
            }
        }
        return null
    }

    /**
     * 方向盘加热，车主届面，是否存在该功能
     */
    private fun getSteeringWheelHeatCode(): String? {
        if (steeringWheelHeat != null && VehicleRepository.isSupportCapability("1-1-21-1")) {
            return "1-1-21"
        }
        return null
    }

    /**
     * 前风挡除雾，车主届面，是否存在该功能
     */
    private fun getFrontWindScreenHeatCode(): String? {
        if (frontWindScreenHeat != null && VehicleRepository.isSupportCapability("1-1-22-1")) {
            return "1-1-22"
        }
        return null
    }

    /**
     * 前风挡除霜，车主届面，是否存在该功能
     */
    private fun getFrontWindScreenDefrostCode(): String? {
        // This code is returned unshortened, so it stays different from the air-conditioner code
        // "1-1-9".
        if (frontWindScreenDefrost != null && VehicleRepository.isSupportCapability("1-1-9-1-6")) {
            return "1-1-9-1-6"
        }
        return null
    }

    /**
     * 后风挡除霜，车主届面，是否存在该功能
     */
    private fun getRearWindScreenDefrostCode(): String? {
        // getOneClickComfortCode calls this getter, so a supported rear defrost is part of the
        // combined list.
        if (rearWindScreenDefrost != null && VehicleRepository.isSupportCapability("1-1-5-1")) {
            return "1-1-5"
        }
        return null
    }

    fun getOneClickComfortCode(): List<String> {
        // listOfNotNull drops unsupported entries, so the result holds between zero and six
        // distinct codes.
        return listOfNotNull(
            getAirConditionerCode(),
            getSeatCode(),
            getSteeringWheelHeatCode(),
            getFrontWindScreenHeatCode(),
            getFrontWindScreenDefrostCode(),
            getRearWindScreenDefrostCode()
        )
    }

    //只保留车主届面支持的功能，其余置空
    fun transformOneButtonBean() {
        // contains matches whole strings only, so "1-1-9-1-6" in the list does not keep
        // airConditioner. Each getter reads only its own field, so nulling one field does not
        // change the later checks.
        airConditioner = if (getOneClickComfortCode().contains("1-1-9")) airConditioner else null
        seat = if (getOneClickComfortCode().contains("1-1-10")) seat else null
        steeringWheelHeat = if (getOneClickComfortCode().contains("1-1-21")) steeringWheelHeat else null
        frontWindScreenHeat = if (getOneClickComfortCode().contains("1-1-22")) frontWindScreenHeat else null
        frontWindScreenDefrost = if (getOneClickComfortCode().contains("1-1-9-1-6")) frontWindScreenDefrost else null
        rearWindScreenDefrost = if (getOneClickComfortCode().contains("1-1-5")) rearWindScreenDefrost else null
    }
}
