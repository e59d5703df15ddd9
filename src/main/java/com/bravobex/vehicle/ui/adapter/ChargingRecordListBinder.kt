/*
 * Binds one charging-log item to its list row. The start and end timestamps arrive as strings and
 * are parsed to milliseconds. The row then shows a date, a start ~ end clock range, and a second
 * time view whose visibility depends on comparing the two clock readings. The framework calls
 * onCreateViewBinding to inflate the row, then convert for each item.
 */
package com.bravobex.vehicle.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.databinding.VeChargingHistoryItemAdapterBinding
import com.bravobex.vehiclecore.bean.ChargeLogsItem

class ChargingRecordListBinder: QuickViewBindingItemBinder<ChargeLogsItem, VeChargingHistoryItemAdapterBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<VeChargingHistoryItemAdapterBinding>,
        data: ChargeLogsItem
    ) {
        // A null or non-numeric timestamp becomes 0L instead of throwing.
        var startTime = try { data.startTime?.toLong() } catch (e: Exception) {0L} ?: 0L
        var endTime = try { data.endTime?.toLong() } catch (e: Exception) {0L} ?: 0L

        holder.viewBinding.apply {
            tvDate.text = TimeUtils.millis2String(startTime, TimePattern.DD_MM_YYYY)

            // endTime == 0 时页面上显示 --
            val endTimeStr = if (endTime == 0L) "--" else TimeUtils.millis2String(endTime, TimePattern.HH_MM)
            val startTimeStr = TimeUtils.millis2String(startTime, TimePattern.HH_MM)
            tvTime.text = "${startTimeStr} ~ ${endTimeStr}"

            try {
                // 无结束时间或结束时刻不早于开始时刻时隐藏 tvTimeOne
                val endHourMinute = if (!endTimeStr.contains("--")) {
                    endTimeStr.replace(":","").toInt()
                } else 0
                val startHourMinute = startTimeStr.replace(":","").toInt()
                tvTimeOne.isInvisible = endTime == 0L || endHourMinute >= startHourMinute
            } catch (e: Exception) {}
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeChargingHistoryItemAdapterBinding {
        return VeChargingHistoryItemAdapterBinding.inflate(layoutInflater,parent,false)
    }
}
