/*
 * Binds one remote-control history record into a list row: a localized command title, the time the
 * command was sent or created, and a success or failure badge. convert builds the title in one of
 * two ways. For some vehicles it maps a flat command code through getT4Type. Otherwise it parses
 * the record's JSON params with Gson, takes the sub-object keyed by remoteType, and reads switch
 * flags from it through getMapValue and getSubMapValue. Those two helpers turn Gson's numeric
 * values back into plain strings and fill in defaults, so every branch can compare against string
 * literals such as "1".
 */
package com.bravobex.vehicle.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeRemoteControlRecordListItemLayoutBinding
import com.bravobex.vehiclecore.bean.VrcRecordItem
import com.bravobex.vehiclecore.constant.RemoteCmdErrorCode
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Holds no fields, so every row is rebuilt from its record and from the current default vehicle
 * each time it is bound.
 */
class RemoteControlRecordListBinder : QuickViewBindingItemBinder<VrcRecordItem, VeRemoteControlRecordListItemLayoutBinding>() {

    /**
     * Title, subtitle and state view are assigned on every call, including an empty title when
     * params is null. Because rows are reused, this means no text from a previously bound record
     * can remain.
     */
    override fun convert(holder: BinderVBHolder<VeRemoteControlRecordListItemLayoutBinding>, data: VrcRecordItem) {
        holder.viewBinding.apply {

            // The flat-code path is taken only when T5_CONTROL is off and the default vehicle
            // reports isT4Car. A null default vehicle makes the == true comparison false, so that
            // record goes down the JSON path.
            val title = if (!CmdRequestFactory.T5_CONTROL && VehicleRepository.defaultVehicle?.isT4Car() == true) {
                getT4Type(data.cmdType)
            } else {
                // Stays empty when params is null, so such records get a blank title rather than
                // the base_control fallback used for unknown types.
                var switchStr = ""
                val params = data.params
                if (params != null) {
                    // 解析失败时按空表处理
                    val split: HashMap<String, Any?> = try {
                        // Gson returns null for empty or whitespace-only input, and the !! then
                        // throws a NullPointerException that the catch also turns into an empty
                        // map, so blank params behave like malformed JSON. Nested JSON objects
                        // come back as maps and JSON numbers as Double, which is why the helpers
                        // strip ".0".
                        Gson().fromJson<HashMap<String, Any?>>(params, object : TypeToken<HashMap<String, Any?>>() {}.type)!!
                    } catch (e: Exception) {
                        HashMap()
                    }

                    // Example: params {"0x05":{"switchOrder":1}} with remoteType "0x05" gives
                    // status {switchOrder=1.0}. A null remoteType or a missing key gives a null
                    // status, which the helpers answer with their defaults.
                    val status = data.remoteType?.let { split[it] } as Map<String, Any?>?
                    val switchOrder = TextUtils.equals(getMapValue(status, "switchOrder"), "1")
                    val flashing = TextUtils.equals(getSubMapValue(status, "search", "flashing"), "1")
                    val whistle = TextUtils.equals(getSubMapValue(status, "search", "whistle"), "1")

                    // Codes are matched as exact, case-sensitive strings, so "0x0a" would not
                    // match "0x0A" and would fall to the default base_control title.
                    when (data.remoteType) {
                        "0x04" -> {// 空调
                            // The air conditioner reads its own airConditioner.switchOrder, not
                            // the top-level flag. Any value other than "1", including the "0"
                            // default for a missing key, shows the turn-off text.
                            switchStr = if (TextUtils.equals(getSubMapValue(status, "airConditioner", "switchOrder"), "1")) {
                                ResourceUtils.getString(R.string.ve_remote_turnon_air_subtit)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turnoff_air_subtit)
                            }
                        }

                        "0x03" -> {
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_open_started)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_close_started)
                            }
                        }

                        "0x05" -> {// 车门
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_lock)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turn_off_lock)
                            }
                        }

                        "0x06" -> { //寻车
                            // Both flags are checked before either single flag. When neither is
                            // set, the combined whistle-and-flash text is shown as well.
                            switchStr = when {
                                flashing && whistle -> ResourceUtils.getString(R.string.ve_remote_whistle_flash)
                                flashing -> ResourceUtils.getString(R.string.ve_remote_flash)
                                whistle -> ResourceUtils.getString(R.string.ve_remote_whistle)
                                else -> ResourceUtils.getString(R.string.ve_remote_whistle_flash)
                            }
                        }

                        "0x01" -> {// 充电
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_charging_started)
                            } else {
                                ResourceUtils.getString(R.string.ve_charging_stopped)
                            }
                        }

                        "0x08" -> { // 车窗
                            // The null default lets a missing skyLight key select the window
                            // branch. With the usual "0" default the value would never be empty,
                            // and every window record would be shown as a skylight command.
                            val skyLight = getSubMapValue(status, "window", "skyLight", null)
                            val windowClear = getSubMapValue(status, "window", "switchOrder")
                            if (!skyLight.isNullOrEmpty()) {
                                // For skylight records, opening is signalled by window.switchOrder
                                // "6", not "1". Any other value, including the "0" default, shows
                                // the close-skylight text.
                                switchStr = if ("6" == windowClear) {
                                    ResourceUtils.getString(R.string.ve_remote_turn_on_skylight)
                                } else {
                                    ResourceUtils.getString(R.string.ve_remote_turn_off_skylight)
                                }
                            } else {
                                // This reads the same window.switchOrder as windowClear, but here
                                // only "1" counts as opening the windows.
                                switchStr = if (TextUtils.equals(getSubMapValue(status, "window", "switchOrder"), "1")) {
                                    ResourceUtils.getString(R.string.ve_remote_turn_on_window)
                                } else {
                                    ResourceUtils.getString(R.string.ve_remote_turn_off_window)
                                }
                            }

                        }

                        "0x09" -> {// 打开/关闭后备箱
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_trunk)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turn_off_trunk)
                            }
                        }

                        "0x0A" -> { // 座椅
                            val defaultLevel = "1"
                            // A missing operationMode defaults to "1", so seat records without a
                            // mode are shown as heating. Modes other than "1" or "2" show the
                            // generic seat text whatever the switch says.
                            val mMapListData = getSubMapValue(status, "seat", "operationMode", defaultLevel)
                            val chairOn = TextUtils.equals(getSubMapValue(status, "seat", "switchOrder"), "1")
                            switchStr = if (chairOn) {
                                when (mMapListData) {
                                    "1" -> ResourceUtils.getString(R.string.ve_remote_on_chair_heat)
                                    "2" -> ResourceUtils.getString(R.string.ve_remote_on_chair_wind)
                                    else -> ResourceUtils.getString(R.string.ve_remote_chair)
                                }
                            } else {
                                when (mMapListData) {
                                    "1" -> ResourceUtils.getString(R.string.ve_remote_off_chair_heat)
                                    "2" -> ResourceUtils.getString(R.string.ve_remote_off_chair_wind)
                                    else -> ResourceUtils.getString(R.string.ve_remote_chair)
                                }
                            }
                        }

                        "0x0B" -> { // 除冰
                            val frontDefrost = getSubMapValue(status, "defrost", "defrostFront")
                            val backDefrost = getSubMapValue(status, "defrost", "defrostBack")
                            val defrostSwitch = getSubMapValue(status, "defrost", "switchOrder")
                            // Front defrost is checked first. A record with both defrostFront and
                            // defrostBack set to "1" shows only the front text, and one with
                            // neither shows the generic de-icing text.
                            switchStr = if ("1" == frontDefrost) {
                                // The capability check only chooses the wording: defogger strings
                                // when VehicleRepository reports the capability, de-icing strings
                                // otherwise. defrostSwitch decides on or off in both cases.
                                if (VehicleRepository.isSupportCapability("1-1-9-1-8")) {
                                    if (TextUtils.equals(defrostSwitch, "1")) {
                                        ResourceUtils.getString(R.string.ve_front_defogger_trun_on)
                                    } else {
                                        ResourceUtils.getString(R.string.ve_front_defogger_trun_off)
                                    }
                                } else {
                                    if (TextUtils.equals(defrostSwitch, "1")) {
                                        ResourceUtils.getString(R.string.ve_remote_open_front_clean_ice)
                                    } else {
                                        ResourceUtils.getString(R.string.ve_remote_close_front_clean_ice)
                                    }
                                }
                            } else if ("1" == backDefrost) {
                                if (VehicleRepository.isSupportCapability("1-1-37")) {
                                    if (TextUtils.equals(defrostSwitch, "1")) {
                                        ResourceUtils.getString(R.string.ve_rear_defogger_trun_on)
                                    } else {
                                        ResourceUtils.getString(R.string.ve_rear_defogger_trun_off)
                                    }
                                } else {
                                    if (TextUtils.equals(defrostSwitch, "1")) {
                                        ResourceUtils.getString(R.string.ve_remote_open_behind_clean_ice)
                                    } else {
                                        ResourceUtils.getString(R.string.ve_remote_close_behind_clean_ice)
                                    }
                                }
                            } else {
                                ResourceUtils.getString(R.string.ve_clean_ice)
                            }
                        }

                        "0x0C" -> {// 空气净化
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_air_cleaner)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turn_off_air_cleaner)
                            }
                        }

                        "0x11" -> {// 座舱清洁
                            // Only the "on" case has a specific text. Any other switch value shows
                            // the general cockpit-clean label.
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_seat_cleaner)
                            } else {
                                ResourceUtils.getString(R.string.ve_cockpit_clean)
                            }
                        }

                        "0x18" -> { //电池策略
                            // Only functionType "2" and "3" have texts. Any other value, or a
                            // missing key (which defaults to "0"), leaves the title empty.
                            val target = getSubMapValue(status, "activation", "functionType")
                            switchStr = when (target) {
                                "2" -> {
                                    // Each branch reads activation.switchOrder separately instead
                                    // of using the top-level switchOrder computed above.
                                    val isOnSwitch = TextUtils.equals(getSubMapValue(status, "activation", "switchOrder"), "1")
                                    if (isOnSwitch)
                                        ResourceUtils.getString(R.string.ve_remote_battery_pluggedIn_on)
                                    else
                                        ResourceUtils.getString(R.string.ve_remote_battery_pluggedIn_off)
                                }
                                "3" -> {
                                    val isActiveSwitch = TextUtils.equals(getSubMapValue(status, "activation", "switchOrder"), "1")
                                    if (isActiveSwitch)
                                        ResourceUtils.getString(R.string.ve_remote_open_battery_active)
                                    else
                                        ResourceUtils.getString(R.string.ve_remote_close_battery_active)
                                }
                                else -> ""
                            }
                        }

                        "0x19" -> {
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remotely_swh_on)
                            } else {
                                ResourceUtils.getString(R.string.ve_remotely_swh_off)
                            }
                        }

                        "0x1F" -> {// 紫外线消毒器
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_uv_sanitizer)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turn_off_uv_sanitizer)
                            }
                        }

                        "0x25" -> {// uvc消毒灯
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remotely_uvc_disinfection_light_on)
                            } else {
                                ResourceUtils.getString(R.string.ve_remotely_uvc_disinfection_light_off)
                            }
                        }

                        "0x22" -> { // 滑动门
                            // Sliding-door state comes from slidingDoorAppointment.switchOrder. A
                            // missing value defaults to "0" and shows the invalid text.
                            val slideDoorType = TextUtils.equals(getSubMapValue(status, "slidingDoorAppointment", "switchOrder"), "1")
                            switchStr = if (slideDoorType) {
                                ResourceUtils.getString(R.string.ve_remote_slinding_door_activated)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_slinding_door_invalid)
                            }
                        }

                        "0x38" -> { //冰箱
                            // With the null default, a missing refrigerator switch compares
                            // unequal to "1" and shows the closed text, the same as an explicit
                            // off.
                            val fridgeSwitch = getSubMapValue(status, "refrigerator", "switchOrder", null)
                            switchStr = if ("1" == fridgeSwitch) {
                                ResourceUtils.getString(R.string.ve_refrigerator_toast_opend)
                            } else {
                                ResourceUtils.getString(R.string.ve_refrigerator_toast_closed)
                            }
                        }

                        "0x2A" -> {// 前挡风自加热
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_turn_on_front_windshield_heating)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_turn_off_front_windshield_heating)
                            }
                        }

                        "0x3A" -> { // 遮阳帘
                            val sunshadeSwitch = getSubMapValue(status, "sunshade", "switchOrder", null)
                            switchStr = if ("1" == sunshadeSwitch) {
                                ResourceUtils.getString(R.string.ve_sunshade_curtain_turn_on)
                            } else {
                                ResourceUtils.getString(R.string.ve_sunshade_curtain_turn_off)
                            }
                        }

                        "0x3C" -> { // 空气悬架
                            // Air suspension and leave-mode records show one fixed text whatever
                            // their switch values.
                            switchStr = ResourceUtils.getString(R.string.ve_remote_open_air_suspension)
                        }

                        "0x35" -> { // 离车数据
                            switchStr = ResourceUtils.getString(R.string.ve_turn_off_leavemode_record)
                        }

                        "0x37" -> { // 打开/关闭增程
                            switchStr = if (switchOrder) {
                                ResourceUtils.getString(R.string.ve_remote_open_phev_engine)
                            } else {
                                ResourceUtils.getString(R.string.ve_remote_close_phev_engine)
                            }
                        }

                        else -> {// 默认
                            // Reached for any unlisted remoteType and for a null remoteType.
                            switchStr = ResourceUtils.getString(R.string.base_control)
                        }
                    }
                }
                switchStr
            }
            txtTitle.text = title
            // 优先展示下发时间, 无下发时间时展示创建时间
            txtSub.text = TimeUtils.millis2String(if (data.sendTime > 0) data.sendTime else data.createdAt, TimePattern.HH_MM_DD_MM_YYYY)
            // The badge depends only on resultCode. Text and color are set together in both
            // branches, so a reused row never keeps the other outcome's color.
            if (RemoteCmdErrorCode.isSuccess(data.resultCode)) {
                txtState.text = plusTip(ResourceUtils.getString(R.string.ve_successed))
                txtState.setTextColor(getColorValue(R.color.color_success_base))
            } else {
                txtState.text = plusTip(ResourceUtils.getString(R.string.oc_failed))
                txtState.setTextColor(getColorValue(R.color.color_error_base))
            }
        }
    }

    /**
     * Maps string command codes to title texts. Codes absent from the table, such as "8" or "28",
     * and a null type fall to base_control.
     */
    private fun getT4Type(type: String?): String {
        return when (type) {
            "1" -> {
                ResourceUtils.getString(R.string.ve_remote_open_engine)
            }
            "2" -> {
                ResourceUtils.getString(R.string.ve_remote_close_engine)
            }
            "3" -> {
                ResourceUtils.getString(R.string.ve_remote_turnon_air_subtit)
            }
            "4" -> {
                ResourceUtils.getString(R.string.ve_remote_turnoff_air_subtit)
            }
            "5" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_lock)
            }
            "6" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_lock)
            }
            "7" -> {
                ResourceUtils.getString(R.string.ve_remote_whistle_flash)
            }
            "9" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_window)
            }
            "10" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_window)
            }
            "11" -> {
                ResourceUtils.getString(R.string.ve_remote_whistle)
            }
            "12" -> {
                ResourceUtils.getString(R.string.ve_remote_flash)
            }
            "13" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_skylight)
            }
            "14" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_trunk)
            }
            "15" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_trunk)
            }
            "16" -> {
                ResourceUtils.getString(R.string.ve_remote_open_seat_heat_wind)
            }
            "17" -> {
                ResourceUtils.getString(R.string.ve_remote_close_seat_heat_wind)
            }
            "18" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_air_cleaner)
            }
            "19" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_air_cleaner)
            }
            "20" -> {
                ResourceUtils.getString(R.string.ve_remote_open_behind_clean_ice)
            }
            "21" -> {
                ResourceUtils.getString(R.string.ve_remote_close_behind_clean_ice)
            }
            "22" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_skylight)
            }
            "23" -> {
                ResourceUtils.getString(R.string.ve_remote_close_all_window)
            }
            "24" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_sun)
            }
            "25" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_sun)
            }
            "26" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_seat_cleaner)
            }
            "27" -> {
                ResourceUtils.getString(R.string.ve_remote_whistle_flash_close)
            }
            "46" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_on_front_windshield_heating)
            }
            "47" -> {
                ResourceUtils.getString(R.string.ve_remote_turn_off_front_windshield_heating)
            }
            "49" -> {
                ResourceUtils.getString(R.string.ve_remotely_swh_on)
            }
            "50" -> {
                ResourceUtils.getString(R.string.ve_remotely_swh_off)
            }
            "999999" -> {
                ResourceUtils.getString(R.string.ve_remote_open_front_clean_ice)
            }
            "999998" -> {
                ResourceUtils.getString(R.string.ve_remote_close_front_clean_ice)
            }
            else -> {
                ResourceUtils.getString(R.string.base_control)
            }
        }
    }


    /**
     * Prefixes the badge text with a middle dot and a space, so "OK" becomes "· OK".
     */
    fun plusTip(tip: String): String {
        return "· $tip"
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): VeRemoteControlRecordListItemLayoutBinding {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return VeRemoteControlRecordListItemLayoutBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Converts the value with toString and deletes every ".0", which undoes Gson's Double parsing
     * of whole numbers: 1.0 becomes "1" and 6.0 becomes "6". A null map, a missing key or a JSON
     * null all return defaultValue.
     */
    fun getMapValue(map: Map<String, Any?>?, key: String, defaultValue: String? = null): String? {
        return map?.get(key)?.toString()?.replace(".0", "") ?: defaultValue
    }

    /**
     * Looks up mainKey and casts the result to a map with as?. An absent or non-map entry hands
     * getMapValue a null map, which returns defaultValue. That default is "0" unless the caller
     * passes another, so absent flags compare unequal to "1"; callers passing null can tell
     * absence apart from a value.
     */
    fun getSubMapValue(map: Map<String, Any?>?, mainKey: String, key: String, defaultValue: String? = "0"): String? {
        return getMapValue(map?.get(mainKey) as? Map<String, Any?>, key, defaultValue)
    }

}
