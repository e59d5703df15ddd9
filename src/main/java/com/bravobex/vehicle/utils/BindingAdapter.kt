/*
 * Data-binding adapters that turn raw vehicle values, mostly strings, into what is shown on
 * ImageView, TextView and VeChargingView. Each function is stateless and writes straight into the
 * view it is given, so the last call for a view wins. Null or empty input is replaced by a
 * placeholder: "- -" or the ve_unusual_data string. setChargingStyle decides the charging icon,
 * error icon, label, label colour and percent flag from three status strings. formatChargingTime
 * has no binding annotation, so it runs only when called directly.
 */
package com.bravobex.vehicle.utils

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.RequestBuilder
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.load
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.widget.VeChargingView

/**
 * The lambda calls placeholder and error for their effect and ignores the builder they return,
 * which the CheckResult lint check would otherwise flag.
 */
@SuppressLint("CheckResult")
@BindingAdapter("ve_image_url", "ve_error_url")
internal fun setLoadImage(imageView: ImageView, url: String?, error: Int) {
    imageView.load(url) {
        // One drawable id serves as both the placeholder while loading and the image on failure.
        placeholder(error)
        error(error)
    }
}

@BindingAdapter("ve_charging_current_mileage")
internal fun setVeChargingViewCurrentMileage(veChargingView: VeChargingView, value: String?) {
    // toIntWithDefault runs only on non-empty input, and the ve_soc_limit_unit string is appended
    // to the number, so "350" shows as 350 followed by that unit.
    veChargingView.currentMileage = (
        if (value.isNullOrEmpty()) "- -" else "${value.toIntWithDefault()}${
            ResourceUtils.getString(
                R.string.ve_soc_limit_unit
            )
        }"
    )
}

@BindingAdapter("ve_current_percent")
internal fun setVeCurrentPercent(textView: TextView, value: String?) {
    // Unlike setVeCurrentMileage, a non-empty value is shown exactly as given, with no unit
    // appended.
    textView.text =
        if (value.isNullOrEmpty()) ResourceUtils.getString(R.string.ve_unusual_data) else value
}

@BindingAdapter("ve_current_mileage")
internal fun setVeCurrentMileage(textView: TextView, value: String?) {
    // A value of "420" becomes "420" followed by the base_km string.
    textView.text = if (value.isNullOrEmpty()) ResourceUtils.getString(R.string.ve_unusual_data)
    else "$value${ResourceUtils.getString(R.string.base_km)}"
}

@BindingAdapter("textSizeWithFloat")
internal fun setTextSizeWithFloat(textView: TextView, value: Float) {
    // The float is always read as sp, so 16f gives 16sp whatever unit the layout expression had.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
}

/**
 * Converts a remaining time in minutes to plural hour/minute text, but only while chargeStatus is
 * exactly "1". In every other case, and whenever parsing fails, it shows "- -".
 */
fun formatChargingTime(textView: TextView, chargingRemindTime: String?, chargeStatus: String?) {
    val formatText = try {
        if (!chargingRemindTime.isNullOrEmpty() && chargeStatus == "1") {
            // A non-numeric string throws NumberFormatException here, and the catch turns that
            // into "- -".
            val time = chargingRemindTime.toString().toInt()
            if (time < 60) ResourceUtils.getQuantityString(R.plurals.base_minutes, time)
            else {
                // For an exact multiple of 60, only the hours text is used, so 120 gives "2 hours"
                // and never "2 hours 0 minutes"; 135 gives 2 hours plus 15 minutes.
                val indivisible = time % 60 == 0
                val hoursTime = time / 60
                val minuteTime = time % 60
                if (indivisible)
                    ResourceUtils.getQuantityString(R.plurals.base_hours, hoursTime)
                else ResourceUtils.getQuantityString(
                    R.plurals.base_hours,
                    hoursTime
                ) + " " + ResourceUtils.getQuantityString(R.plurals.base_minutes, minuteTime)
            }
        } else "- -"
    } catch (e: Exception) {
        "- -"
    }
    textView.text = formatText
}

@BindingAdapter(
    "ve_charging_status",
    "ve_charging_control_status",
    "ve_charging_percent"
)
internal fun setChargingStyle(
    veChargingView: VeChargingView,
    chargingStatus: String?,
    chargingControlStatus: String?,
    chargingPercent: String?,
) {
    // A percent of exactly "100" takes priority over every control status, and the comparison is
    // by string, so "100.0" falls through to the switch.
    if (chargingPercent == "100") {
        // Even at full charge, the charging icon still needs both statuses to be "1".
        veChargingView.isShowChargingICon(chargingControlStatus == "1" && chargingStatus == "1")
        veChargingView.isShowErrorIcon(false)
        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_full))
        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
        veChargingView.setPercent(chargingPercent, false)
    } else {
        // A control status of "0" and any value outside "0", "1" and "3", null included, both end
        // up with the plug-gun error label.
        when (chargingControlStatus) {
            "0" -> {
                veChargingView.isShowChargingICon(false)
                veChargingView.isShowErrorIcon(true)
                veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_plug_charging_gun))
                veChargingView.setChargingViewTextColor(getColorValue(R.color.color_error_base))
                veChargingView.setPercent(chargingPercent, false)
            }

            "1" -> {
                // A chargingStatus outside null and "0" through "6" matches no branch, so the view
                // keeps whatever state it had before.
                when (chargingStatus) {
                    null, "0" -> {
                        veChargingView.isShowChargingICon(false)
                        veChargingView.isShowErrorIcon(false)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_awaiting_charging))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
                        veChargingView.setPercent(chargingPercent, false)
                    }

                    "1" -> {
                        // This is the only branch that passes true to setPercent.
                        veChargingView.isShowChargingICon(true)
                        veChargingView.isShowErrorIcon(false)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_charging))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
                        veChargingView.setPercent(chargingPercent, true)
                    }

                    "2", "3" -> {
                        veChargingView.isShowChargingICon(false)
                        veChargingView.isShowErrorIcon(false)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_awaiting_charging))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
                        veChargingView.setPercent(chargingPercent, false)
                    }

                    "4" -> {
                        veChargingView.isShowChargingICon(false)
                        veChargingView.isShowErrorIcon(false)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_awaiting_charging))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
                        veChargingView.setPercent(chargingPercent, false)
                    }

                    "5" -> {
                        veChargingView.isShowChargingICon(false)
                        veChargingView.isShowErrorIcon(false)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_awaiting_charging))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_success_base))
                        veChargingView.setPercent(chargingPercent, false)
                    }

                    "6" -> {
                        // Status "6" gives the same abnormal-charging error display as control
                        // status "3".
                        veChargingView.isShowChargingICon(false)
                        veChargingView.isShowErrorIcon(true)
                        veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_charging_abnormal))
                        veChargingView.setChargingViewTextColor(getColorValue(R.color.color_error_base))
                        veChargingView.setPercent(chargingPercent, false)
                    }
                }
            }

            "3" -> {
                veChargingView.isShowChargingICon(false)
                veChargingView.isShowErrorIcon(true)
                veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_charging_abnormal))
                veChargingView.setChargingViewTextColor(getColorValue(R.color.color_error_base))
                veChargingView.setPercent(chargingPercent, false)
            }

            else -> {
                veChargingView.isShowChargingICon(false)
                veChargingView.isShowErrorIcon(true)
                veChargingView.setChargingViewText(ResourceUtils.getString(R.string.ve_plug_charging_gun))
                veChargingView.setChargingViewTextColor(getColorValue(R.color.color_error_base))
                veChargingView.setPercent(chargingPercent, false)
            }
        }
    }
}
