/*
 * Holds the data for one summary detail section: a title, bar and background chart entries, styled
 * texts, chart settings, date labels and date text.
 */
package com.bravobex.vehicle.model

import android.text.SpannableString
import com.github.mikephil.charting.data.BarEntry
import com.bravobex.vehicle.helper.ChartConfig

data class SummaryDetailInfoModel(
    val title: String?,
    val barInfo: List<BarEntry>?,
    val bgInfo: List<BarEntry>?,
    var spannable: SpannableString?,
    var chartConfig: ChartConfig?,
    var dateArray: List<String>?,
    var spannableArray: List<SpannableString>?,
    val dateInfo: String?
)
