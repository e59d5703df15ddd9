/*
 * Extension functions that turn raw vehicle data and function codes into display values for the
 * vehicle screens. Range and mileage strings pass through mileageFormat, which converts kilometres
 * to the user's unit, and tire pressure passes through tirePressureFormat. Hyphenated function
 * codes such as "1-1-9-1-5" are looked up against VehicleRepository to fill RemoteConvertBean
 * trees: init builds a parent with its children, and refresh later recomputes status, preference
 * value and execution flag in place. Other helpers map the same codes to icons, titles, routes and
 * exception texts, and style temperature labels and unlink buttons on TextViews.
 */
package com.bravobex.vehicle.extension

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.bravobex.base.extension.appendWithSplit
import com.bravobex.base.extension.formatToInt
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getSp
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.NumberUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.bean.RemoteChildConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.helper.chairControlCopilotAir
import com.bravobex.vehiclecore.helper.chairControlCopilotHeat
import com.bravobex.vehiclecore.helper.chairControlLeftBackAir
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowHeat
import com.bravobex.vehiclecore.helper.chairControlMainAir
import com.bravobex.vehiclecore.helper.chairControlMainHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackAir
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowHeat
import com.bravobex.vehiclecore.repository.VehicleCmdRepository.Companion.isCmdExecute
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Gives the combined oil and electric range as one whole number, shown as "- -" unless totalRange
 * is present and contains no "-". Each part is first run through mileageFormat with its unit off,
 * so it is already converted to the user's unit. The parts are then parsed to Int and added. For
 * example, in km "300" and "50" become 350, which shows as "350 km" using mineData.mileageUnitText
 * and not the R.string unit.
 */
fun VehicleStatusEntity.getTotalRangeWithUnitChange(showUnit: Boolean = true): String {
    val oilRangeStr = rangePartInUserUnit(oilRange?.toString() ?: "0")
    val batteryRangeStr = rangePartInUserUnit(electricRange?.toString() ?: "0")
    val unitText = userAccountService.mineData.getMileageUnitText()
    // totalRange is used only as a gate; its own number is never shown. A null, empty or
    // "-"-bearing value sends the call to the placeholder.
    if (!totalRange.isNullOrEmpty() && totalRange?.contains("-") != true) {
        // The addition happens after conversion. Any part that toIntWithDefault cannot parse, such
        // as "- -" from an empty oilRange, counts as 0.
        return (oilRangeStr.toIntWithDefault(0) + batteryRangeStr.toIntWithDefault(0)).toString() +
                if (showUnit) " $unitText" else ""
    }
    // mileageFormat("") returns "- -" before it looks at showUnit, so this placeholder never
    // carries a unit.
    return mileageFormat("", showUnit = showUnit)
}

private fun rangePartInUserUnit(range: String): String {
    val km = range.toDoubleCatchException()
    return if (userAccountService.mineData.getMileageUnit() != "mi" && km >= 0 && km < 1) {
        km.formatNumberReplace(0)
    } else {
        mileageFormat(range, showUnit = false)
    }
}

/**
 * Sums the main and auxiliary oil ranges while they are still raw numbers and formats the total
 * once. The unit conversion and the "- -", metre and ">10000" rules of mileageFormat therefore
 * apply to the sum, not to each part. For example, "200" and "150" in mi give 350 × 0.6214 ≈
 * 217.5, shown as "218 mi".
 */
fun VehicleStatusEntity.getMainAndAuxTotalRangeWithUnitChange(showUnit: Boolean = true): String {
    // Any value containing "-", whether negative or a dash placeholder, is treated as missing, so
    // only clean numbers reach the sum.
    val oilRangeStr = if (oilRange != null && !oilRange!!.contains("-")) {
        oilRange
    } else {
        null
    }
    val auxOilRangeStr = if (auxOilRange != null && !auxOilRange!!.contains("-")) {
        auxOilRange
    } else {
        null
    }
    // The placeholder is used only when both values are missing; with just one missing, the other
    // is shown alone because the missing one counts as 0.
    return if (oilRangeStr.isNullOrEmpty() && auxOilRangeStr.isNullOrEmpty()) {
        mileageFormat("", showUnit = showUnit)
    } else {
        // This path needs each value to parse as an integer; a value that toIntWithDefault cannot
        // parse adds 0 to the sum.
        mileageFormat(
            (oilRangeStr.toIntWithDefault(0) + auxOilRangeStr.toIntWithDefault(0)).toString(),
            showUnit = showUnit
        )
    }
}

/**
 * 里程单位转换
 */
fun mileageFormat(
    mileage: String?,
    wan: Boolean = false,
    precisionMode: Boolean = false,
    showUnit: Boolean = true,
): String {
    // Input is taken to be kilometres. The unit code from mineData decides between the mile branch
    // ("mi") and the kilometre branch (any other value). In the kilometre branch, wan turns on one
    // decimal and the ">10000" cap. In the mile branch, precisionMode does the same with two
    // decimals.
    val unit = userAccountService.mineData.getMileageUnit()
    val mileageDouble = mileage.toDoubleCatchException()

    // Null or empty input gives the bare placeholder, even when showUnit is true.
    if (mileage.isNullOrEmpty()) {
        return "- -"
    }

    val unitTxt = if (unit == "mi") {
        ResourceUtils.getString(R.string.base_mi)
    } else {
        ResourceUtils.getString(R.string.base_km)
    }
    // Only the exact string "0" reaches this branch. "0.0" skips it and, in km, is shown as "0"
    // metres by the below-1 rule. Traced: mi with precision gives "0.00 mi", km with wan gives
    // "0.0 km", and the other cases give "0".
    if (mileage == "0") {
        //前面添加一个空格
        val formatNumberReplace = if (unit == "mi") {
            //精度模式统一保留2位
            if (precisionMode) {
                0F.formatNumberReplace(2)
            } else {
                0F.formatNumberReplace(0)
            }
        } else {
            if (wan) {
                0F.formatNumberReplace(1)
            } else {
                0F.formatNumberReplace(0)
            }
        }
        return if (showUnit) {
            "$formatNumberReplace $unitTxt"
        } else {
            formatNumberReplace
        }
    }

    // Negative distances are never converted. They show as the placeholder, followed by the
    // localized unit when showUnit is true.
    if (mileageDouble < 0) {
        return if (showUnit) {
            "- - $unitTxt"
        } else {
            "- -"
        }
    }

    //处理英里的逻辑
    if (unit == "mi") {
        // Kilometres are multiplied by the km-to-mile factor. For example, "16.09" km becomes
        // 9.998 mi, shown as "10 mi", or "10.00 mi" in precision mode.
        val mileageNew = mileageDouble * 0.621371192237
        val milesValue = if (showUnit) {
            " ${ResourceUtils.getString(R.string.base_mi)}"
        } else {
            ""
        }
        // The below-1 and 1–10000 branches format the same way. Mile values are never switched to
        // a smaller unit, unlike the kilometre branch.
        return if (mileageNew < 1) {
            //精度模式统一保留2位
            if (precisionMode) {
                mileageNew.formatNumberReplace(2) + milesValue
            } else {
                mileageNew.formatNumberReplace(0) + milesValue
            }
        } else if (mileageNew in 1.0..10000.0) {
            if (precisionMode) {
                mileageNew.formatNumberReplace(2) + milesValue
            } else {
                mileageNew.formatNumberReplace(0) + milesValue
            }
        } else {
            // Above 10000 mi, only precision mode caps the text at ">10000"; otherwise the full
            // rounded value is printed.
            if (precisionMode) {
                ">10000${milesValue}"
            } else {
                mileageNew.formatNumberReplace(0) + milesValue
            }
        }
    } else {
        val milesValue = if (showUnit) {
            " ${ResourceUtils.getString(R.string.base_km)}"
        } else {
            ""
        }
        // Distances under 1 km are shown in metres, with the base_meter string as the unit. For
        // example, 0.45 km gives "450 m". With showUnit false only "450" is returned, so a caller
        // cannot tell metres from kilometres.
        return if (mileageDouble < 1) {
            val kmTxt = if (showUnit) {
                " ${ResourceUtils.getString(R.string.base_meter)}"
            } else {
                ""
            }
            (mileageDouble * 1000).formatNumberReplace(0) + kmTxt
        } else if (mileageDouble in 1.0..10000.0) {
            //处理公里的逻辑
            if (wan) {
                // wan keeps one decimal for 1–10000 km, so 123.46 gives "123.5 km"; without wan
                // the same value gives "123 km".
                mileageDouble.formatNumberReplace(1) + milesValue
            } else {
                mileageDouble.formatNumberReplace(0) + milesValue
            }
        } else {
            //处理公里的逻辑
            if (wan) {
                ">10000${milesValue}"
            } else {
                // Without wan there is no cap, so 12345.6 km is printed in full as "12346 km".
                mileageDouble.formatNumberReplace(0) + milesValue
            }
        }
    }
}

/**
 * Converts miles to kilometres, rounded to a whole number. Two inputs are pinned: 1 stays 1, and 9
 * returns 15, where rounding 14.48 would give 14.
 */
fun mi2km(mi: Int): Int {
    return if (mi == 1) {
        1
    } else if (mi == 9) {
        15
    } else {
        // The general case multiplies by 1.609344 and rounds through formatNumberReplace with no
        // decimals, then parses the string back to Int. For example, 5 gives 8.05 and then 8.
        val temp = mi * 1.609344
        return temp.formatNumberReplace(0).toInt()
    }
}

/**
 * Converts kilometres to miles, rounded to a whole number through the same format-then-parse
 * route. For example, 100 gives 62.14 and then 62.
 */
fun km2mi(km: Int): Int {
    val temp = km * 0.621371192237
    return temp.formatNumberReplace(0).toInt()
}

/**
 * Returns the input unchanged only when the user unit is exactly "km". Any other unit string
 * converts to miles; for example, 80 gives 49.7 and then 50.
 */
fun mileageConvert(mileage: Int): Int {
    val unit = userAccountService.mineData.getMileageUnit()
    if (unit == "km") {
        return mileage
    }
    return (mileage * 0.621371192237).formatNumberReplace(0).toInt()
}

/**
 * 获取轮胎气压单位文本
 */
fun tirePressureUnitFormat(): String {
    // Returns the display text kept in the user account data; no conversion is done here.
    return userAccountService.mineData.getTirePressureUnitTxt()
}


/**
 * 格式化轮胎气压
 */
fun tirePressureFormat(data: String?): String {
    // A null or empty reading gives the localized "unusual data" text instead of a number.
    if (data.isNullOrEmpty()) {
        return ResourceUtils.getString(R.string.ve_unusual_data)
    }

    // The unit is lowercased, so "Bar", "BAR" and "bar" all take the same branch.
    val tire = userAccountService.mineData.getTirePressureUnit().lowercase()
    // The raw value is treated as kPa: bar divides by 100, psi multiplies by the kPa-to-psi
    // factor, and any other unit keeps the raw value. Every result has one decimal. For example,
    // "250" gives "2.5" bar and "36.3" psi. An unparseable reading becomes 0.0 and so shows as
    // "0".
    var value = when (tire) {
        "bar" -> {
            (data.toDoubleCatchException() / 100).formatNumberReplace(1)
        }

        "psi" -> {
            (data.toDoubleCatchException() * 0.145037743897).formatNumberReplace(1)
        }

        else -> {
            data.toDoubleCatchException().formatNumberReplace(1)
        }
    }
    // A trailing zero decimal is dropped along with its separator, so "2.0" becomes "2" and
    // "220.0" becomes "220". This relies on the one-decimal format above, which leaves exactly two
    // characters to remove.
    if (value.endsWith("0")) {
        value = value.substring(0, value.length - 2)
    }
    return value
}

/**
 * Temperature is passed through unchanged, with no unit conversion; only null or empty input is
 * replaced by the unusual-data text.
 */
fun tireTempFormat(data: String?): String {
    if (data.isNullOrEmpty()) {
        return ResourceUtils.getString(R.string.ve_unusual_data)
    }
    return data
}

/**
 * Never throws. Null and unparseable strings both give 0.0, so callers cannot tell "0" from bad
 * input.
 */
fun String?.toDoubleCatchException(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (ex: Exception) {
        0.0
    }
}

/**
 * Recomputes the three live fields from cmdName and returns the same instance for chaining. It
 * keeps the existing child list, so children added to the repository after init are not picked up;
 * only init rebuilds the list.
 */
fun RemoteConvertBean.refresh(): RemoteConvertBean {
    status = this.cmdName.getRemoteControlStatus().formatToInt()
    preferenceValue = this.cmdName.getPreferenceValue()
    isExecute = this.cmdName.isCmdExecute()
    // Each child is updated in place, so one refresh call updates the whole tree.
    this.child?.forEach {
        it.refresh()
    }
    return this
}

/**
 * Does the same per-field recompute as the parent refresh, for a single child that has no children
 * of its own.
 */
fun RemoteChildConvertBean.refresh(): RemoteChildConvertBean {
    status = this.cmdName.getRemoteControlStatus().formatToInt()
    preferenceValue = this.cmdName.getPreferenceValue()
    isExecute = this.cmdName.isCmdExecute()
    return this
}

/**
 * Fills the bean for one code and replaces child with a fresh list built from
 * VehicleRepository.functionsCode. Call this before refresh, since refresh only walks the
 * child list that init creates.
 */
fun RemoteConvertBean.init(cmdName: String): RemoteConvertBean {
    this.cmdName = cmdName
    this.status = cmdName.getRemoteControlStatus().formatToInt()
    this.preferenceValue = cmdName.getPreferenceValue()
    this.isExecute = cmdName.isCmdExecute()
    // 子功能编码以 "父编码-" 开头
    this.child = VehicleRepository.functionsCode
        .filter { it.startsWith("$cmdName-") }
        .map {
            // Every repository code that starts with the parent code plus "-" becomes a flat
            // child, deeper descendants included. For example, "1-1-3" collects "1-1-3-1" and
            // "1-1-3-2" but not "1-1-30", because of the trailing hyphen in the prefix.
            RemoteChildConvertBean().apply {
                this.cmdName = it
                this.status = it.getRemoteControlStatus().formatToInt()
                this.preferenceValue = it.getPreferenceValue()
                this.isExecute = it.isCmdExecute()
            }
        }.toList()
    // Returns the same receiver, so init can be chained, as initShortcutCustom does.
    return this
}

/**
 * Clears the shortcut selection flag before init runs. This gives a newly built shortcut entry an
 * unselected state no matter what the bean held before.
 */
fun RemoteConvertBean.initShortcutCustom(cmdName: String): RemoteConvertBean {
    this.isShortCustomSelected = false
    this.init(cmdName)
    return this
}

/**
 * 获取当前值
 */
fun String.getPreferenceValue(): String? {
    // Reads the vehicle config fresh on every call. A null config, like an empty field, falls back
    // to the DefaultValue default for that code.
    val config = VehicleRepository.vehicleBasicsInfo?.config
    // Time settings are stored as a value 60 times the returned one and are divided with integer
    // division. For example, "600" gives "10" and "90" gives "1". Defaults are multiplied by 60
    // before the shared divide, so they come back unchanged. Codes that match no branch here fall
    // through to the seat lookups below.
    when (this) {

        //get temp
        "1-1-9-1-1" ->
            return try {
                // The temperature is returned as the raw config string, without any parsing or
                // unit handling.
                if (config?.airConditionerTemperature.isNullOrEmpty()) {
                    DefaultValue.AIR_TEMP.default.toString()
                } else {
                    config?.airConditionerTemperature!!
                }
            } catch (e: Exception) {
                DefaultValue.AIR_TEMP.default.toString()
            }

        "1-1-1" ->
            return try {
                ((if (config?.engineStatusTime.isNullOrEmpty()) {
                    (DefaultValue.ENGINE_TIME.default * 60).toString()
                } else {
                    config?.engineStatusTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                // A stored value that is not an integer throws in toInt and returns the plain
                // default here, which gives the same number as the empty-config path.
                DefaultValue.ENGINE_TIME.default.toString()
            }

        "1-1-9-1-2" ->
            return try {
                ((if (config?.airConditionerStatusTime.isNullOrEmpty()) {
                    (DefaultValue.AIR_TIME.default * 60).toString()
                } else {
                    config?.airConditionerStatusTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.AIR_TIME.default.toString()
            }

        "1-1-9-1-5" ->
            return try {
                ((if (config?.airPurifierTime.isNullOrEmpty()) {
                    (DefaultValue.DEFAULT_AIR_CLEANER_TIME.default * 60).toString()
                } else {
                    config?.airPurifierTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.DEFAULT_AIR_CLEANER_TIME.default.toString()
            }


        "1-1-9-1-6",
        "1-1-9-1-8" ->
            return try {
                ((if (config?.frontDefrostTime.isNullOrEmpty()) {
                    (DefaultValue.FRONT_DEMISTER_TIME.default * 60).toString()
                } else {
                    config?.frontDefrostTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.FRONT_DEMISTER_TIME.default.toString()
            }

        "1-1-5",
        "1-1-37" ->
            return try {
                ((if (config?.rearDefrostTime.isNullOrEmpty()) {
                    (DefaultValue.getRearDemisterTime().default * 60).toString()
                } else {
                    config?.rearDefrostTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.getRearDemisterTime().default.toString()
            }

        "1-1-21" ->
            return try {
                ((if (config?.steeringWheelHeatingTime.isNullOrEmpty()) {
                    (DefaultValue.STEERING_WHEEL_TIME.default * 60).toString()
                } else {
                    config?.steeringWheelHeatingTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.STEERING_WHEEL_TIME.default.toString()
            }

        "1-1-22" ->
            return try {
                ((if (config?.frontWindshieldFullScreenHeatingTime.isNullOrEmpty()) {
                    (DefaultValue.getWindshieldTime().default * 60).toString()
                } else {
                    config?.frontWindshieldFullScreenHeatingTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.getWindshieldTime().default.toString()
            }

        "1-1-30" ->
            return try {
                ((if (config?.slidingDoorAppointmentEffectiveDuration.isNullOrEmpty()) {
                    (DefaultValue.SLIDING_DOOR_APPOINTMENT_TIME.default * 60).toString()
                } else {
                    config?.slidingDoorAppointmentEffectiveDuration!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.SLIDING_DOOR_APPOINTMENT_TIME.default.toString()
            }

        "1-1-36" ->
            return try {
                ((if (config?.hybridEngineRunningTime.isNullOrEmpty()) {
                    (DefaultValue.ENGINE_TIME.default * 60).toString()
                } else {
                    // This hybrid engine code uses its own config field but shares the ENGINE_TIME
                    // default with "1-1-1".
                    config?.hybridEngineRunningTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.ENGINE_TIME.default.toString()
            }

        //座椅加热时间
        "1-1-10-1-1" ->
            return try {
                ((if (config?.seatHeatingControlTime.isNullOrEmpty()) {
                    (DefaultValue.SEAT_TIME.default * 60).toString()
                } else {
                    config?.seatHeatingControlTime!!
                }).toInt() / 60).toString()
            } catch (e: Exception) {
                DefaultValue.SEAT_TIME.default.toString()
            }

    }

    // The seat config fields are shared by the two list families below. When seatHeatingType is
    // "2" only the Air lists return real values; otherwise only the Heat lists do. The other
    // family gets "0".
    val isTwoLevel = config?.seatHeatingType == "2"
    //主驾
    if (chairControlMainAir.contains(this)) {
        // The list checks run in order and the first match wins, so a code that appears in more
        // than one list takes its value from the earliest list.
        return if (isTwoLevel && !config?.leftFrontSeat.isNullOrEmpty()) {
            config?.leftFrontSeat
        } else "0"
    }
    //副驾
    if (chairControlCopilotAir.contains(this)) {
        return if (isTwoLevel && !config?.rightFrontSeat.isNullOrEmpty()) {
            config?.rightFrontSeat
        } else "0"
    }
    //左后
    if (chairControlLeftBackAir.contains(this)) {
        return if (isTwoLevel && !config?.leftBackSeat.isNullOrEmpty()) {
            config?.leftBackSeat
        } else "0"
    }
    //右后
    if (chairControlRightBackAir.contains(this)) {
        return if (isTwoLevel && !config?.rightBackSeat.isNullOrEmpty()) {
            config?.rightBackSeat
        } else "0"
    }
    //左三排
    if (chairControlLeftThreeRowAir.contains(this)) {
        return if (isTwoLevel && !config?.leftThirdRowSeat.isNullOrEmpty()) {
            config?.leftThirdRowSeat
        } else "0"
    }
    //右三排
    if (chairControlRightThreeRowAir.contains(this)) {
        return if (isTwoLevel && !config?.rightThirdRowSeat.isNullOrEmpty()) {
            config?.rightThirdRowSeat
        } else "0"
    }


    //主驾
    if (chairControlMainHeat.contains(this)) {
        // The Heat lists return the same seat fields as the Air lists, with the opposite
        // seatHeatingType condition. An empty field also gives "0".
        return if (!isTwoLevel && !config?.leftFrontSeat.isNullOrEmpty()) {
            config?.leftFrontSeat
        } else "0"
    }
    //副驾
    if (chairControlCopilotHeat.contains(this)) {
        return if (!isTwoLevel && !config?.rightFrontSeat.isNullOrEmpty()) {
            config?.rightFrontSeat
        } else "0"
    }
    //左后
    if (chairControlLeftBackHeat.contains(this)) {
        return if (!isTwoLevel && !config?.leftBackSeat.isNullOrEmpty()) {
            config?.leftBackSeat
        } else "0"
    }
    //右后
    if (chairControlRightBackHeat.contains(this)) {
        return if (!isTwoLevel && !config?.rightBackSeat.isNullOrEmpty()) {
            config?.rightBackSeat
        } else "0"
    }
    //左三排
    if (chairControlLeftThreeRowHeat.contains(this)) {
        return if (!isTwoLevel && !config?.leftThirdRowSeat.isNullOrEmpty()) {
            config?.leftThirdRowSeat
        } else "0"
    }
    //右三排
    if (chairControlRightThreeRowHeat.contains(this)) {
        return if (!isTwoLevel && !config?.rightThirdRowSeat.isNullOrEmpty()) {
            config?.rightThirdRowSeat
        } else "0"
    }
    // Null means the code has no preference value at all, which is different from the "0" returned
    // for a known seat code with nothing stored.
    return null
}

/**
 * 获取开关的状态
 */
fun String.getRemoteControlStatus(): Boolean? {
    // Gives the on/off state for a code from the latest VehicleStatusEntity.
    val vehicle = VehicleRepository
    // The combined codes ("LOCAL_ENGINE", "LOCAL_DEFROST", "1-1-3") OR several checks, and each
    // missing entity counts as false, so they never return null. The entity is fetched again for
    // each check.
    return when (this) {
        "LOCAL_ENGINE" -> {
            (vehicle.vehicleStatusEntity?.carOpen() ?: false)
                    || (vehicle.vehicleStatusEntity?.engOpen() ?: false)
        }

        "LOCAL_DEFROST" -> {
            (vehicle.vehicleStatusEntity?.frontDefrostOpen() ?: false)
                    || (vehicle.vehicleStatusEntity?.acFrntWinHeatEnaOpen() ?: false)
        }

        "1-1-10" -> {
            // Single-check codes return null when no status entity exists, so after formatToInt a
            // caller may see a value other than the false case.
            vehicle.vehicleStatusEntity?.seatOpen()
        }

        "1-1-12" -> {
            vehicle.vehicleStatusEntity?.chairClearOpen()
        }

        "1-1-15" -> {
            vehicle.vehicleStatusEntity?.gpsEnable()
        }

        "1-1-1" -> {
            vehicle.vehicleStatusEntity?.carOpen()
        }

        "1-1-2" -> {
            vehicle.vehicleStatusEntity?.drvDoorLockOpen()
        }

        "1-1-3" -> {
            (vehicle.vehicleStatusEntity?.flashOpen() ?: false)
                    || (vehicle.vehicleStatusEntity?.whistleOpen() ?: false)
                    || (vehicle.vehicleStatusEntity?.whistleFlashOpen() ?: false)
        }

        "1-1-4" -> {
            vehicle.vehicleStatusEntity?.trunkOpen()
        }

        "1-1-6" -> {
            vehicle.vehicleStatusEntity?.anyWindowOpen()
        }

        "1-1-7" -> {
            vehicle.vehicleStatusEntity?.srPosnOpen()
        }

        "1-1-8" -> {
            vehicle.vehicleStatusEntity?.sunShadeOpen()
        }

        "1-1-9" -> {
            vehicle.vehicleStatusEntity?.acOpen()
        }

        "1-1-9-1-5" -> {
            vehicle.vehicleStatusEntity?.airCleanerOpen()
        }

        "1-1-9-1-6",
        "1-1-9-1-8" -> {
            vehicle.vehicleStatusEntity?.frontDefrostOpen()
        }

        "1-1-9-1-7" -> {
            vehicle.vehicleStatusEntity?.uvcDisinfectionLightOpen()
        }

        "1-1-21" -> {
            vehicle.vehicleStatusEntity?.steerWheelHeatOpen()
        }

        "1-1-22" -> {
            vehicle.vehicleStatusEntity?.acFrntWinHeatEnaOpen()
        }

        "1-1-31" -> {
            vehicle.vehicleStatusEntity?.pluggedInIsOpen()
        }

        "1-1-32" -> {
            vehicle.vehicleStatusEntity?.uvSanitizerOpen()
        }

        "1-1-33" -> {
            vehicle.vehicleStatusEntity?.activeHeatIsOpen()
        }

        "1-1-34" -> {
            vehicle.vehicleStatusEntity?.isAwayMode()
        }

        "1-1-36" -> {
            vehicle.vehicleStatusEntity?.engOpen()
        }

        "1-1-38" -> {
            vehicle.vehicleStatusEntity?.refrigeratorOpen()
        }

        "1-1-3-1" -> {
            vehicle.vehicleStatusEntity?.flashOpen()
        }

        "1-1-3-2" -> {
            vehicle.vehicleStatusEntity?.whistleOpen()
        }

        "1-1-3-3" -> {
            vehicle.vehicleStatusEntity?.whistleFlashOpen()
        }

        "1-1-5",
        "1-1-37" -> {
            vehicle.vehicleStatusEntity?.rearDefrostOpen()
        }

        else -> {
            // An unknown code reads as off (false), not null.
            false
        }
    }
}


/**
 * 获取功能对应的图标
 */
fun String.getRemoteControlIcon(): Int {
    // Gives the selector drawable for a code, for use where the drawable itself handles state.
    // Both "1-1-3" and "1-1-3-3" use the same find-car drawable. Unknown codes fall back to
    // ve_exception_num_bg.
    return when (this) {
        "LOCAL_ENGINE" -> R.drawable.ve_selector_remote_control_start_engine
        "LOCAL_DEFROST" -> R.drawable.ve_selector_remote_control_defrost
        "1-1-12" -> R.drawable.ve_selector_remote_control_cabin
        "1-1-32" -> R.drawable.ve_selector_remote_control_uv_sanitizer
        "1-1-9-1-10" -> R.drawable.ve_selector_remote_control_rapid_cold
        "1-1-1" -> R.drawable.ve_selector_remote_control_engine
        "1-1-2" -> R.drawable.ve_selector_remote_control_lock
        "1-1-3" -> R.drawable.ve_selector_remote_control_look
        "1-1-4" -> R.drawable.ve_selector_remote_control_trunk
        "1-1-5" -> R.drawable.ve_selector_remote_control_rear_defrost
        "1-1-6" -> R.drawable.ve_selector_remote_control_window
        "1-1-7" -> R.drawable.ve_selector_remote_control_sunroof
        "1-1-8" -> R.drawable.ve_remote_control_sunshade_curtain

        // air-conditioning
        "1-1-9-1-5" -> R.drawable.ve_selector_remote_control_air
        "1-1-9-1-6",
        "1-1-9-1-8" -> R.drawable.ve_selector_remote_control_front_defrost
        "1-1-9-1-7" -> R.drawable.ve_selector_remote_control_uvc
        "1-1-9-1-9" -> R.drawable.ve_selector_remote_control_rapid_heat
        "1-1-21" -> R.drawable.ve_selector_remote_control_wheel
        "1-1-22" -> R.drawable.ve_selector_remote_control_front_hot
        "1-1-36" -> R.drawable.ve_selector_remote_control_phev_engine
        "1-1-37" -> R.drawable.ve_selector_remote_control_rear_defrost
        "1-1-3-1" -> R.drawable.ve_selector_remote_control_flashing
        "1-1-3-2" -> R.drawable.ve_selector_remote_control_honk
        "1-1-3-3" -> R.drawable.ve_selector_remote_control_look

        else -> R.drawable.ve_exception_num_bg
    }
}

/**
 * 获取功能对应的图标
 */
fun String.getRemoteControlIcon(status: Boolean): Int {
    // Picks a fixed on or off drawable from the status passed in, instead of using a selector.
    // "1-1-3" and "1-1-3-3" share the look pair, and the two front-defrost codes share one pair.
    return when (this) {
        "LOCAL_ENGINE" ->
            if (status)
                //remote engine on
                R.drawable.ve_control_icon_start_on
            else  //remote engine off
                R.drawable.ve_control_icon_start_off

        "LOCAL_DEFROST" ->
            if (status)
                R.drawable.ve_remote_control_defrost_on
            else
                R.drawable.ve_remote_control_defrost_off

        "1-1-12" -> {
            if (status) {
                R.drawable.ve_remote_control_cabin_on
            } else {
                R.drawable.ve_remote_control_cabin_off
            }
        }

        "1-1-32" -> {
            if (status) R.drawable.ve_uv_sanitizer_on else R.drawable.ve_uv_sanitizer_off
        }

        "1-1-9-1-10" ->
            if (status)
                R.drawable.ve_ac_rapid_cold_on
            else
                R.drawable.ve_ac_rapid_cold_off

        "1-1-1" ->
            if (status)
                R.drawable.ve_remote_control_engine_on
            else
                R.drawable.ve_remote_control_engine_off

        "1-1-2" ->
            if (status)
                R.drawable.ve_remote_control_lock_on
            else
                R.drawable.ve_remote_control_lock_off

        "1-1-3" ->
            if (status)
                R.drawable.ve_remote_control_look_on
            else
                R.drawable.ve_remote_control_look_off

        "1-1-4" ->
            if (status)
                R.drawable.ve_remote_control_trunk_on
            else
                R.drawable.ve_remote_control_trunk_off

        "1-1-6" ->
            if (status)
                R.drawable.ve_remote_control_windows_on
            else
                R.drawable.ve_remote_control_windows_off

        "1-1-7" ->
            if (status)
                R.drawable.ve_remote_control_sunroof_on
            else
                R.drawable.ve_remote_control_sunroof_off
        "1-1-8" ->
            if (status)
                R.drawable.ve_remote_control_sunshade_curtain_on
            else
                R.drawable.ve_remote_control_sunshade_curtain_off

        // air-conditioning
        "1-1-9-1-5" ->
            if (status)
                R.drawable.ve_remote_control_air_on
            else
                R.drawable.ve_remote_control_air_off

        "1-1-9-1-6",
        "1-1-9-1-8" ->
            if (status)
                R.drawable.ve_remote_control_front_defrost_on
            else
                R.drawable.ve_remote_control_front_defrost_off

        "1-1-9-1-7" ->
            if (status)
                R.drawable.ve_remote_control_uvc_on
            else
                R.drawable.ve_remote_control_uvc_off

        "1-1-9-1-9" ->
            if (status)
                R.drawable.ve_ac_rapid_heat_on
            else
                R.drawable.ve_ac_rapid_heat_off

        "1-1-5",
        "1-1-37" ->
            if (status)
                R.drawable.ve_remote_control_rear_defrost_on
            else
                R.drawable.ve_remote_control_rear_defrost_off

        //方向盘加热
        "1-1-21" ->
            if (status)
                R.drawable.ve_remote_control_wheel_on
            else
                R.drawable.ve_remote_control_wheel_off

        //风挡加热
        "1-1-22" ->
            if (status)
                R.drawable.ve_remote_control_front_hot_on
            else
                R.drawable.ve_remote_control_front_hot_off

        "1-1-36" ->
            if (status)
                R.drawable.ve_remote_control_phev_engine_on
            else
                R.drawable.ve_remote_control_phev_engine_off

        "1-1-3-1" ->
            if (status)
                R.drawable.ve_remote_control_flashing_on
            else
                R.drawable.ve_remote_control_flashing_off

        "1-1-3-2" ->
            if (status)
                R.drawable.ve_remote_control_honk_on
            else
                R.drawable.ve_remote_control_honk_off

        "1-1-3-3" ->
            if (status)
                R.drawable.ve_remote_control_look_on
            else
                R.drawable.ve_remote_control_look_off

        else -> {
            // Codes with no on/off pair, including "1-1-15" and "1-1-38", get the exception
            // background whatever their status.
            return R.drawable.ve_exception_num_bg
        }
    }
}

/**
 * 获取预约项目对应的图标资源
 */
fun String.getPreTaskIcon(): Int {
    // Returns -1 for unknown tasks, which is not a valid resource id; callers must check for it
    // before setting an image. "1-1-20" is the only entry taken from mipmap instead of drawable.
    return when (this) {
        "BATTERY_PRECONDITIONING" ->
            R.drawable.ve_pre_heating_battery_icon

        "1-1-14" ->
            R.drawable.ve_charging_plan_icon
        //智能预冷
        "1-1-20" ->
            R.mipmap.ve_intelligent_cooling_icon

        "1-1-30" ->
            R.drawable.ve_sliding_door_icon

        "1-1-35" ->
            R.drawable.ve_engine_pre_start_icon

        //远程启动
        "1-1-1-3" ->
            R.drawable.ve_engine_schedule_on_icon

        "1-1-9-3" ->
            R.drawable.ve_booking_air_condition_icon

        else -> -1
    }
}

/**
 * "1-1-35" and "1-1-1-3" share one localized name. Unknown codes return the literal "unknown",
 * which is not localized.
 */
fun String.getPreTaskName(): String {
    return when (this) {
        "BATTERY_PRECONDITIONING" -> ResourceUtils.getString(R.string.ve_battery_preconditioning)
        "1-1-14" -> ResourceUtils.getString(R.string.ve_charging_plan)
        "1-1-20" -> ResourceUtils.getString(R.string.ve_intelligent_pre_cooling)
        "1-1-30" -> ResourceUtils.getString(R.string.ve_auto_sliding_door)
        "1-1-35",
        "1-1-1-3" -> ResourceUtils.getString(R.string.ve_engine_pre_start)
        "1-1-9-3" -> ResourceUtils.getString(R.string.ve_booking_air_condition)
        else -> {
            "unknown"
        }
    }
}

/**
 * Covers only three heating codes; any other code gives the literal "unknown".
 */
fun String.getHeatingName(): String {
    return when (this) {
        "1-1-10-1" ->
            ResourceUtils.getString(R.string.ve_one_heat_seat_heat)

        "1-1-5-1" ->
            ResourceUtils.getString(R.string.ve_remote_back_up_ice)

        //前除霜
        "1-1-9-1-6" ->
            ResourceUtils.getString(R.string.ve_air_defrost)

        else -> {
            "unknown"
        }
    }
}

// 同时支持功能编码和预约项目名称
fun String.getPreTaskRoute(): String {
    // Each branch compares against the raw code and then against that code's name localized at
    // call time. A name saved under a different language matches nothing and gives "unknown".
    // "1-1-20" maps to an empty route, which is not the same result as an unknown task.
    return when (this) {

        "1-1-9-3", "1-1-9-3".getPreTaskName() ->
            "/vehicle/bean/car/airPreStart"

        "1-1-1-3", "1-1-1-3".getPreTaskName(),
        "1-1-35", "1-1-35".getPreTaskName() ->
            "/vehicle/bean/car/enginePreStart"

        "1-1-20", "1-1-20".getPreTaskName() -> {
            ""
        }

        "1-1-14", "1-1-14".getPreTaskName() -> "/vehicle/bean/charging/chargePlan"

        "BATTERY_PRECONDITIONING", "BATTERY_PRECONDITIONING".getPreTaskName() ->
            "/vehicle/bean/VehicleBatteryPreconditioning"

        "1-1-30", "1-1-30".getPreTaskName() ->
            "/vehicle/bean/VehicleSlidingDoor"

        else -> {
            "unknown"
        }
    }
}

/**
 * status affects only "1-1-2", where true gives the lock text and false the unlock text; every
 * other title ignores it. The two front-defrost codes share a status and icon but get different
 * titles.
 */
fun String.getRemoteControlTitle(status: Boolean): String {
    return when (this) {
        "LOCAL_ENGINE" -> ResourceUtils.getString(R.string.ve_start)
        "LOCAL_DEFROST" -> ResourceUtils.getString(R.string.ve_front_defroster_heating)
        "1-1-12" -> ResourceUtils.getString(R.string.ve_cockpit_clean)
        "1-1-32" -> ResourceUtils.getString(R.string.ve_uv_sanitizer)
        "1-1-9-1-10" -> ResourceUtils.getString(R.string.ve_rapid_cooling)
        "1-1-1" -> ResourceUtils.getString(R.string.ve_remote_started)
        "1-1-2" -> if (status) ResourceUtils.getString(R.string.ve_remote_car_lock) else ResourceUtils.getString(
            R.string.ve_unlock
        )

        "1-1-3" -> ResourceUtils.getString(R.string.ve_remote_find_car)
        "1-1-4" -> ResourceUtils.getString(R.string.ve_remote_backDoor)
        "1-1-5" -> ResourceUtils.getString(R.string.ve_remote_back_up_ice)
        "1-1-6" -> ResourceUtils.getString(R.string.ve_remote_windows)
        "1-1-7" -> ResourceUtils.getString(R.string.ve_remote_topWindows)
        "1-1-8" -> ResourceUtils.getString(R.string.ve_sunshade_curtain_title)
        "1-1-9-1-5" -> ResourceUtils.getString(R.string.ve_air_cleaner)
        "1-1-9-1-6" -> ResourceUtils.getString(R.string.ve_air_defrost)
        "1-1-9-1-7" -> ResourceUtils.getString(R.string.ve_uvc_disinfection_light)
        "1-1-9-1-8" -> ResourceUtils.getString(R.string.ve_front_demisting)
        "1-1-9-1-9" -> ResourceUtils.getString(R.string.ve_rapid_heat)
        "1-1-21" -> ResourceUtils.getString(R.string.ve_steering_wheel)
        "1-1-22" -> ResourceUtils.getString(R.string.ve_front_windshield_heating)
        "1-1-36" -> ResourceUtils.getString(R.string.ve_start_engine)
        "1-1-37" -> ResourceUtils.getString(R.string.ve_rear_demisting)
        "1-1-3-1" -> ResourceUtils.getString(R.string.ve_remote_light)
        "1-1-3-2" -> ResourceUtils.getString(R.string.ve_function_whistle)
        "1-1-3-3" -> ResourceUtils.getString(R.string.ve_function_whistle_flash)

        else -> {
            "unknown"
        }
    }
}

/**
 * Only "1-1-36" has a description; every other code returns an empty string, never null.
 */
fun String.getRemoteControlDescription(): String {
    return when (this) {
        "1-1-36" -> {
            ResourceUtils.getString(R.string.ve_start_engine_tip)
        }

        else -> ""
    }
}

/**
 * 是否支持选择时间
 */
fun String.supportSelectTime(): Boolean {
    // These are the codes whose duration the user may pick, each matching a time branch in
    // getPreferenceValue.
    return when (this) {
        "1-1-1",
        "1-1-5",
        "1-1-9-1-5",
        "1-1-9-1-6",
        "1-1-9-1-8",
        "1-1-21",
        "1-1-22",
        "1-1-36",
        "1-1-37" -> true

        else -> false

    }
}

/**
 * 后台是否支持显示时间menu
 */
fun String.supportShowTime(): Boolean {
    // A subset of supportSelectTime: "1-1-9-1-5" and "1-1-21" allow picking a time but do not show
    // a time menu.
    return when (this) {
        "1-1-1",
        "1-1-5",
        "1-1-9-1-6",
        "1-1-9-1-8",
        "1-1-22",
        "1-1-36",
        "1-1-37" -> true

        else -> false
    }
}


/**
 * 开闭状态是否scale
 */
fun String.scaleAnimAbleWhenStatusOn(): Boolean {
    // Only the find-car group ("1-1-3" and its three children) returns true. The explicit false
    // list gives the same result as the else branch, so adding a code there has no effect.
    return when (this) {
        "LOCAL_ENGINE",
        "LOCAL_DEFROST",
        "1-1-12",
        "1-1-1",
        "1-1-2",
        "1-1-4",
        "1-1-5",
        "1-1-6",
        "1-1-7",
        "1-1-8",
        "1-1-9-1-5",
        "1-1-9-1-6",
        "1-1-9-1-7",
        "1-1-9-1-8",
        "1-1-21",
        "1-1-22",
        "1-1-36",
        "1-1-37" -> {
            false
        }

        "1-1-3",
        "1-1-3-1",
        "1-1-3-2",
        "1-1-3-3" -> true
        else -> false
    }
}

/**
 * Maps an ExceptionValue to a user-facing message by comparing type fields, so any instance whose
 * type equals a constant's type matches. Door and window messages are built from the live status
 * entity at call time.
 */
fun ExceptionValue.getExceptionText(): CharSequence {
    when {
        // Each branch returns directly, so the branch order only matters if two constants share a
        // type.
        type == ExceptionValue.SERVICE_PACK.type -> {
            return ResourceUtils.getString(R.string.ve_iov_service_expired_hint)
        }

        type == ExceptionValue.DOOR_OPEN.type -> {

            // doorId counts open doors, sb collects their short names, and doorStr holds the tip
            // for the last open door checked.
            var doorId = 0
            val sb = StringBuilder()
            var doorStr = ""
            // The doors are checked in a fixed order: left front, right front, left back, right
            // back. That order sets both the list order and which single tip ends up in doorStr.
            if (VehicleRepository.vehicleStatusEntity?.leftFrontDoorOpen() == true) {
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_door_left_front), split = ", ")
                doorStr = ResourceUtils.getString(R.string.ve_door_left_front_open_tips)
                doorId++
            }
            if (VehicleRepository.vehicleStatusEntity?.rightFrontDoorOpen() == true) {
                doorId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_door_right_front), split = ", ")
                doorStr = ResourceUtils.getString(R.string.ve_door_right_front_open_tips)
            }
            if (VehicleRepository.vehicleStatusEntity?.leftBackDoorOpen() == true) {
                doorId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_door_left_back), split = ", ")
                doorStr = ResourceUtils.getString(R.string.ve_door_left_back_open_tips)
            }

            if (VehicleRepository.vehicleStatusEntity?.rightBackDoorOpen() == true) {
                doorId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_door_right_back), split = ", ")
                doorStr = ResourceUtils.getString(R.string.ve_door_right_back_open_tips)
            }

            // With two or more open doors, the comma-joined list fills the plural template. For
            // example, left front and right back open give "left front, right back" inside
            // ve_doors_open_tips. With one open door its own tip is used, and with none the result
            // is an empty string.
            return if (doorId > 1) {
                ResourceUtils.getString(R.string.ve_doors_open_tips, sb.toString())
            } else {
                doorStr
            }
        }

        type == ExceptionValue.LOCK_OPEN.type -> {
            return ResourceUtils.getString(R.string.ve_door_unlocked_tip)
        }

        type == ExceptionValue.WINDOW_OPEN.type -> {
            // Works the same way as the door branch, counting open windows in the fixed order left
            // front, right front, left back, right back.
            var windowsId = 0
            val sb = StringBuilder()
            var windowsStr = ""
            if (VehicleRepository.vehicleStatusEntity?.leftFrontWindowOpen() == true) {
                windowsId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_window_left_front), split = ", ")
                windowsStr = ResourceUtils.getString(R.string.ve_window_left_front_open_tips)
            }
            if (VehicleRepository.vehicleStatusEntity?.rightFrontWindowOpen() == true) {
                windowsId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_window_right_front), split = ", ")
                windowsStr = ResourceUtils.getString(R.string.ve_window_right_front_open_tips)
            }

            if (VehicleRepository.vehicleStatusEntity?.leftBackWindowOpen() == true) {
                windowsId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_window_left_back), split = ", ")
                windowsStr = ResourceUtils.getString(R.string.ve_window_left_back_open_tips)
            }

            if (VehicleRepository.vehicleStatusEntity?.rightBackWindowOpen() == true) {
                windowsId++
                sb.appendWithSplit(ResourceUtils.getString(R.string.ve_window_right_back), split = ", ")
                windowsStr = ResourceUtils.getString(R.string.ve_window_right_back_open_tips)
            }
            // Two or more open windows use the plural template; exactly one uses that window's own
            // tip, and none gives an empty string.
            return if (windowsId > 1) {
                ResourceUtils.getString(R.string.ve_windows_open_tips, sb.toString())
            } else {
                windowsStr
            }
        }

        type == ExceptionValue.SKYLIGHT_OPEN.type -> {
            return ResourceUtils.getString(R.string.ve_skyLight_open_tips)
        }

        type == ExceptionValue.TRUNK_OPEN.type -> {
            return ResourceUtils.getString(R.string.ve_trunk_open_tip)
        }

        //后备箱门打开
        type == ExceptionValue.TAILGATE_OPEN.type -> {
            return ResourceUtils.getString(R.string.ve_tailgate_open_tip)
        }

        type == ExceptionValue.TIRE_PRESSURE_EXCEPTION.type -> {
            return ResourceUtils.getString(R.string.ve_tire_pressure_warring_tips)
        }

        type == ExceptionValue.TIRE_TEMP_EXCEPTION.type -> {
            return ResourceUtils.getString(R.string.ve_tire_temp_warring_tip)
        }

        type == ExceptionValue.ENGINE_OPEN.type -> {
            return ResourceUtils.getString(R.string.ve_engine_open_tip)
        }

        type == ExceptionValue.WINDOW_UN_LEARNED.type -> {
            return ResourceUtils.getString(R.string.ve_window_not_learned_tip)
        }

        type == ExceptionValue.WSH_NG_LIQUID_LVL_WARN.type -> {
            return ResourceUtils.getString(R.string.ve_clean_water_low_tip)
        }

        //引擎盖未关闭
        type == ExceptionValue.ENGINE_HOOD_NOT_CLOSED.type -> {
            return ResourceUtils.getString(R.string.ve_engine_hood_open)
        }

        else -> {
            // Unmatched types return the literal "unknown" rather than an empty or localized
            // string.
            return "unknown"
        }
    }
}

/**
 * 保留一位小数时，防止出现,3的情况，替换成.3
 */
fun Float.formatNumberReplace(decimals: Int) =
    NumberUtils.format(this, decimals).replace(",", ".")

/**
 * 保留一位小数时，防止出现,3的情况，替换成.3
 */
fun Double.formatNumberReplace(decimals: Int) =
    NumberUtils.format(this, decimals).replace(",", ".")
/**
 * 设置温度文字显示不同大小的label值
 * @param animationText 不为空时在前面加上车内温度的前缀
 * @param animation 是否需要文字累加动画，true表示累加动画，默认false
 * @param unitTxtSize 单位大小
 */
fun TextView.animationSetTempWithLabel(
    animationText: String? = null,
    targetValue: String,
    screenConfigTemperatureUnitTx: Float = 26.getSp().toFloat(),
    label: String,
    unitTxtSize: Int = 14.getSp(),
    animation: Boolean = false,
) {

    // The size is applied in raw pixels, so the default is already converted from sp by getSp. The
    // whole TextView gets this size, and only the unit span is resized later in addLabel.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, screenConfigTemperatureUnitTx)
    // Any animator still running from an earlier call is found through the view tag and cancelled
    // first, so two animations never write into the same view at once.
    if (animation) {
        (getTag(R.id.ve_number_animator) as? ValueAnimator)?.apply { cancel() }
        // 从现在动画值进行展示
        val currentTextDigital = this.text.toString().filter { it.isDigit() }

        // The start value is every digit in the current text. "22°C" starts from 22, and "-5°C"
        // starts from 5 because the sign is dropped. Text with no digits starts from 0.
        // targetValue must be a plain integer string, or toInt throws before anything is shown.
        val animator = ValueAnimator.ofInt(
            // 只保留数字，没有数字时从0开始
            currentTextDigital.toIntOrNull() ?: 0,
            targetValue.toInt()
        )
        // Each frame over the second re-renders the whole label with the current integer, slowing
        // down toward the target.
        animator.duration = 1000L
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val animatorValue = it.animatedValue.toString()
            addLabel(animationText, animatorValue, label, unitTxtSize)
        }
        // The animator is stored under ve_number_animator so the next call can cancel it.
        this.setTag(R.id.ve_number_animator, animator)
        animator.start()
    } else {
        // The non-animated path cancels any running animator and draws the target once.
        (getTag(R.id.ve_number_animator) as? ValueAnimator)?.cancel()
        addLabel(animationText, targetValue, label, unitTxtSize)
    }
}

private fun TextView.addLabel(
    animationText: String? = null,
    temperature: String,
    unitTxt: String,
    unitTxtSize: Int? = null
) {
    // SpanUtils bound to this TextView builds styled text; the final create() writes it into the
    // view.
    val builder = SpanUtils.with(this)
    // Only whether animationText is null matters. Its content is never shown; a non-null value
    // adds the localized cabin-temperature prefix and a colon.
    if (animationText != null) {
        builder.append(ResourceUtils.getString(R.string.ve_car_inner_temperature))
            .append(":")
    }
    // In right-to-left layouts the unit is appended before the number. setFontSize follows
    // directly after the unit append, so only the unit span is resized.
    if (LanguageUtil.isRtl()) {
        if (!temperature.contains("-")) {
            builder.append(unitTxt)
            if (unitTxtSize != null) {
                builder.setFontSize(unitTxtSize)
            }
            builder.append(temperature)
                .create()
        } else {
            // For a negative value every hyphen is removed from the number and a single "-" is
            // appended after it. For example, "-5" with "°C" is built as "°C", "5", "-".
            builder.append(unitTxt)
            if (unitTxtSize != null) {
                builder.setFontSize(unitTxtSize)
            }
            builder.append(temperature.replace("-", ""))
                .append("-")
                .create()
        }
    } else {
        // Left-to-right text puts the number first, then the unit, and the font size again falls
        // on the unit span only.
        builder
            .append(temperature)
            .append(unitTxt)
        if (unitTxtSize != null) {
            builder.setFontSize(unitTxtSize)
        }
        builder.create()
    }
}

// 是否包含多功能控制
fun String.containMultipleContorl(): Boolean =
    when (this) {
        "LOCAL_ENGINE" -> true
        "LOCAL_DEFROST" -> true
        "1-1-8" -> true
        "1-1-3" -> VehicleCapabilityCode.SEARCH_CONTROL_LIST.size > 1
        else -> false
    }

/**
 * 车辆信息解绑按钮
 */
fun TextView.applyVehicleInfoUnlinkBtn() {
    // This fails if the view has no layout params yet, so it must run after the view has been
    // inflated into a parent. Assigning the params back is what applies the new 40dp height.
    val layoutParams = this.layoutParams
    layoutParams.height = 40.getDp()
    this.layoutParams = layoutParams
    this.setBackgroundResource(R.drawable.ve_vehicle_list_batch_real_name_bg)
    // The text color is set after the text appearance so it overrides any color the style brings.
    TextViewCompat.setTextAppearance(this, R.style.body_02_m)
    this.setTextColor(R.color.color_text_base.getColorValue())
}

/**
 * 车辆信息解绑按钮
 */
fun TextView.applyVehicleInfoOneUnlinkBtn() {
    // The 48dp variant of the unlink button, with a light background and heading_03_m text. Like
    // the 40dp version, it needs existing layout params.
    val layoutParams = this.layoutParams
    layoutParams.height = 48.getDp()
    this.layoutParams = layoutParams
    this.setBackgroundResource(R.drawable.ve_vehicle_btn_light)
    // Here too, the color set after the appearance wins over the style's color.
    TextViewCompat.setTextAppearance(this, R.style.heading_03_m)
    this.setTextColor(R.color.color_text_base.getColorValue())
}
