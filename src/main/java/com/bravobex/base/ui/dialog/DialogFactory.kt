/*
 * One place to open the app's common dialogs and pickers on the given activity, or on the top
 * activity when none is given (nothing opens without one): the centred message dialog, the
 * horizontal and vertical warning dialogs, the bottom message sheet, the bottom list selector and
 * the date, month-time, single-column and linkage wheel pickers. A dialog given a tag does not open
 * while one with the same tag is showing on that activity. Every button closes its dialog after
 * running its listener; pickers hand the chosen value to their callback when confirmed.
 */
package com.bravobex.base.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravobex.base.R
import com.bravobex.base.adapter.BaseBottomSelectorAdapter
import com.bravobex.base.databinding.BaseBottomMsgDialogLayoutBinding
import com.bravobex.base.databinding.BaseBottomSelectorListImplBinding
import com.bravobex.base.ui.widget.wheelview.bean.DateEntity
import com.bravobex.base.ui.widget.wheelview.bean.LinkageBean
import com.bravobex.base.ui.widget.wheelview.contract.DateTimeFormatter
import com.bravobex.base.ui.widget.wheelview.contract.OnDateSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnLinkageSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.ui.widget.wheelview.contract.WheelFormatter
import com.bravobex.base.ui.widget.wheelview.widget.DefaultDatePicker
import com.bravobex.base.ui.widget.wheelview.widget.LinkagePicker
import com.bravobex.base.ui.widget.wheelview.widget.MonthTimePicker
import com.bravobex.base.ui.widget.wheelview.widget.SingleColumnPicker
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.SizeUtils
import java.util.Calendar

object DialogFactory {

    /**
     * Told the index and text of the entry tapped in a bottom list selector.
     */
    interface BottomSelectorListener {
        fun onSelect(index: Int, value: String)
    }

    /**
     * Centred message dialog. checkMsg adds a reminder check box whose state it receives on the
     * positive click; desc is a second, smaller message.
     */
    fun showMsgDialog(
        activity: Activity? = null,
        title: String? = null,
        message: String? = null,
        desc: String? = null,
        gravity: Int = Gravity.START,
        checkMsg: ((isChecked: Boolean) -> Unit)? = null,
        positiveText: String? = ResourceUtils.getString(R.string.base_ok),
        positiveListener: View.OnClickListener? = null,
        negativeText: String? = null,
        negativeListener: View.OnClickListener? = null,
        fromTag: String? = null
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        if (fromTag != null && XPopupUtils.dialogHasShow(host, fromTag)) return
        val dialog = MsgDialog.init(host)
            .setMessageGravity(gravity)
            .setReminderCheckedListener(checkMsg)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
        title?.let { dialog.setTitle(it) }
        message?.let { dialog.setMessage(it) }
        desc?.let { dialog.setSubMsg(it) }
        fromTag?.let { dialog.setTag(R.id.base_popup_view_tag, it) }
        XPopupUtils.builder(host).asCustom(dialog).show()
    }

    /**
     * Centred warning with a confirm and a cancel button side by side; cancelable lets a back
     * press or an outside touch close it.
     */
    fun showWarningHorizontalDialog(
        context: Context? = null,
        title: String? = null,
        message: String? = null,
        confirmText: String? = ResourceUtils.getString(R.string.base_confirm),
        confirmTextColor: Int? = ResourceUtils.getColor(R.color.color_info_base),
        confirmCallback: View.OnClickListener? = null,
        cancelText: String? = null,
        cancelClick: View.OnClickListener? = null,
        cancelable: Boolean = false
    ) {
        val host = context ?: ActivityUtils.getTopActivity() ?: return
        val dialog = HorizontalWarningDialog.init(host)
            .setPositiveButton(confirmText, confirmTextColor, confirmCallback)
            .setNegativeButton(cancelText, cancelClick)
        title?.let { dialog.setTitle(it) }
        message?.let { dialog.setMessage(it) }
        XPopupUtils.builder(host)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .asCustom(dialog)
            .show()
    }

    /**
     * Centred warning with its buttons stacked: delete, next and cancel, each shown when it has a
     * text.
     */
    fun showWarningVerticalDialog(
        context: Context? = null,
        title: String? = null,
        content: String? = null,
        delete: String? = null,
        onDelete: View.OnClickListener? = null,
        next: String? = ResourceUtils.getString(R.string.base_confirm),
        nextColor: Int? = null,
        onNext: View.OnClickListener? = null,
        cancel: String? = null,
        onCancel: View.OnClickListener? = null,
        tag: String? = null
    ) {
        val host = context ?: ActivityUtils.getTopActivity() ?: return
        if (tag != null && host is Activity && XPopupUtils.dialogHasShow(host, tag)) return
        val dialog = VerticalWarningDialog.init(host)
            .setDeleteButton(delete, onDelete)
            .setPositiveButton(next, nextColor, onNext)
            .setNegativeButton(cancel, onCancel)
        title?.let { dialog.setTitle(it) }
        content?.let { dialog.setMessage(it) }
        tag?.let { dialog.setTag(R.id.base_popup_view_tag, it) }
        XPopupUtils.builder(host).asCustom(dialog).show()
    }

    /**
     * Bottom message sheet with an optional head image (its shape given as a ConstraintLayout
     * dimension ratio such as "h,375:188"), an optional close icon, a title, a message and two
     * buttons.
     */
    fun showBottomMsgDialog(
        activity: Activity? = null,
        title: String? = null,
        message: String? = null,
        messageGravity: Int = Gravity.START,
        positiveText: String? = null,
        positiveListener: View.OnClickListener? = null,
        negativeText: String? = null,
        negativeListener: View.OnClickListener? = null,
        dismissOnBackPressed: Boolean = false,
        centerImg: Int? = null,
        h_w_size: String? = null,
        drawableIconStart: Int? = null,
        onClickStartCial: View.OnClickListener? = null,
        fromTag: String? = null
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        CommonBottomDialog<BaseBottomMsgDialogLayoutBinding>(
            host, R.layout.base_bottom_msg_dialog_layout, { vb, dialog ->
                vb.ivHead.isVisible = centerImg != null
                centerImg?.let { vb.ivHead.setImageResource(it) }
                h_w_size?.let {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(vb.container)
                    constraintSet.constrainHeight(R.id.iv_head, ConstraintSet.MATCH_CONSTRAINT)
                    constraintSet.setDimensionRatio(R.id.iv_head, it)
                    constraintSet.applyTo(vb.container)
                }
                vb.ivClose.isVisible = drawableIconStart != null
                drawableIconStart?.let { vb.ivClose.setImageResource(it) }
                vb.ivClose.setOnClickListener {
                    onClickStartCial?.onClick(it)
                    dialog.xDismiss()
                }
                vb.txtTitle.text = title
                vb.txtTitle.isVisible = !title.isNullOrEmpty()
                vb.txtContent.text = message
                vb.txtContent.gravity = messageGravity
                vb.txtContent.isVisible = !message.isNullOrEmpty()
                vb.btnOk.text = positiveText
                vb.btnOk.isVisible = !positiveText.isNullOrEmpty()
                vb.btnOk.setOnClickListener {
                    positiveListener?.onClick(it)
                    dialog.xDismiss()
                }
                vb.btnCancel.text = negativeText
                vb.btnCancel.isVisible = !negativeText.isNullOrEmpty()
                vb.btnCancel.setOnClickListener {
                    negativeListener?.onClick(it)
                    dialog.xDismiss()
                }
            },
            dismissOnBackPressed = dismissOnBackPressed,
            dialogTag = fromTag
        ).xShow()
    }

    /**
     * Bottom list of entries above a cancel button. A tap on an entry reports its index and text to
     * listener and selectItem and closes the list. textColorArray colours the entries one by one
     * (entries past its end take its first colour); without it every entry has itemTextColor.
     */
    fun showBottomSelectorListDialog(
        context: Context?,
        items: MutableList<String>,
        title: String? = null,
        titleColor: Int = ResourceUtils.getColor(R.color.color_text_secondary),
        titleGravity: Int = Gravity.CENTER,
        itemDividerHeight: Int = SizeUtils.dp2px(0.5f),
        radius: Int = 0,
        textColorArray: MutableList<Int>? = null,
        itemTextColor: Int = ResourceUtils.getColor(R.color.color_text_base),
        cancelText: String? = ResourceUtils.getString(R.string.base_cancel),
        cancelTextColor: Int = ResourceUtils.getColor(R.color.color_text_base),
        cancelTopMargin: Int = SizeUtils.dp2px(8f),
        cancelable: Boolean = true,
        listener: BottomSelectorListener? = null,
        onDismissListener: (() -> Unit)? = null,
        selectItem: ((index: Int, value: String) -> Unit)? = null
    ) {
        val host = context ?: ActivityUtils.getTopActivity() ?: return
        CommonBottomDialog<BaseBottomSelectorListImplBinding>(
            host, R.layout.base_bottom_selector_list_impl, { vb, dialog ->
                val r = radius.toFloat()
                vb.root.background = GradientDrawable().apply {
                    cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
                    setColor(ResourceUtils.getColor(R.color.color_surface_base))
                }
                vb.tvTitle.text = title
                vb.tvTitle.setTextColor(titleColor)
                vb.tvTitle.gravity = titleGravity
                vb.tvTitle.isVisible = !title.isNullOrEmpty()
                vb.titleDivider.isVisible = !title.isNullOrEmpty()
                val adapter = BaseBottomSelectorAdapter(
                    if (textColorArray.isNullOrEmpty()) mutableListOf(itemTextColor) else textColorArray,
                    ResourceUtils.getColor(R.color.color_division_linerW),
                    itemDividerHeight,
                    R.style.base_bottom_selector_item
                )
                adapter.setOnItemClickListener { _, _, position ->
                    listener?.onSelect(position, items[position])
                    selectItem?.invoke(position, items[position])
                    dialog.xDismiss()
                }
                vb.recyclerView.layoutManager = LinearLayoutManager(host)
                vb.recyclerView.adapter = adapter
                adapter.setList(items)
                vb.vvDivider.layoutParams = vb.vvDivider.layoutParams.also { it.height = cancelTopMargin }
                vb.tvCancel.text = cancelText
                vb.tvCancel.setTextColor(cancelTextColor)
                vb.tvCancel.isVisible = !cancelText.isNullOrEmpty()
                vb.vvDivider.isVisible = !cancelText.isNullOrEmpty()
                vb.tvCancel.setOnClickListener { dialog.xDismiss() }
            },
            dismissOnTouchOutside = cancelable,
            dismissOnBackPressed = cancelable,
            dialogCallBack = { _, _, _, dialogDismiss ->
                if (dialogDismiss) onDismissListener?.invoke()
            }
        ).xShow()
    }

    /**
     * Year-month-day picker between start and end (epoch millis; 1900-01-01 and today when null).
     * pickerType "1" shows year, month and day, "2" year and month, "3" month and day.
     */
    fun showDatePicker(
        activity: Activity? = null,
        start: Long? = null,
        end: Long? = null,
        default: Long? = null,
        isRtl: Boolean = true,
        pickerType: String = "1",
        hasDivider: Boolean = true,
        hasCurtain: Boolean = false,
        headerTitle: String? = null,
        headerTitleGravity: Int = Gravity.START,
        headerDes: String? = null,
        headerDesGravity: Int = Gravity.START,
        footerInfo: String? = null,
        onTimeSelected: (year: Int, month: Int, day: Int) -> Unit,
        onDismiss: () -> Unit = {}
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val picker = DefaultDatePicker(
            host,
            initAttr = header(headerTitle, headerTitleGravity, headerDes, headerDesGravity),
            isRtl = isRtl,
            cancelClick = onDismiss,
            onDateSelectedListener = object : OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) = onTimeSelected(year, month, day)
            }
        )
        picker.setFormatter(null)
        picker.setDateMode(((pickerType.toIntOrNull() ?: 1) - 1).coerceIn(0, 2))
        picker.setShowDivider(hasDivider)
        picker.setCurtainEnable(hasCurtain)
        picker.setRange(start?.let { dateOf(it) }, end?.let { dateOf(it) }, default?.let { dateOf(it) })
        picker.footerText = footerInfo
        XPopupUtils.builder(host).asCustom(picker).show()
    }

    /**
     * Date picker up to today starting at selectDate, a "dd/MM/yyyy" text (today when it does not
     * parse); cancelListener runs when it is closed without a choice.
     */
    fun showDatePickerByEntityStr(
        activity: Activity? = null,
        selectDate: String? = null,
        title: String? = null,
        cancelListener: () -> Unit = {},
        dateListener: (year: Int, month: Int, day: Int) -> Unit
    ) {
        val parts = selectDate?.split("/")?.mapNotNull { it.trim().toIntOrNull() }
        val default = if (parts?.size == 3) DateEntity.target(parts[2], parts[1], parts[0]) else DateEntity.today()
        showDatePicker(
            activity,
            default = default.toTimeInMillis(),
            headerTitle = title,
            onTimeSelected = dateListener,
            onDismiss = cancelListener
        )
    }

    /**
     * Day, hour and minute picker between start and end (epoch millis). mode 1 shows the day wheel,
     * mode 2 hour and minute only; showDateLabel draws the day wheel's label.
     */
    fun showMonthTimePicker(
        activity: Activity? = null,
        start: Long? = System.currentTimeMillis(),
        end: Long? = null,
        default: Long? = null,
        mode: Int = 1,
        showDateLabel: Boolean = true,
        hasCurtain: Boolean = false,
        headerTitle: String? = null,
        headerTitleGravity: Int = Gravity.START,
        headerDes: String? = null,
        headerDesGravity: Int = Gravity.START,
        footerInfo: String? = null,
        formatter: DateTimeFormatter? = null,
        onTimeSelected: OnDateTimeSelectedListener
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val picker = MonthTimePicker(
            host,
            initAttr = header(headerTitle, headerTitleGravity, headerDes, headerDesGravity),
            onDateTimeSelectedListener = onTimeSelected
        )
        formatter?.let { picker.setDateTimeFormatter(it) }
        picker.wheelLayout.getDayWheelView().setDrawnLabel(showDateLabel)
        picker.setCurtainEnable(hasCurtain)
        default?.let { picker.setDefault(it) }
        picker.setRange(start, end, mode)
        picker.footerText = footerInfo
        XPopupUtils.builder(host).asCustom(picker).show()
    }

    /**
     * One wheel over data, shown through itemStringNaming (toString() without it), starting at
     * default.
     */
    fun showSingleColumnPicker(
        activity: Activity? = null,
        data: List<Any>,
        default: Any? = null,
        hasCurtain: Boolean = false,
        headerTitle: String? = null,
        headerTitleGravity: Int = Gravity.START,
        headerDes: String? = null,
        headerDesGravity: Int = Gravity.START,
        footerInfo: String? = null,
        itemStringNaming: ((Any) -> String)? = null,
        onWheelSelected: OnWheelSelectedListener
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val picker = SingleColumnPicker(
            host,
            initAttr = header(headerTitle, headerTitleGravity, headerDes, headerDesGravity),
            onWheelSelectedListener = onWheelSelected
        )
        itemStringNaming?.let { naming -> picker.setWheelFormatter(WheelFormatter { naming(it) }) }
        picker.setCurtainEnable(hasCurtain)
        picker.setData(data, default)
        picker.footerText = footerInfo
        XPopupUtils.builder(host).asCustom(picker).show()
    }

    /**
     * One wheel of the numbers min to max in steps of step, with unit beside the selected one and
     * tips2 under the title.
     */
    fun showSingleColumnPickerByRange(
        activity: Activity? = null,
        min: Int,
        max: Int,
        step: Int = 1,
        defaultValue: Int? = null,
        unit: String? = null,
        title: String? = null,
        tips2: String? = null,
        onValueSelectedListener: OnWheelSelectedListener
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val picker = SingleColumnPicker(
            host,
            initAttr = header(title, Gravity.START, tips2, Gravity.START),
            onWheelSelectedListener = onValueSelectedListener
        )
        picker.setRange(min, max, step)
        picker.setLabel(unit, SizeUtils.sp2px(14f).toFloat(), SizeUtils.dp2px(4f))
        defaultValue?.let { picker.wheelView.setDefaultValue(it) }
        XPopupUtils.builder(host).asCustom(picker).show()
    }

    /**
     * Two or three linked wheels over data (its level says how many); onSelected gets the chosen
     * entries, the third null when there is none.
     */
    fun showLinkagePicker(
        activity: Activity? = null,
        data: LinkageBean,
        hasDivider: Boolean = true,
        hasCurtain: Boolean = false,
        isRtl: Boolean = true,
        headerTitle: String? = null,
        headerTitleGravity: Int = Gravity.START,
        headerDes: String? = null,
        headerDesGravity: Int = Gravity.START,
        footerInfo: String? = null,
        onSelected: (first: Any?, second: Any?, third: Any?) -> Unit
    ) {
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val picker = LinkagePicker(
            host,
            initAttr = header(headerTitle, headerTitleGravity, headerDes, headerDesGravity),
            isRtl = isRtl,
            onLinkageSelectedListener = object : OnLinkageSelectedListener {
                override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) = onSelected(first, second, third)
            }
        )
        picker.setLinkageData(data)
        picker.setShowDivider(hasDivider)
        picker.setCurtainEnable(hasCurtain)
        picker.footerText = footerInfo
        XPopupUtils.builder(host).asCustom(picker).show()
    }

    /**
     * Fills the picker header: the title and, when there is one, the description under it.
     */
    private fun header(title: String?, titleGravity: Int, des: String?, desGravity: Int) =
        { _: TextView?, tvTitle: TextView?, tvContent: TextView?, _: TextView?, _: TextView?, _: TextView?, _: ImageView? ->
            tvTitle?.text = title
            tvTitle?.gravity = titleGravity or Gravity.CENTER_VERTICAL
            tvContent?.text = des
            tvContent?.gravity = desGravity
            tvContent?.isVisible = !des.isNullOrEmpty()
        }

    private fun dateOf(millis: Long): DateEntity {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return DateEntity.target(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }
}
