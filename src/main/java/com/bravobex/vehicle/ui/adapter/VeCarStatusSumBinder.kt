/*
 * Binds the range summary row: range is shown as given, while total goes through
 * formatNumberWithLocalSeparator to gain grouping separators. That formatter pulls the first
 * number out of a string and reformats it with the channel's country locale, or the device default
 * when that is null. It then puts the text around the number back.
 */
package com.bravobex.vehicle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.vehicle.bean.VeCarStatusSumUpBean
import com.bravobex.vehicle.databinding.VeCarStatusSumItemBinding
import java.text.NumberFormat
import java.util.Locale

class VeCarStatusSumBinder: QuickViewBindingItemBinder<VeCarStatusSumUpBean, VeCarStatusSumItemBinding>() {
    /**
     * 車輛信息
     */
    override fun convert(
        holder: BinderVBHolder<VeCarStatusSumItemBinding>,
        data: VeCarStatusSumUpBean
    ) {
        holder.viewBinding.run {
            txtRange.text = data.range
            txtTotalRange.text = formatNumberWithLocalSeparator(data.total)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VeCarStatusSumItemBinding {
        return VeCarStatusSumItemBinding.inflate(layoutInflater, parent, false)
    }
    /**
     * 数字按本地格式添加千分位分隔符
     * @param inputStr 2000.1234EV
     * @return 2,000.1234 EV
     */
    fun formatNumberWithLocalSeparator(inputStr: String): String {
        val trimmed = inputStr.trim()
        // Blank input is returned untouched, surrounding spaces included.
        if (trimmed.isEmpty()) {
            return inputStr
        }
        // 正则表达式匹配数字（包括小数）
        val numberPattern = Regex("[-+]?\\d*\\.?\\d+")
        // Only the first match is reformatted; a leading sign is kept, and any later number stays
        // inside the suffix. No match, or a value that fails to parse, returns the original input.
        val matchResult = numberPattern.find(trimmed)

        if (matchResult != null) {
            val numberStr = matchResult.value
            val prefix = trimmed.substring(0, matchResult.range.first) // 数字前的字符（如"¥"）
            val suffix = trimmed.substring(matchResult.range.last + 1) // 数字后的字符（如"元"）
            val trimSuffix = suffix.trim()

            val number = numberStr.toDoubleOrNull()
            if (number != null) {
                // 获取渠道配置的国家区域
                val appLocale = ChannelInfo.localChannelInfo().countryLocale
                val numberFormat = NumberFormat.getNumberInstance(appLocale ?: Locale.getDefault())
                // Ten fraction digits keep the written decimals, while a number without a point
                // prints as an integer.
                numberFormat.maximumFractionDigits = if (numberStr.contains('.')) 10 else 0
                numberFormat.minimumFractionDigits = 0 // 至少显示 0 位小数
                numberFormat.isGroupingUsed = true // 启用千分位分隔符

                val formattedNumber = numberFormat.format(number)
                // In an English locale, "ODO1500 km" gives prefix "ODO", number "1,500" and suffix
                // "km". The prefix does not end in a space, so one is inserted, giving "ODO1,500
                // km". An empty prefix, or one ending in a space, gets the suffix appended
                // directly, so "1500km" becomes "1,500km".
                return buildString {
                    append(prefix)
                    append(formattedNumber)
                    if (trimSuffix.isNotEmpty()) {
                        if (prefix.isEmpty() || prefix.endsWith(" ")) {
                            append(trimSuffix)
                        } else {
                            append(" $trimSuffix")
                        }
                    }
                }.trim()
            }
        }
        return inputStr // 无法解析时返回原始字符串
    }
}
