/*
 * A bottom popup that lets the user pick a scheduled-charging time and its repeat days, then sends
 * the plan as a charging command and reacts to the result. onCreate calls initView, which uses
 * vehicle capability codes to choose between a start/end label pair and a single time wheel.
 * initView also shows the matching repeat rows, sets the end-time selection state and registers
 * the command observers. Tapping a time label opens a picker anchored under it, and tapping a day
 * label toggles it. On save, setChargingPlan copies the day selections into repeatDayList,
 * setRepeat derives planType and weeks, and a SetChargingPlanBean goes to VehicleChargingCmdModel,
 * whose LiveData drive the loading state, toasts, dismissal and onSuccess.
 */
package com.bravobex.vehicle.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.invisible
import com.bravobex.base.extension.show
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.toast
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVeChargingSelectBinding
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.getCurrentOffsetRoundedHHmm
import com.bravobex.vehicle.utils.getRepeatDays
import com.bravobex.vehicle.utils.getRepeatField
import com.bravobex.vehicle.utils.getRepeatText
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehiclecore.bean.RepeatDays
import com.bravobex.vehiclecore.bean.SetChargingPlanBean
import com.bravobex.vehiclecore.model.VehicleChargingCmdModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.Date

/**
 * 预约充电时间选择弹窗
 */
@SuppressLint("ViewConstructor")
class VeChargingSelectDialog @JvmOverloads constructor(
    context: Context,
    var vin: String? = null,
    private val isOpen: Boolean,
    private val chooseRepeatDayList: List<RepeatDays>,
    var planType: Int,
    val onSuccess: () -> Unit,
) :
    BottomPopupView(context), View.OnClickListener {

    /**
     * Both capability codes must be supported to use the start/end label pair. initView uses this
     * to pick the layout and setChargingPlan uses it to pick how times are read, so both always
     * agree.
     */
    fun hasStartEndTimeConfig(): Boolean {
        return VehicleRepository.isSupportCapability("1-1-14-1-4")
                && VehicleRepository.isSupportCapability("1-1-14-1-3")
    }

    /**
     * initView depends on mBinding, which lazily binds popupImplView, so it runs after the base
     * popup's own creation.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * If the top activity's soft keyboard is hidden, the popup closes. Otherwise only the keyboard
     * is hidden and the popup stays, so the first outside tap just closes the keyboard. With no
     * top activity, the let block is skipped and only the keyboard hide runs.
     */
    override fun dismissOrHideSoftInput() {
        ActivityUtils.getTopActivity()?.let {
            if (!KeyboardUtils.isSoftInputVisible(it)) {
                dismiss()
                return
            }
        }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 获取最大高度
     */
    override fun getMaxHeight(): Int {
        // Caps the popup at 90% of screen height; a 2400 px screen gives 2160 px.
        return (ScreenUtils.getScreenHeight() * 0.9f).toInt()
    }

    /**
     * 重复地日期配置列表
     */
    private val repeatDayList by lazy { getRepeatDays() }

    /**
     * 预约重复 weeks字段
     */
    private var weeks: String? = null

    /**
     * 充电指令ViewModel
     */
    private val vehicleChargingCmdModel by lazy { VehicleChargingCmdModel() }

    /**
     * ViewBinding
     */
    private val mBinding: VeFragmentVeChargingSelectBinding? by lazy {
        // The binding is nullable, so every use goes through ?. and quietly does nothing if
        // binding yields null.
        DataBindingUtil.bind(popupImplView)
    }

    /**
     * Layout that the popup inflates as popupImplView and that mBinding binds.
     */
    override fun getImplLayoutId() = R.layout.ve_fragment_ve_charging_select

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Routes the layout's click bindings to onClick, so every id handled there must be wired
        // to this listener.
        mBinding?.listener = this
        mBinding?.tvTitle?.text = ResourceUtils.getString(R.string.ve_scheduled_charging)
        mBinding?.apply {
            listener = this@VeChargingSelectDialog
            vehicleModel = this.vehicleModel

            // Start/end mode shows the label pair and hides the wheel. Wheel mode does the
            // reverse. Exactly one input is visible, matching the branch setChargingPlan takes.
            if (hasStartEndTimeConfig()) {
                llParentStartEndTime.show()
                wheelTime.gone()
                // The start label is seeded from now plus 600000 ms (10 × 60 × 1000) and the end
                // label from now plus 900000 ms. The 5 is passed through to the helper, and the
                // text is in HH:mm form, which the pickers and setChargingPlan parse back.
                val startTime = getCurrentOffsetRoundedHHmm(5, 10 * 60 * 1000L)
                val endTime =
                    getCurrentOffsetRoundedHHmm(5, 15 * 60 * 1000L)
                tvStartTime.text = startTime
                tvEndTime.text = endTime
                // Shows the end-time error text, a blank line, then the description with 10
                // formatted into it.
                tvDesc.text =
                    ResourceUtils.getString(R.string.ve_charging_end_time_error) + "\n\n" + ResourceUtils.getString(
                        R.string.ve_charging_start_end_time_desc,
                        10
                    )
            } else {
                llParentStartEndTime.gone()
                wheelTime.show()
                // The wheel scrolls cyclically and gets setRangeMinuteStep(10, 5). The same 10 is
                // formatted into tvDesc.
                wheelTime.setCyclicEnabled(true)
                wheelTime.setRangeMinuteStep(10, 5)
                tvDesc.text =
                    ResourceUtils.getString(R.string.ve_charging_start_end_time_desc, 10)
            }
            tvDesc.gravity = Gravity.START

            // The two repeat rows are independent. Each appears only when its code is in
            // functionsCode, so both, one or neither may show.
            val repeat = VehicleRepository.functionsCode.contains("1-1-14-1-2")
            val repeatT4 = VehicleRepository.functionsCode.contains("1-1-14-1-1")
            if (repeat) {
                llRepeatT5.show()
            } else {
                llRepeatT5.gone()
            }

            if (repeatT4) {
                llRepeatT4.show()
            } else {
                llRepeatT4.gone()
            }

        }

        // Starts in end-time mode, so tvFull is unselected unless the user taps it.
        switchFullTimeBg(true)

        // Runs after the views are configured, because it restores saved repeat state onto
        // cbRepeat or the day labels.
        registerLiveData()
    }

    /**
     * 切换时间选择关闭背景色，true结束时间，false是全程充
     */
    fun switchFullTimeBg(isEndTime: Boolean) {
        // With code 1-1-14-1-5, the end-time box gets a grey background and tvFull shows, with
        // tvFull and tvEndTime in opposite selected states. setChargingPlan reads
        // tvFull.isSelected to decide whether an end time is sent. Without the code, tvFull
        // becomes invisible but keeps its space, and the end label is always selected in black.
        mBinding?.let { currentBinding ->
            if (VehicleRepository.functionsCode.contains("1-1-14-1-5")) {
                currentBinding.llEndTimeParent.setBackgroundResource(R.drawable.ve_bg_e0e0e0_corner_4)
                currentBinding.tvFull.show()
                currentBinding.tvFull.isSelected = !isEndTime
                currentBinding.tvEndTime.isSelected = isEndTime
            } else {
                currentBinding.tvEndTime.isSelected = true
                currentBinding.tvEndTime.setTextColor(getColorValue(R.color.color_black_100))
                currentBinding.llEndTimeParent.setBackgroundResource(R.drawable.res_transparent)
                currentBinding.tvFull.invisible()
            }
        }

    }

    private fun registerLiveData() {
        // Saved repeat state is restored only when isOpen is true. Otherwise the day labels and
        // checkbox keep their layout defaults.
        if (isOpen) {
            //是否支持重复
            val repeat = VehicleRepository.functionsCode.contains("1-1-14-1-2")
            // With the checkbox-style repeat code, any saved day at all checks cbRepeat; the
            // individual days are not shown.
            if (repeat) {
                mBinding?.apply {
                    cbRepeat?.isChecked = chooseRepeatDayList.isNullOrEmpty().not()
                }
            } else {
                // Otherwise each saved weekDays value selects one label, using 1 for Sunday
                // through 7 for Saturday. Values outside 1..7 match no branch and are ignored, and
                // duplicate values just reselect the same label.
                if (!chooseRepeatDayList.isNullOrEmpty()) {
                    chooseRepeatDayList.indices.forEach { repeatIndex ->
                        when (chooseRepeatDayList[repeatIndex].weekDays) {
                            //周日
                            1 -> {
                                mBinding?.tvSun?.apply {
                                    // Selected labels get the reversed text colour, the same look
                                    // onClick gives a toggled-on day.
                                    isSelected = true
                                }
                                mBinding?.tvSun?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周一
                            2 -> {
                                mBinding?.tvMonday?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvMonday?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周二
                            3 -> {
                                mBinding?.tvTuesday?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvTuesday?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周三
                            4 -> {
                                mBinding?.tvWed?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvWed?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周四
                            5 -> {
                                mBinding?.tvThur?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvThur?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周五
                            6 -> {
                                mBinding?.tvFri?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvFri?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                            //周六
                            7 -> {
                                mBinding?.tvSat?.apply {
                                    isSelected = true
                                }
                                mBinding?.tvSat?.apply {
                                    setTextColor(getColorValue(R.color.color_text_reverse))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Observers use this popup as the LifecycleOwner. The loading dialog is non-cancelable
        // while a command is in flight.
        vehicleChargingCmdModel.apply {
            sendChargingCmdLoading.observe(this@VeChargingSelectDialog) { value ->
                if (value) {
                    ActivityUtils.getTopActivity().showLoading(isTouchCancel = false)
                } else {
                    ActivityUtils.getTopActivity().hideLoading()
                }
            }
            // Only errors carrying a non-null message produce a toast.
            sendChargingCmdErrorCode.observe(this@VeChargingSelectDialog) { error ->
                error?.message?.let {
                    toast(it)
                }
            }
            // The result is a map keyed by Boolean, and any successful entry dismisses the popup.
            // A true key reports the reservation: success toasts and invokes onSuccess, failure
            // toasts the server message or the reserve-fail text. A false key reports immediate
            // charging, which toasts but never calls onSuccess.
            sendChargingCmdResult.observe(this@VeChargingSelectDialog) { value ->
                value.keys.forEach { keys ->
                    value[keys]?.let { state ->
                        if (state.isSuccess) {
                            dismiss()
                        }
                        if (keys) {
                            if (state.isSuccess) {
                                toast(ResourceUtils.getString(R.string.ve_charging_success))
                                onSuccess.invoke()
                            } else {
                                if (!state.msg.isNullOrEmpty()) {
                                    state.msg?.let {
                                        toast(it)
                                    }
                                } else {
                                    toast(ResourceUtils.getString(R.string.ve_reserve_charging_fail))
                                }
                            }
                        } else {
                            if (state.isSuccess) {
                                toast(ResourceUtils.getString(R.string.ve_charging_success))
                            } else {
                                if (!state.msg.isNullOrEmpty()) {
                                    state.msg?.let {
                                        toast(it)
                                    }
                                } else {
                                    toast(ResourceUtils.getString(R.string.ve_immediately_charging_fail))
                                }
                            }
                        }

                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            //关闭窗口
            R.id.iv_close -> {
                dismiss()
            }
            // Tapping tvFull switches to full-charge mode, so setChargingPlan omits the end time.
            R.id.tvFull -> {
                switchFullTimeBg(false)
            }
            //保存设置结果
            R.id.tv_save -> {
                setChargingPlan()
            }
            R.id.tvStartTime -> {
                // The anchor point is 15 px below the label: at its left edge in RTL, otherwise at
                // its right edge. For a label at (100, 500), 80 wide and 40 high, LTR gives (180,
                // 555).
                val current = IntArray(2)
                mBinding?.apply {
                    tvStartTime.getLocationOnScreen(current)
                    val point = if (LanguageUtil.isRtl()) {
                        PointF(
                            current[0].toFloat(),
                            current[1].toFloat() + tvStartTime.height + 15
                        )
                    } else {
                        PointF(
                            current[0].toFloat() + tvStartTime.width,
                            current[1].toFloat() + tvStartTime.height + 15
                        )
                    }
                    // TimeUtils.getMillis adds span × unit to the base, so the picker range runs
                    // from now to now plus 24 × 60 minutes, one day ahead.
                    val minTimestamp =
                        TimeUtils.getMillis(TimeUtils.getNowMills(), 0, 60 * 1000)
                    val maxTimestamp = TimeUtils.getMillis(
                        TimeUtils.getNowMills(), 24 * 60, 60 * 1000
                    )
                    // The picker is seeded with the label's current HH:mm text parsed to millis
                    // and gets 10 here, against 15 for the end picker. Both callbacks write their
                    // last two values back into the label as text.
                    DialogExtension.showChargingSelectTime(
                        context, minTimestamp, maxTimestamp,
                        10, tvStartTime, point, TimeUtils.string2Millis(
                            tvStartTime.text.toString(), TimePattern.HH_MM
                        ),
                        { hour, min ->
                            tvStartTime.text = "$hour:$min"
                        }, { _, _, min, second ->
                            tvStartTime.text = "$min:$second"
                        }
                    )
                }

            }
            R.id.tvEndTime -> {
                // Tapping the end label first leaves full-charge mode, so picking an end time
                // always means one will be sent.
                switchFullTimeBg(true)
                val current = IntArray(2)
                mBinding?.apply {
                    tvEndTime.getLocationOnScreen(current)
                    val point = if (LanguageUtil.isRtl()) {
                        PointF(
                            current[0].toFloat(),
                            current[1].toFloat() + tvEndTime.height + 15
                        )
                    } else {
                        PointF(
                            current[0].toFloat() + tvEndTime.width,
                            current[1].toFloat() + tvEndTime.height + 15
                        )
                    }
                    val minTimestamp =
                        TimeUtils.getMillis(TimeUtils.getNowMills(), 0, 60 * 1000)
                    val maxTimestamp = TimeUtils.getMillis(
                        TimeUtils.getNowMills(), 24 * 60, 60 * 1000
                    )
                    DialogExtension.showChargingSelectTime(
                        context, minTimestamp, maxTimestamp,
                        15, tvEndTime, point, TimeUtils.string2Millis(
                            tvEndTime.text.toString(), TimePattern.HH_MM
                        ),
                        { hour, min ->
                            tvEndTime.text = "$hour:$min"
                        }, { _, _, min, second ->
                            tvEndTime.text = "$min:$second"
                        }
                    )
                }
            }
            //选择星期
            R.id.tvMonday, R.id.tvTuesday, R.id.tvWed, R.id.tvThur,
            R.id.tvFri, R.id.tvSat, R.id.tvSun -> {
                // Only the selected state and text colour change here. setChargingPlan later reads
                // isSelected from each label to build the repeat days.
                if (v is TextView) {
                    v.isSelected = !v.isSelected
                    if (v.isSelected) {
                        v.setTextColor(getColorValue(R.color.color_text_reverse))
                    } else {
                        v.setTextColor(getColorValue(R.color.color_text_captionStrong))
                    }
                }
            }
        }
    }

    /**
     * 根据选中的星期更新 planType 和 weeks 字段
     */
    fun setRepeat() {
        // Counts the chosen entries in repeatDayList. For example, Monday to Friday gives five
        // values without 1 or 7.
        val selectedDays =
            repeatDayList.filter { it.isChoose }.toList()
        val selectedDaysValue = selectedDays.map { it.weekDays }.toList()
        when (selectedDaysValue.size) {
            // No day chosen means planType 0 and weeks null.
            0 -> {
                planType = 0
                weeks = null
                ResourceUtils.getString(R.string.ve_never)
            }
            // All seven days means planType 1, with weeks null since every day is implied.
            7 -> {
                planType = 1
                weeks = null
                ResourceUtils.getString(R.string.ve_every_day)
            }
            // Every other count uses planType 2 with weeks built by getRepeatField from the chosen
            // entries. The 5, 2 and 1 branches differ only in which label string they compute.
            5 -> {
                planType = 2
                weeks = getRepeatField(selectedDays)
                if (!selectedDaysValue.contains(1) && !selectedDaysValue.contains(7)) {
                    ResourceUtils.getString(R.string.ve_weekdays)
                } else {
                    getRepeatText(selectedDays)
                }
            }
            2 -> {
                planType = 2
                weeks = getRepeatField(selectedDays)
                if (selectedDaysValue.contains(1) && selectedDaysValue.contains(7)) {
                    ResourceUtils.getString(R.string.ve_weekends)
                } else {
                    getRepeatText(selectedDays)
                }
            }
            1 -> {
                planType = 2
                weeks = getRepeatField(selectedDays)
                ResourceUtils.getString(selectedDays[0].title)
            }
            else -> {
                planType = 2
                weeks = getRepeatField(selectedDays)
                getRepeatText(selectedDays)
            }
        }
    }

    fun setChargingPlan() {
        mBinding?.apply {
            // Only TextView children of llWeek are counted. Child 0..5 set repeatDayList[1..6] and
            // child 6 sets repeatDayList[0]. This needs at least seven entries in repeatDayList,
            // and every counted child must be an AppCompatTextView for the cast to succeed.
            llWeek.children.filter { it is TextView }.forEachIndexed { index, textView ->
                if (index == 6) {
                    repeatDayList[0].isChoose = (textView as AppCompatTextView).isSelected
                } else {
                    repeatDayList[index + 1].isChoose = (textView as AppCompatTextView).isSelected
                }
            }
            // Must follow the copy above so planType and weeks reflect the labels as they are now.
            setRepeat()
            val now = Calendar.getInstance()
            // Builds a day/month/year prefix with a trailing space. Calendar.MONTH is zero-based,
            // hence the + 1. The later HH:mm is appended and parsed with dd/MM/yyyy HH:mm, so
            // times are always taken on today's date.
            val date =
                now.get(Calendar.DAY_OF_MONTH).toString() + "/" + (now.get(Calendar.MONTH) + 1).toString() + "/" + now.get(
                    Calendar.YEAR
                ).toString() + " "
            var startTimes: String
            var endTime: String? = null
            if (hasStartEndTimeConfig()) {
                //是否是跨天的，跨天需要添加一天
                val startTimeHHmm = tvStartTime.text.toString().split(":")
                val endTimeHHmm = tvEndTime.text.toString().split(":")
                val startTimeMinutes = startTimeHHmm[0].toIntWithDefault() * 60 + startTimeHHmm[1].toIntWithDefault()
                val endTimeMinutes = endTimeHHmm[0].toIntWithDefault() * 60 + endTimeHHmm[1].toIntWithDefault()
                val startTimeMillis =
                    TimeUtils.string2Millis(date + tvStartTime.text, "dd/MM/yyyy HH:mm")
                val endTimeMillis =
                    TimeUtils.string2Millis(date + tvEndTime.text, "dd/MM/yyyy HH:mm")
                startTimes = startTimeMillis.toString()
                val endTimes = endTimeMillis.toString()
                // Crossing midnight moves the end one day forward, but only outside full-charge
                // mode. In full-charge mode endTime stays null.
                if (endTimeMinutes < startTimeMinutes) {
                    //跨天时，不是全程充的情况下结束时间加1天
                    val date = Date(endTimeMillis)
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    if (!tvFull.isSelected) {
                        endTime = TimeUtils.date2Millis(calendar.time).toString()
                    }
                } else {
                    //不是全程充的情况下，结束时间至少比开始时间晚5分钟
                    if (!tvFull.isSelected) {
                        // Without crossing midnight, the end must be at least five minutes after
                        // the start. 10:00 to 10:03 gives 3, which shows the error toast and
                        // returns before anything is sent. Full-charge mode skips the check and
                        // leaves endTime null.
                        if (endTimeMinutes - startTimeMinutes < 5) {
                            toast(ResourceUtils.getString(R.string.ve_charging_end_time_error))
                            return
                        } else {
                            endTime = endTimes
                        }
                    }
                }
            } else {
                // The wheel's hour and minute are zero-padded, so 7 and 5 become "07:05". endTime
                // is set to "-1", which always takes the first constructor branch below.
                val hour = wheelTime.selectedHour!!
                val minute = wheelTime.selectedMinute!!
                startTimes = TimeUtils.string2Millis(
                    date + (if (hour <= 9) "0$hour" else hour.toString()) + ":" + (if (minute <= 9) "0$minute" else minute.toString()),
                    "dd/MM/yyyy HH:mm"
                ).toString()
                endTime = "-1"
            }
            // Code 1-1-14-1-1 sends the weekday-derived planType. Otherwise code 1-1-14-1-2 with
            // cbRepeat checked sends 1, and anything else sends 0. A null endTime takes the
            // named-argument branch, which leaves the end time at the bean's default.
            val setChargingPlanBean = if (endTime != null) {
                SetChargingPlanBean(
                    true,
                    endTime,
                    if (VehicleRepository.functionsCode.contains("1-1-14-1-1")) planType else if (VehicleRepository.functionsCode.contains(
                            "1-1-14-1-2"
                        ) && cbRepeat.isChecked
                    ) 1 else 0, getSeqNo(), startTimes, vin ?: "", weeks
                )
            } else {
                SetChargingPlanBean(
                    true,
                    planType = if (VehicleRepository.functionsCode.contains("1-1-14-1-1")) planType else if (VehicleRepository.functionsCode.contains(
                            "1-1-14-1-2"
                        ) && cbRepeat.isChecked
                    ) 1 else 0,
                    seqNo = getSeqNo(),
                    startTime = startTimes,
                    vin = vin ?: "",
                    weeks = weeks
                )
            }
            // The outcome comes back only through the observers set up in registerLiveData, which
            // handle loading, toasts, dismissal and onSuccess.
            vehicleChargingCmdModel.sendChargingCmd(setChargingPlanBean)
        }

    }

}
