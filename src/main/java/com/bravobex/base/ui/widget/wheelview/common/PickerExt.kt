/*
 * Turns a JSON description into a picker dialog and reports the user's choice back as plain maps.
 * The caller's value is turned into text with toString(), parsed by GsonUtils into a LinkageBean
 * or a DateTimeBean, and the parsed bean's flags (title, description, gravity, divider, curtain,
 * RTL, confirm text) are passed on to DialogFactory. Linkage pickers hand the caller a list of
 * maps with "id" and "info" keys, and date pickers hand over one map with "time_millis". A null
 * value, text that does not parse, or a level or picker type that matches no branch opens no
 * dialog and never calls the handler.
 */
package com.bravobex.base.ui.widget.wheelview.common

import android.view.Gravity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.bean.DateEntity
import com.bravobex.base.ui.widget.wheelview.bean.DateTimeBean
import com.bravobex.base.ui.widget.wheelview.bean.DateTimeEntity
import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.bean.LinkageData
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.utils.blankj.GsonUtils

object PickerExt {

    /**
     * The handler gets one map per selected column, in column order; the maps are built from the
     * parsed beans, so only id and info reach the caller.
     */
    fun showLinkagePicker(value: Any?, handler: (List<HashMap<String, Any>>) -> Unit) {
        value ?: return
        // A null result from fromJson means the text was not a LinkageBean JSON, so nothing is
        // shown.
        val ori = GsonUtils.fromJson(value.toString(), LinkageBean::class.java) ?: return
        // A level of 2 or more opens the multi-column linkage dialog, level 1 opens a single
        // wheel, and a level of 0 or less does nothing.
        if (ori.level > 1) {
            DialogFactory.showLinkagePicker(
                null, ori,
                hasDivider = ori.showDivider,
                hasCurtain = ori.hasCurtain,
                isRtl = ori.isRtl,
                headerTitle = ori.title,
                headerTitleGravity = if (ori.centerTitle) Gravity.CENTER else Gravity.START,
                headerDes = ori.desInfo,
                headerDesGravity = if (ori.centerDes) Gravity.CENTER else Gravity.START,
                footerInfo = ori.confirmInfo
            ) { first, second, third ->
                val list = ArrayList<HashMap<String, Any>>()
                // A column whose value is null or not a LinkageData adds no entry, so the list can
                // have fewer than three maps; for example, a two-level picker whose third value is
                // null yields two maps.
                if (first != null && first is LinkageData) {
                    list.add(hashMapOf("id" to first.id, "info" to first.info))
                }
                if (second != null && second is LinkageData) {
                    list.add(hashMapOf("id" to second.id, "info" to second.info))
                }
                if (third != null && third is LinkageData) {
                    list.add(hashMapOf("id" to third.id, "info" to third.info))
                }
                handler(list)
            }
        } else if (ori.level == 1) {
            // Only the first entry of default becomes the initial selection, and a null default
            // passes null.
            DialogFactory.showSingleColumnPicker(
                null,
                ori.data,
                ori.default?.first(),
                hasCurtain = ori.hasCurtain,
                headerTitle = ori.title,
                headerTitleGravity = if (ori.centerTitle) Gravity.CENTER else Gravity.START,
                headerDes = ori.desInfo,
                headerDesGravity = if (ori.centerDes) Gravity.CENTER else Gravity.START,
                footerInfo = ori.confirmInfo,
                itemStringNaming = { it ->
                    if (it is LinkageData) it.info else it.toString()
                },
                onWheelSelected = object : OnWheelSelectedListener {
                    override fun onSelected(item: Any, index: Int) {
                        val list = ArrayList<HashMap<String, Any>>()
                        // An index outside ori.data, such as -1, ends the callback without calling
                        // the handler.
                        if (index <= -1 || index >= ori.data.size) {
                            return
                        }
                        // The entry is read back from ori.data by index instead of using item, so
                        // id and info always come from the parsed bean.
                        val select = ori.data[index]
                        list.add(hashMapOf("id" to select.id, "info" to select.info))
                        handler(list)
                    }
                }
            )
        }
    }

    /**
     * The handler receives a single map whose "time_millis" key holds the chosen moment in
     * milliseconds.
     */
    fun showDateTimePicker(value: Any?, handler: (HashMap<String, Any>) -> Unit) {
        value ?: return
        val ori = GsonUtils.fromJson(value.toString(), DateTimeBean::class.java) ?: return
        // One map serves every selection made in this dialog, and each selection overwrites
        // "time_millis" before the handler is called.
        val hash = HashMap<String, Any>()
        // Any pickerType other than "1" to "5" opens no dialog.
        when (ori.pickerType) {
            "1",
            "2",
            "3" -> {
                // The date picker gets the raw pickerType string, so types "1", "2" and "3" share
                // this branch and only that argument tells them apart.
                DialogFactory.showDatePicker(
                    null,
                    ori.start,
                    ori.end,
                    ori.default,
                    isRtl = ori.isRtl,
                    pickerType = ori.pickerType,
                    hasDivider = ori.showDivider,
                    hasCurtain = ori.hasCurtain,
                    headerTitle = ori.title,
                    headerTitleGravity = if (ori.centerTitle) Gravity.CENTER else Gravity.START,
                    headerDes = ori.desInfo,
                    headerDesGravity = if (ori.centerDes) Gravity.CENTER else Gravity.START,
                    footerInfo = ori.confirmInfo,
                    onTimeSelected = { year, month, day ->
                        hash["time_millis"] = DateEntity.target(year, month, day).toTimeInMillis()
                        handler(hash)
                    },
                    onDismiss = {}
                )
            }
            "4",
            "5" -> {
                // Type "4" is passed as mode 1 and "5" as mode 2; here showDivider drives
                // showDateLabel rather than a divider.
                DialogFactory.showMonthTimePicker(
                    null,
                    ori.start,
                    ori.end,
                    ori.default,
                    if (ori.pickerType == "4") 1 else 2,
                    showDateLabel = ori.showDivider,
                    hasCurtain = ori.hasCurtain,
                    headerTitle = ori.title,
                    headerTitleGravity = if (ori.centerTitle) Gravity.CENTER else Gravity.START,
                    headerDes = ori.desInfo,
                    headerDesGravity = if (ori.centerDes) Gravity.CENTER else Gravity.START,
                    footerInfo = ori.confirmInfo,
                    onTimeSelected = object : OnDateTimeSelectedListener {
                        override fun onTimeSelected(year: Int, month: Int, day: Int, midDay: Int) {
                            // midDay is handed to DateTimeEntity together with the date, so the
                            // month-time wheel's extra column becomes part of the milliseconds.
                            val time = DateTimeEntity.target(year, month, day, midDay).toTimeInMillis()
                            hash["time_millis"] = time
                            handler(hash)
                        }
                    }
                )
            }
        }
    }

}
