/*
 * Lets the user create a new one-tap comfort preset, or edit an existing one. A preset is a named
 * set of air conditioning, front and rear defrost, seat ventilation or heating, steering wheel
 * heating and windscreen heating actions, each with its own levels and running times. initView
 * wires the listeners and then fills the screen in a fixed order: initShowView hides sections the
 * vehicle has no capability for, initPreference loads stored preference values, initBean overlays
 * the preset held in bean, and handleErrorType may reopen a duration picker. The checkbox handlers
 * keep conflicting items apart through confirm dialogs, and each change ends in updateButton,
 * which enables saving only when at least two items are chosen and, if seats are among them, at
 * least one seat is picked. The save buttons call getOneButtonBean to fill createComfortBean and
 * send it to the model; the model's response is published through FlowHelper and then the screen
 * finishes.
 */
package com.bravobex.vehicle.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.visible
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.contract.OnWheelSelectedListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityOneButtonComfortAddBinding
import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.ui.adapter.getOneClickComfortCapabilityList
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.ui.dialog.SeatData
import com.bravobex.vehicle.utils.hintKeyBoard
import com.bravobex.vehicle.widget.SeatPosition
import com.bravobex.vehicle.widget.getSupportAbilityValue
import com.bravobex.vehiclecore.bean.ComfortModelBean
import com.bravobex.vehiclecore.bean.ComfortSeatBean
import com.bravobex.vehiclecore.bean.CreateComfortBean
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.helper.*
import com.bravobex.vehiclecore.model.VehicleCompoundCommandModel
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 创建/编辑一键舒适模式
 */
class OneButtonComfortAddActivity :
    BaseActionBarActivity<VeActivityOneButtonComfortAddBinding>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * A single lazily created model serves two roles: it receives the create and update requests
     * from onLazyClick, and registerLiveData observes its response.
     */
    private val model: VehicleCompoundCommandModel by lazy {
        getModel(VehicleCompoundCommandModel::class.java)
    }

    //空调温度
    var defaultAcTemp: Int = DefaultValue.AIR_TEMP.default
    //空调调节时长
    var defaultAcRunTime: Int = DefaultValue.AIR_TIME.default

    //前除霜调节时长
    var defaultFrontDeRunTime: Int = DefaultValue.FRONT_DEMISTER_TIME.default
    //后除霜调节时长
    var defaultRearDeRunTime: Int = DefaultValue.getRearDemisterTime().default
    //座椅通风-左前座
    var defaultLeftFrontSeatPosVen: Int = 0
    //座椅通风-右前座
    var defaultRightFrontSeatPosVen: Int = 0
    //座椅通风-左后座
    var defaultLeftRearSeatPosVen: Int = 0
    //座椅通风-右后座
    var defaultRightRearSeatPosVen: Int = 0
    //座椅通风-第三排左
    var defaultThirdLeftSeatPosVen: Int = 0
    //座椅通风-第三排右
    var defaultThirdRightSeatPosVen: Int = 0
    //座椅加热-左前座
    var defaultLeftFrontSeatPosHeat: Int = 0
    //座椅加热-右前座
    var defaultRightFrontSeatPosHeat: Int = 0
    //座椅加热-左后座
    var defaultLeftRearSeatPosHeat: Int = 0
    //座椅加热-右后座
    var defaultRightRearSeatPosHeat: Int = 0
    //座椅加热-第三排左
    var defaultThirdLeftSeatPosHeat: Int = 0
    //座椅加热-第三排右
    var defaultThirdRightSeatPosHeat: Int = 0
    //座椅通风调节时长
    var defaultSeatVenRunTime: Int = DefaultValue.SEAT_TIME.default
    //座椅加热调节时长
    var defaultSeatHeatRunTime: Int = DefaultValue.SEAT_TIME.default
    //方向盘加热时长
    var defaultWheelRuntime: Int = DefaultValue.STEERING_WHEEL_TIME.default
    //前风挡加热时长
    var defaultFrontRunTime: Int = DefaultValue.getWindshieldTime().default
        set(value) {
            // The setter runs on every assignment, whether it comes from initPreference, initBean
            // or the windshield picker. It stores the value first, so the warning check below sees
            // the new value.
            field = value
            // value and field are equal by this point. The range check is inclusive, so a time
            // exactly equal to windshieldTime.min or windshieldTime.max counts as valid.
            val isRight =
                value >= DefaultValue.getWindshieldTime().min && field <= DefaultValue.getWindshieldTime().max
            // The warning shows only when the time is out of range and errorType is non-null.
            // Without an errorType, an out-of-range time never shows a warning. initPreference
            // stores the windshield preference without a range check, so this is the only place
            // such a value is flagged.
            binding.frontRunningTime.showWarning(!isRight && errorType != null)
        }

    //0 仅保存，1 保存并执行
    var runModel: Int = 0

    @JvmField var errorType: String? = null

    /**
     * null means the screen creates a new preset; non-null means it edits this one. Its id goes
     * into the request, its isDefault is copied into the returned OneButtonBean, and a null seat
     * makes initPreference preselect a seat mode.
     */
    @JvmField var bean: OneButtonBean? = null

    /**
     * Existing presets, used only by getComfortName to count names that already use the default
     * prefix; null counts as zero.
     */
    @JvmField var list: List<OneButtonBean>? = null

    /**
     * Filled by getOneButtonBean just before a save request. It stays null when no default vehicle
     * with a vin is available, and then neither save button sends anything.
     */
    var createComfortBean: CreateComfortBean? = null

    /**
     * Cached default preset name. An empty string means it has not been computed yet, and
     * getComfortName fills it on first need.
     */
    @JvmField var title = ""

    /**
     * The action bar title is always empty for this screen.
     */
    override fun initTitle(): String {
        return ""
    }

    /**
     * Layout whose binding supplies every view used below.
     */
    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_one_button_comfort_add
    }

    /**
     * Order matters here. AC and both defrost boxes get click listeners, because onClick reads the
     * already-toggled state and may undo it through a dialog. The seat, wheel and windscreen boxes
     * get checked-change listeners, so the isChecked assignments later in initBean also reveal
     * their subsections. setEtText runs before the TextWatcher exists, so putting the default name
     * in does not trigger the hint logic. initBean runs last so that a stored preset overrides
     * preference values.
     */
    override fun initView() {
        // Gives the activity to the layout binding as its listener variable.
        binding.listener = this
        binding.acCheckbox.setOnClickListener(this)
        binding.checkboxSeat.setOnCheckedChangeListener(this)
        binding.checkboxWheel.setOnCheckedChangeListener(this)
        binding.checkboxFrontHeating.setOnCheckedChangeListener(this)
        binding.frontDeCheckbox.setOnClickListener(this)
        binding.rearDeCheckbox.setOnClickListener(this)
        // Puts the default name into the empty name field before anything else reads it.
        setEtText()
        initListener()
        initShowView()
        initPreference()
        // Must come after initPreference: initBean overwrites several of the defaults loaded there
        // and sets checkboxes whose listeners are already registered.
        initBean()
    }

    private fun initListener() {
        // When the name field loses focus while empty, the default name is written back. This
        // happens, for example, after dispatchTouchEvent clears focus on an outside tap.
        binding.etVeComfortMode.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) setEtText() }
        // While the user clears the text, the default name is shown as a hint instead.
        binding.etVeComfortMode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    // title is computed lazily, so the list count is taken on first use only.
                    if (title.isEmpty()) getComfortName()
                    binding.etVeComfortMode.hint = title
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        // Heating and ventilation are exclusive. Checking heating while ventilation is on asks for
        // confirmation. Confirming keeps heating, clears ventilation and redraws the seat summary
        // from the heat positions. Cancelling unchecks heating again. Unchecking, or checking
        // without a conflict, only refreshes the buttons.
        binding.checkSeatHeating.setOnCheckListener { check ->
            if (check && binding.checkSeatVentilation.isChecked()) {
                // The ve_open_notice message takes the item being turned on first and the item it
                // would replace second.
                DialogFactory.showMsgDialog(
                    message = ResourceUtils.getString(
                        R.string.ve_open_notice,
                        getString(R.string.ve_remote_seat_heat),
                        getString(R.string.ve_remote_seat_blow)
                    ),
                    positiveText = ResourceUtils.getString(R.string.base_sure),
                    positiveListener = {
                        binding.checkSeatHeating.setDefaultChecked(true)
                        binding.checkSeatVentilation.setDefaultChecked(false)
                        setSeatPositionAndTimerText()
                        updateButton()
                    },
                    negativeText = ResourceUtils.getString(R.string.base_cancel),
                    negativeListener = {
                        binding.checkSeatHeating.setDefaultChecked(false)
                    }
                )
            } else {
                // No conflict, so the only effect is on the save buttons.
                updateButton()
            }
        }
        // Mirror of the heating handler. Confirming keeps ventilation, clears heating and redraws
        // the summary from the ventilation positions; cancelling unchecks ventilation.
        binding.checkSeatVentilation.setOnCheckListener { check ->
            if (check && binding.checkSeatHeating.isChecked()) {
                DialogFactory.showMsgDialog(
                    message = ResourceUtils.getString(
                        R.string.ve_open_notice,
                        getString(R.string.ve_remote_seat_blow),
                        getString(R.string.ve_remote_seat_heat)
                    ),
                    positiveText = ResourceUtils.getString(R.string.base_sure),
                    positiveListener = {
                        binding.checkSeatVentilation.setDefaultChecked(true)
                        binding.checkSeatHeating.setDefaultChecked(false)
                        setSeatPositionAndTimerText()
                        updateButton()
                    },
                    negativeText = ResourceUtils.getString(R.string.base_cancel),
                    negativeListener = {
                        binding.checkSeatVentilation.setDefaultChecked(false)
                    }
                )
            } else {
                // No conflict, so the only effect is on the save buttons.
                updateButton()
            }
        }
    }

    /**
     * Fills the name field only when it is empty, so a name the user typed is never replaced.
     */
    fun setEtText() {
        if (binding.etVeComfortMode.text.isNullOrEmpty()) {
            if (title.isEmpty()) getComfortName()
            binding.etVeComfortMode.setText(title)
        }
    }

    /**
     * 根据已有舒适模式的数量生成默认名称
     */
    fun getComfortName() {
        // Counts presets whose name contains the default prefix string; entries with a null
        // templateName are skipped. contains also matches names that merely include the prefix.
        // Example: names "<prefix>1", "<prefix>2" and "Morning" give count 2.
        val count = list?.filter {
            it.templateName?.contains(getString(R.string.ve_comfort_mode)) == true
        }?.size ?: 0
        // Continuing the example, count 2 makes the title the prefix followed by 3. With list null
        // or empty it is the prefix followed by 1.
        title = getString(R.string.ve_comfort_mode) + (count + 1)
    }

    /**
     * The create or update response arrives here; a null response is ignored and the screen stays
     * open.
     */
    override fun registerLiveData() {
        model.comfortModelResponseLiveData.observe(this) { comfortList ->
            comfortList?.let {
                // The saved content is rebuilt from the request object (the observed value), not
                // from the widgets, so it matches exactly what was sent.
                val bean = transformDefaultOneButtonBean(it)
                // Publishes Pair(runNow, preset) under "SAVE_COMFORT_MODEL". runModel was set by
                // the pressed button before the request, so the first element is true only for
                // save-and-run.
                if (runModel == 0) FlowHelper.sendValue(
                    key = "SAVE_COMFORT_MODEL",
                    value = Pair(false, bean)
                )
                else FlowHelper.sendValue(
                    key = "SAVE_COMFORT_MODEL",
                    value = Pair(true, bean)
                )
                // The screen closes only once a non-null response has been published.
                finish()
            }
        }
    }

    /**
     * On ACTION_DOWN outside the focused EditText, the keyboard is hidden and the name field loses
     * focus, which also triggers setEtText through the focus listener. Other actions go through
     * the window and then onTouchEvent, which is the same path Activity.dispatchTouchEvent takes
     * for non-down events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Only a focused EditText can make this true; any other focus keeps the keyboard as it
            // is.
            if (isShouldHideInput(currentFocus, ev)) {
                // Inside apply the focused view is the receiver, and hintKeyBoard is called on the
                // activity explicitly.
                currentFocus?.apply {
                    this@OneButtonComfortAddActivity.hintKeyBoard()
                    // Clearing focus here is what makes the name field's focus listener refill an
                    // empty name.
                    binding.etVeComfortMode.clearFocus()
                }
            }
            // Down events still go through the normal Activity dispatch after the keyboard
            // handling.
            return super.dispatchTouchEvent(ev)
        }
        // Returns true when the window consumed the event, otherwise whatever onTouchEvent
        // returns.
        return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)
    }

    /**
     * 获取是否应该隐藏输入
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch against the view's window rectangle with strict inequalities.
        // Example: a field at left 40, top 200, width 300, height 60 counts a touch as inside only
        // when 40 < x < 340 and 200 < y < 260. A touch at y = 260 is outside and hides the
        // keyboard.
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Returns true, meaning hide, when the touch lies outside that rectangle.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditView，则不需要隐藏输入
        return false
    }

    /**
     * Handles the three sections driven by checked-change events. These also fire for the
     * programmatic isChecked assignments in initBean.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            // Opening the seat section always shows its group. The heat and ventilation toggles
            // appear only when capability "1-1-10-1" is supported along with both seat modes. The
            // running time row follows its own capability code.
            R.id.checkbox_seat -> {
                if (isChecked) {
                    binding.seatGroup.show()
                    if (VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() && seatSupportHeatMode()) {
                        binding.checkSeatHeating.show()
                        binding.checkSeatVentilation.show()
                    }
                    binding.seatRunningTime.visible(VehicleRepository.isSupportCapability("1-1-10-1-1"))
                    // The section divider swaps with the open group, so only one separator is
                    // visible at a time.
                    binding.veDividerSeat.gone()
                } else {
                    binding.seatGroup.gone()
                    binding.checkSeatHeating.gone()
                    binding.checkSeatVentilation.gone()
                    binding.seatRunningTime.gone()
                    binding.veDividerSeat.show()
                }
            }
            // Wheel heating only shows or hides its running time row and swaps the two dividers.
            R.id.checkbox_wheel -> {
                if (isChecked) {
                    binding.wheelRunningTime.show()
                    binding.veDividerWheelChecked.show()
                    binding.veDividerWheel.gone()
                } else {
                    binding.wheelRunningTime.gone()
                    binding.veDividerWheelChecked.gone()
                    binding.veDividerWheel.show()
                }
            }
            // Windscreen heating follows the same show, hide and divider-swap pattern.
            R.id.checkbox_front_heating -> {
                if (isChecked) {
                    binding.frontRunningTime.show()
                    binding.veDividerFrontChecked.show()
                    binding.veFrontHeating.gone()
                } else {
                    binding.frontRunningTime.gone()
                    binding.veDividerFrontChecked.gone()
                    binding.veFrontHeating.show()
                }
            }
        }
        // Runs for every change, including unchecking, so the save buttons always reflect the
        // current count.
        updateButton()
    }

    /**
     * Click handlers for the AC and defrost boxes. When this runs, the box already holds its new
     * state.
     */
    override fun onClick(v: View?) {
        // The base class handles the click first.
        super.onClick(v)
        when (v?.id) {
            // AC conflicts with front defrost. If front defrost is on, the dialog lets the user
            // keep AC and turn front defrost off, or cancel and undo the AC tick. Without the
            // conflict, AC simply opens or closes.
            R.id.ac_checkbox -> {
                if (binding.acCheckbox.isChecked) {
                    if (binding.frontDeCheckbox.isChecked) {
                        //冲突提示
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(
                                R.string.ve_open_notice,
                                getString(R.string.ve_remote_air),
                                getString(R.string.ve_air_defrost)
                            ),
                            positiveText = ResourceUtils.getString(R.string.base_sure),
                            positiveListener = {
                                acCheckOpen()
                                frontDeCheckClose()
                                updateButton()
                            },
                            negativeText = ResourceUtils.getString(R.string.base_cancel),
                            negativeListener = {
                                acCheckClose()
                            }
                        )
                        // Returning here leaves the button refresh to the dialog's positive
                        // callback. Cancelling restores the state the buttons were computed for.
                        return
                    } else {
                        acCheckOpen()
                    }
                } else {
                    acCheckClose()
                }
                updateButton()
            }
            // Front defrost conflicts with both AC and rear defrost, giving three dialog cases.
            // With both on, the message names both and confirming closes both. With only AC on,
            // confirming closes AC. With only rear defrost on, confirming closes rear defrost. In
            // every case cancelling undoes the front defrost tick.
            R.id.front_de_checkbox -> {
                val isOpen = binding.frontDeCheckbox.isChecked
                if (isOpen) {
                    // The message joins both conflicting items' names with " & ".
                    if (binding.acCheckbox.isChecked && binding.rearDeCheckbox.isChecked) {
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(
                                R.string.ve_open_notice,
                                getString(R.string.ve_air_defrost),
                                getString(R.string.ve_remote_air) + " & " + getString(R.string.ve_remote_back_up_ice)
                            ),
                            positiveText = ResourceUtils.getString(R.string.base_sure),
                            positiveListener = {
                                frontDeCheckOpen()
                                acCheckClose()
                                rearDeCheckClose()
                                updateButton()
                            },
                            negativeText = ResourceUtils.getString(R.string.base_cancel),
                            negativeListener = {
                                frontDeCheckClose()
                            }
                        )
                        return
                    } else if (binding.acCheckbox.isChecked && !binding.rearDeCheckbox.isChecked) {
                        // Only AC is on, so confirming closes just AC.
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(
                                R.string.ve_open_notice,
                                getString(R.string.ve_air_defrost),
                                getString(R.string.ve_remote_air)
                            ),
                            positiveText = ResourceUtils.getString(R.string.base_sure),
                            positiveListener = {
                                frontDeCheckOpen()
                                acCheckClose()
                                updateButton()
                            },
                            negativeText = ResourceUtils.getString(R.string.base_cancel),
                            negativeListener = {
                                frontDeCheckClose()
                            }
                        )
                        return
                    } else if (!binding.acCheckbox.isChecked && binding.rearDeCheckbox.isChecked) {
                        // Only rear defrost is on, so confirming closes just rear defrost.
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(
                                R.string.ve_open_notice,
                                getString(R.string.ve_air_defrost),
                                getString(R.string.ve_remote_back_up_ice)
                            ),
                            positiveText = ResourceUtils.getString(R.string.base_sure),
                            positiveListener = {
                                frontDeCheckOpen()
                                rearDeCheckClose()
                                updateButton()
                            },
                            negativeText = ResourceUtils.getString(R.string.base_cancel),
                            negativeListener = {
                                frontDeCheckClose()
                            }
                        )
                        return
                    }
                    // Neither AC nor rear defrost is on, so front defrost opens with no prompt.
                    frontDeCheckOpen()
                } else {
                    frontDeCheckClose()
                }
                updateButton()
            }
            // Rear defrost conflicts only with front defrost; confirming keeps rear and closes
            // front.
            R.id.rear_de_checkbox -> {
                if (binding.rearDeCheckbox.isChecked) {
                    if (binding.frontDeCheckbox.isChecked) {
                        //冲突
                        DialogFactory.showMsgDialog(
                            message = ResourceUtils.getString(
                                R.string.ve_open_notice,
                                getString(R.string.ve_remote_back_up_ice),
                                getString(R.string.ve_air_defrost)
                            ),
                            positiveText = ResourceUtils.getString(R.string.base_sure),
                            positiveListener = {
                                rearDeCheckOpen()
                                frontDeCheckClose()
                                updateButton()
                            },
                            negativeText = ResourceUtils.getString(R.string.base_cancel),
                            negativeListener = {
                                rearDeCheckClose()
                            }
                        )
                        return
                    }
                    // No front defrost is on, so rear defrost opens with no prompt.
                    rearDeCheckOpen()
                } else {
                    rearDeCheckClose()
                }
                updateButton()
            }
        }
    }

    /**
     * Handles the remaining clicks routed through the base class's onLazyClick: the save buttons
     * and the value pickers.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // Builds the request, sets runModel to 1 before sending so the response observer sees
            // it, then creates or updates depending on whether bean is null. A null
            // createComfortBean sends nothing.
            R.id.ve_comfort_save_and_run -> {
                getOneButtonBean()
                runModel = 1
                if (bean == null) {
                    createComfortBean?.let { model.createComfortModel(it) }
                } else {
                    createComfortBean?.let { model.updateComfortModel(it) }
                }
            }
            // Same as save-and-run, but with runModel set to 0, so the published pair carries
            // false.
            R.id.ve_comfort_save -> {
                getOneButtonBean()
                runModel = 0
                if (bean == null) {
                    createComfortBean?.let { model.createComfortModel(it) }
                } else {
                    createComfortBean?.let { model.updateComfortModel(it) }
                }
            }
            // Seeds the picker with a copy of DefaultValue.AIR_TEMP whose default is the current
            // temperature, so the shared default stays as it is. The chosen item is stored and
            // shown with the temperature unit.
            R.id.ac_name -> {
                DialogExtension.showSetComfortDialog(
                    DefaultValue.AIR_TEMP.copy(default = defaultAcTemp),
                    getString(R.string.ve_ac_temperature),
                    "℃",
                    false,
                    object : OnWheelSelectedListener {
                        // Wheel items are cast to Int and become the new defaultAcTemp.
                        override fun onSelected(item: Any, position: Int) {
                            defaultAcTemp = item as Int
                            binding.acName.setDesc("$item ${getString(R.string.base_temp)}")
                        }
                    }
                )
            }
            // Same seeding pattern for the AC running time. unit = true is passed and the minute
            // unit is appended to the text.
            R.id.ac_running_time -> {
                DialogExtension.showSetComfortDialog(
                    DefaultValue.AIR_TIME.copy(default = defaultAcRunTime),
                    showAutoStopHint = true,
                    onValueSelectedListener = object : OnWheelSelectedListener {
                        override fun onSelected(item: Any, position: Int) {
                            defaultAcRunTime = item as Int
                            binding.acRunningTime.setDesc("$item ${getString(R.string.base_minute)}")
                        }
                    }
                )
            }
            // Reuses setFrontDefrosterTime, the same picker handleErrorType opens.
            R.id.front_de_running_time -> {
                setFrontDefrosterTime()
            }
            // Same seeding pattern, using the rearDemisterTime entry.
            R.id.rear_de_running_time -> {
                DialogExtension.showSetComfortDialog(
                    DefaultValue.getRearDemisterTime().copy(default = defaultRearDeRunTime),
                    showAutoStopHint = true,
                    onValueSelectedListener = object : OnWheelSelectedListener {
                        override fun onSelected(item: Any, position: Int) {
                            defaultRearDeRunTime = item as Int
                            binding.rearDeRunningTime.setDesc("$item ${getString(R.string.base_minute)}")
                        }
                    }
                )
            }
            // Opens the per-seat level dialog, for either ventilation or heating, chosen by
            // checkVenChecked.
            R.id.seat_position -> {
                // Chooses the dialog title. With both modes supported it follows the toggle:
                // ventilation label if ventilation is checked, heat label otherwise. An air-only
                // vehicle gets the blow label, a heat-only vehicle the heat label, and anything
                // else the generic seat label.
                val type = when {
                    VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() &&
                            seatSupportHeatMode() -> {
                        if (binding.checkSeatVentilation.isChecked()) getString(R.string.ve_chair_air_module_status)
                        else getString(R.string.ve_heat)
                    }
                    VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() &&
                            !seatSupportHeatMode() -> {
                        getString(R.string.ve_remote_seat_blow)
                    }
                    VehicleRepository.isSupportCapability("1-1-10-1") && !seatSupportAirMode() &&
                            seatSupportHeatMode() -> {
                        getString(R.string.ve_remote_seat_heat)
                    }
                    else -> getString(R.string.ve_remote_seat_comfortable)
                }
                // Declared without values. Each branch below assigns every one of them exactly
                // once, as Kotlin's definite assignment requires.
                val frontLeftLevel: Int
                val isLeftFrontSupportAdjust: Boolean
                val frontRightLevel: Int
                val isRightFrontSupportAdjust: Boolean
                val backLeftLevel: Int
                val isLeftBackSupportAdjust: Boolean
                val backRightLevel: Int
                val isRightBackSupportAdjust: Boolean
                val thirdLeftLevel : Int
                val isLeftThirdRowSupportAdjust : Boolean
                val thirdRightLevel : Int
                val isRightThirdRowSupportAdjust : Boolean
                // For each seat, the level passed to SeatData is 3 or 9 only when the seat's
                // "Default" capability is absent; if it is present, the level is 0. 3 is checked
                // before 9, so 3 wins when both are reported. Example: Default absent, Air3
                // absent, Air9 present gives frontLeftLevel 9.
                if (checkVenChecked()) {
                    frontLeftLevel =
                        if (!VehicleRepository.isSupportCapability(chairControlLeftFrontAirDefault)) {
                            if (VehicleRepository.isSupportCapability(chairControlLeftFrontAir3)) 3
                            else if (VehicleRepository.isSupportCapability(chairControlLeftFrontAir9)) 9
                            else 0
                        } else 0
                    // The adjust flag depends only on whether the seat's own mode capability is
                    // supported, not on the level checks above.
                    isLeftFrontSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftFrontAir)
                } else {
                    frontLeftLevel =
                        if (!VehicleRepository.isSupportCapability(chairControlLeftFrontHeatDefault)) {
                            if (VehicleRepository.isSupportCapability(chairControlLeftFrontHeat3)) 3
                            else if (VehicleRepository.isSupportCapability(chairControlLeftFrontHeat9)) 9
                            else 0
                        } else 0
                    isLeftFrontSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftFrontHeat)
                }
                // Right front seat, same level and adjust rules, using the right-hand capability
                // helpers.
                if (checkVenChecked()) {
                    frontRightLevel =
                        if (!VehicleRepository.isSupportCapability(chairControlRightFrontAirDefault)) {
                            if (VehicleRepository.isSupportCapability(chairControlRightFrontAir3)) 3
                            else if (VehicleRepository.isSupportCapability(chairControlRightFrontAir9)) 9
                            else 0
                        } else 0
                    isRightFrontSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightFrontAir)
                } else {
                    frontRightLevel =
                        if (!VehicleRepository.isSupportCapability(chairControlRightFrontHeatDefault)) {
                            if (VehicleRepository.isSupportCapability(chairControlRightFrontHeat3)) 3
                            else if (VehicleRepository.isSupportCapability(chairControlRightFrontHeat9)) 9
                            else 0
                        } else 0
                    isRightFrontSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightFrontHeat)
                }
                // Rear seats follow the same rule with literal capability codes in place of helper
                // functions; the heat and ventilation branches use different codes.
                if (checkVenChecked()) {
                    backLeftLevel =
                        if (!VehicleRepository.isSupportCapability("1-1-10-1-11")) {
                            if (VehicleRepository.isSupportCapability("1-1-10-1-23")) 3
                            else if (VehicleRepository.isSupportCapability("1-1-10-1-24")) 9
                            else 0
                        } else 0
                    isLeftBackSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftBackAir)
                } else {
                    backLeftLevel =
                        if (!VehicleRepository.isSupportCapability("1-1-10-1-9")) {
                            if (VehicleRepository.isSupportCapability("1-1-10-1-21")) 3
                            else if (VehicleRepository.isSupportCapability("1-1-10-1-22")) 9
                            else 0
                        } else 0
                    isLeftBackSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftBackHeat)
                }
                // Right rear seat, same pattern with its own literal codes.
                if (checkVenChecked()) {
                    backRightLevel =
                        if (!VehicleRepository.isSupportCapability("1-1-10-1-12")) {
                            if (VehicleRepository.isSupportCapability("1-1-10-1-27")) 3
                            else if (VehicleRepository.isSupportCapability("1-1-10-1-28")) 9
                            else 0
                        } else 0
                    isRightBackSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightBackAir)
                } else {
                    backRightLevel =
                        if (!VehicleRepository.isSupportCapability("1-1-10-1-10")) {
                            if (VehicleRepository.isSupportCapability("1-1-10-1-25")) 3
                            else if (VehicleRepository.isSupportCapability("1-1-10-1-26")) 9
                            else 0
                        } else 0
                    isRightBackSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightBackHeat)
                }

                // Third row left, same pattern. A level of 0 results when neither the 3 nor the 9
                // code is supported.
                if (checkVenChecked()) {
                    thirdLeftLevel = if (!VehicleRepository.isSupportCapability("1-1-10-1-41")){
                        if (VehicleRepository.isSupportCapability("1-1-10-1-35")) 3
                        else if (VehicleRepository.isSupportCapability("1-1-10-1-36")) 9
                        else 0
                    } else 0
                    isLeftThirdRowSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)
                } else {
                    // Heating variant of the third row left check.
                    thirdLeftLevel = if (!VehicleRepository.isSupportCapability("1-1-10-1-39")){
                        if (VehicleRepository.isSupportCapability("1-1-10-1-31")) 3
                        else if (VehicleRepository.isSupportCapability("1-1-10-1-32")) 9
                        else 0
                    } else 0
                    isLeftThirdRowSupportAdjust = VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)
                }

                // Third row right, ventilation codes.
                if (checkVenChecked()) {
                    thirdRightLevel = if (!VehicleRepository.isSupportCapability("1-1-10-1-42")){
                        if (VehicleRepository.isSupportCapability("1-1-10-1-37")) 3
                        else if (VehicleRepository.isSupportCapability("1-1-10-1-38")) 9
                        else 0
                    } else 0
                    isRightThirdRowSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)
                } else {
                    // Third row right, heating codes.
                    thirdRightLevel = if (!VehicleRepository.isSupportCapability("1-1-10-1-40")){
                        if (VehicleRepository.isSupportCapability("1-1-10-1-33")) 3
                        else if (VehicleRepository.isSupportCapability("1-1-10-1-34")) 9
                        else 0
                    } else 0
                    isRightThirdRowSupportAdjust = VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)
                }

                // Ventilation mode: the dialog opens with the six ventilation positions, and its
                // callback writes all six back.
                if (checkVenChecked()) {
                    val thirdLeftSeatData = SeatData(defaultThirdLeftSeatPosVen,thirdLeftLevel,isLeftThirdRowSupportAdjust)
                    val thirdRightSeatData = SeatData(defaultThirdRightSeatPosVen,thirdRightLevel,isRightThirdRowSupportAdjust)
                    DialogExtension.showSetComfortSeatPositionDialog(
                        type,
                        SeatData(defaultLeftFrontSeatPosVen, frontLeftLevel, isLeftFrontSupportAdjust),
                        SeatData(defaultRightFrontSeatPosVen, frontRightLevel, isRightFrontSupportAdjust),
                        SeatData(defaultLeftRearSeatPosVen, backLeftLevel, isLeftBackSupportAdjust),
                        SeatData(defaultRightRearSeatPosVen, backRightLevel, isRightBackSupportAdjust),
                        thirdLeftSeatData,
                        thirdRightSeatData
                    ) { frontLeft, frontRight, backLeft, backRight,thirdLeft ,thirdRight->
                        defaultLeftFrontSeatPosVen = frontLeft
                        defaultRightFrontSeatPosVen = frontRight
                        defaultLeftRearSeatPosVen = backLeft
                        defaultRightRearSeatPosVen = backRight
                        defaultThirdLeftSeatPosVen = thirdLeft
                        defaultThirdRightSeatPosVen = thirdRight
                        // The summary must be refreshed before updateButton, because updateButton
                        // decides by comparing the summary text with the placeholder.
                        setSeatPositionAndTimerText()
                        updateButton()
                    }
                } else if (!binding.checkSeatVentilation.isChecked() || VehicleRepository.isSupportCapability("1-1-10-1")
                    && !seatSupportAirMode() && seatSupportHeatMode()
                ) {
                    // Reaching here means checkVenChecked() was false, so the ventilation toggle
                    // is unchecked. The condition therefore always holds, and the heating dialog
                    // opens whenever the ventilation one does not.
                    val thirdLeftSeatData = SeatData(defaultThirdLeftSeatPosHeat,thirdLeftLevel,isLeftThirdRowSupportAdjust)
                    val thirdRightSeatData = SeatData(defaultThirdRightSeatPosHeat,thirdRightLevel,isRightThirdRowSupportAdjust)
                    DialogExtension.showSetComfortSeatPositionDialog(
                        type,
                        SeatData(defaultLeftFrontSeatPosHeat, frontLeftLevel, isLeftFrontSupportAdjust),
                        SeatData(defaultRightFrontSeatPosHeat, frontRightLevel, isRightFrontSupportAdjust),
                        SeatData(defaultLeftRearSeatPosHeat, backLeftLevel, isLeftBackSupportAdjust),
                        SeatData(defaultRightRearSeatPosHeat, backRightLevel, isRightBackSupportAdjust),
                        thirdLeftSeatData,
                        thirdRightSeatData
                    ) { frontLeft, frontRight, backLeft, backRight,thirdLeft,thirdRight ->
                        defaultLeftFrontSeatPosHeat = frontLeft
                        defaultRightFrontSeatPosHeat = frontRight
                        defaultLeftRearSeatPosHeat = backLeft
                        defaultRightRearSeatPosHeat = backRight
                        defaultThirdLeftSeatPosHeat = thirdLeft
                        defaultThirdRightSeatPosHeat = thirdRight
                        // Same ordering as the ventilation callback: summary first, then buttons.
                        setSeatPositionAndTimerText()
                        updateButton()
                    }
                }
            }
            // Ventilation and heating share the SEAT_TIME picker. It is seeded from the field for
            // the current mode, and the choice is written back only to that field.
            R.id.seat_running_time -> {
                DialogExtension.showSetComfortDialog(
                    DefaultValue.SEAT_TIME.copy(default = if (checkVenChecked()) defaultSeatVenRunTime else defaultSeatHeatRunTime),
                    showAutoStopHint = true,
                    onValueSelectedListener = object : OnWheelSelectedListener {
                        override fun onSelected(item: Any, position: Int) {
                            if (checkVenChecked()) {
                                defaultSeatVenRunTime = item as Int
                            } else {
                                defaultSeatHeatRunTime = item as Int
                            }
                            // The one running time row shows whichever mode's time was just
                            // chosen.
                            binding.seatRunningTime.setDesc("$item ${getString(R.string.base_minute)}")
                        }
                    }
                )
            }
            // Steering wheel time picker, seeded from defaultWheelRuntime like the others.
            R.id.wheel_running_time -> {
                DialogExtension.showSetComfortDialog(
                    DefaultValue.STEERING_WHEEL_TIME.copy(default = defaultWheelRuntime),
                    showAutoStopHint = true,
                    onValueSelectedListener = object : OnWheelSelectedListener {
                        override fun onSelected(item: Any, position: Int) {
                            defaultWheelRuntime = item as Int
                            binding.wheelRunningTime.setDesc("$item ${getString(R.string.base_minute)}")
                        }
                    }
                )
            }
            // Reuses setWindshieldTime, the same picker handleErrorType opens.
            R.id.front_running_time -> {
                setWindshieldTime()
            }
        }
    }

    /**
     * Each open helper checks its box, shows its detail group and hides the divider. The close
     * helpers do the reverse. The dialogs use them to apply their outcome.
     */
    fun rearDeCheckOpen() {
        binding.rearDeCheckbox.setDefaultChecked(true)
        binding.rearDeGroup.show()
        binding.veDividerRearDe.gone()
    }

    fun frontDeCheckOpen() {
        binding.frontDeCheckbox.setDefaultChecked(true)
        binding.frontDeGroup.show()
        binding.veDividerFrontDe.gone()
    }

    fun acCheckOpen() {
        binding.acCheckbox.setDefaultChecked(true)
        binding.acGroup.show()
        binding.veDividerAc.gone()
    }


    /**
     * Close helpers: uncheck the box, hide the detail group and show the divider again.
     */
    fun rearDeCheckClose() {
        binding.rearDeCheckbox.setDefaultChecked(false)
        binding.rearDeGroup.gone()
        binding.veDividerRearDe.show()
    }

    fun acCheckClose() {
        binding.acCheckbox.setDefaultChecked(false)
        binding.acGroup.gone()
        binding.veDividerAc.show()
    }

    fun frontDeCheckClose() {
        binding.frontDeCheckbox.setDefaultChecked(false)
        binding.frontDeGroup.gone()
        binding.veDividerFrontDe.show()
    }

    /**
     * Builds the seat summary for the current mode. A seat is listed only if its position is above
     * 0, the mode is supported and the seat's capability is reported. If no position is set, or
     * every set seat is filtered out, the placeholder ve_select is shown.
     */
    fun setSeatPositionAndTimerText() {
        if (checkVenChecked()) {
            binding.seatRunningTime.setDesc("$defaultSeatVenRunTime ${getString(R.string.base_minute)}")
            // All six positions at 0 shows the placeholder directly.
            if (defaultLeftFrontSeatPosVen == 0 && defaultRightFrontSeatPosVen == 0
                && defaultLeftRearSeatPosVen == 0 && defaultRightRearSeatPosVen == 0
                && defaultThirdLeftSeatPosVen == 0 && defaultThirdRightSeatPosVen == 0) {
                binding.seatPosition.setDesc(getString(R.string.ve_select))
            } else {
                var type = ""
                // Names are joined with "、". Only the first name has no prefix, so the string may
                // start with a separator.
                if (defaultLeftFrontSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftFrontAir)
                ) type += getString(R.string.ve_front_left_seat)
                if (defaultRightFrontSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlRightFrontAir)
                ) type += "、${getString(R.string.ve_front_right_seat)}"
                if (defaultLeftRearSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftBackAir)
                ) type += "、${getString(R.string.ve_rear_left_seat)}"
                if (defaultRightRearSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlRightBackAir)
                ) type += "、${getString(R.string.ve_rear_right_seat)}"
                if (defaultThirdLeftSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)
                ) type += "、${getString(R.string.ve_third_left_seat)}"
                if (defaultThirdRightSeatPosVen > 0 && seatSupportAirMode()
                    && VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)
                ) type += "、${getString(R.string.ve_third_right_seat)}"
                // Example: only rear-left and third-right set gives "、RL、TR", which becomes
                // "RL、TR". Only one leading separator can occur.
                if (type.startsWith("、")) type = type.substring(1, type.length)
                binding.seatPosition.setDesc(type.ifEmpty { getString(R.string.ve_select) })
            }
        } else {
            // Heating branch, built the same way from the heat positions and heat capabilities.
            binding.seatRunningTime.setDesc("$defaultSeatHeatRunTime ${getString(R.string.base_minute)}")
            if (defaultLeftFrontSeatPosHeat == 0 && defaultRightFrontSeatPosHeat == 0
                && defaultLeftRearSeatPosHeat == 0 && defaultRightRearSeatPosHeat == 0
                && defaultThirdLeftSeatPosHeat == 0 && defaultThirdRightSeatPosHeat == 0) {
                binding.seatPosition.setDesc(getString(R.string.ve_select))
            } else {
                var type = ""
                if (defaultLeftFrontSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftFrontHeat)
                ) type += getString(R.string.ve_front_left_seat)
                if (defaultRightFrontSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlRightFrontHeat)
                ) type += "、${getString(R.string.ve_front_right_seat)}"
                if (defaultLeftRearSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftBackHeat)
                ) type += "、${getString(R.string.ve_rear_left_seat)}"
                if (defaultRightRearSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlRightBackHeat)
                ) type += "、${getString(R.string.ve_rear_right_seat)}"
                if (defaultThirdLeftSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)
                ) type += "、${getString(R.string.ve_third_left_seat)}"
                if (defaultThirdRightSeatPosHeat > 0 && seatSupportHeatMode()
                    && VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)
                ) type += "、${getString(R.string.ve_third_right_seat)}"
                // Same leading-separator trim as the ventilation branch.
                if (type.startsWith("、")) type = type.substring(1, type.length)
                binding.seatPosition.setDesc(type.ifEmpty { getString(R.string.ve_select) })
            }
        }
    }

    /**
     * 座椅调节选中的是座椅通风
     */
    fun checkVenChecked(): Boolean {
        // && binds tighter than ||. The result is true when the ventilation toggle is checked, or
        // when the vehicle supports "1-1-10-1" with air only, where the toggles are hidden.
        return binding.checkSeatVentilation.isChecked() ||
                VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() && !seatSupportHeatMode()
    }

    /**
     * 座椅调节选中的是座椅加热
     */
    fun checkHeatChecked(): Boolean {
        // Heating counterpart: true when the heating toggle is checked, or on a heat-only vehicle.
        return binding.checkSeatHeating.isChecked() ||
                VehicleRepository.isSupportCapability("1-1-10-1") && !seatSupportAirMode() && seatSupportHeatMode()
    }

    /**
     * 前挡风玻璃加热运行时间设置
     */
    fun setWindshieldTime() {
        // Seeds the windshield picker with the current time.
        DialogExtension.showSetComfortDialog(
            DefaultValue.getWindshieldTime().copy(default = defaultFrontRunTime),
            showAutoStopHint = true,
            onValueSelectedListener = object : OnWheelSelectedListener {
                override fun onSelected(item: Any, position: Int) {
                    // Assigning through the property runs its setter, so picking an in-range time
                    // clears a warning shown for errorType.
                    defaultFrontRunTime = item as Int
                    binding.frontRunningTime.setDesc("$defaultFrontRunTime ${getString(R.string.base_minute)}")
                }
            }
        )
    }

    /**
     * 前除霜调节时长
     */
    fun setFrontDefrosterTime() {
        // Seeds the front defrost picker with the current time; the choice is stored and shown in
        // minutes.
        DialogExtension.showSetComfortDialog(
            DefaultValue.FRONT_DEMISTER_TIME.copy(default = defaultFrontDeRunTime),
            showAutoStopHint = true,
            onValueSelectedListener = object : OnWheelSelectedListener {
                override fun onSelected(item: Any, position: Int) {
                    defaultFrontDeRunTime = item as Int
                    binding.frontDeRunningTime.setDesc("$defaultFrontDeRunTime ${getString(R.string.base_minute)}")
                }
            }
        )
    }

    /**
     * 空调
     * 前除霜
     * 后除霜
     * 座椅
     * 方向盘
     * 前风挡玻璃
     */
    fun updateButton() {
        // Counts the checked items. Saving needs at least two, and if the seat item is one of
        // them, the seat summary must not be the placeholder. Examples: AC alone stays disabled;
        // AC plus wheel enables; AC plus seat with no seat chosen stays disabled.
        var i = 0
        if (binding.acCheckbox.isChecked) i++
        if (binding.frontDeCheckbox.isChecked) i++
        if (binding.rearDeCheckbox.isChecked) i++
        if (binding.checkboxSeat.isChecked) i++
        if (binding.checkboxWheel.isChecked) i++
        if (binding.checkboxFrontHeating.isChecked) i++
        val type = binding.seatPosition.getDesc() == getString(R.string.ve_select)

        // With && before ||, this reads (seat checked and a seat chosen) or (seat not checked).
        if (i >= 2) {
            if (binding.checkboxSeat.isChecked && !type || !binding.checkboxSeat.isChecked) {
                buttonAble()
            } else {
                buttonEnable()
            }
        } else {
            buttonEnable()
        }
    }

    /**
     * Sets both save buttons' isEnabled to false.
     */
    fun buttonEnable() {
        binding.veComfortSaveAndRun.isEnabled = false
        binding.veComfortSave.isEnabled = false
    }

    /**
     * Sets both save buttons' isEnabled to true.
     */
    fun buttonAble() {
        binding.veComfortSaveAndRun.isEnabled = true
        binding.veComfortSave.isEnabled = true
    }

    /**
     * Each section's group is shown only when its capability is present; otherwise its divider is
     * hidden. The seat section has three layouts: both modes with toggles and the generic title,
     * air-only, and heat-only. The single-mode layouts hide the toggles and swap the icon and
     * title.
     */
    fun initShowView() {
        if (VehicleRepository.isSupportCapability("1-1-9-1")) binding.acTotalGroup.show()
        else binding.veDividerAc.gone()

        if (VehicleRepository.isSupportCapability("1-1-9-1-6")) binding.frontDeTotalGroup.show()
        else binding.veDividerFrontDe.gone()

        if (VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() && seatSupportHeatMode()) {
            binding.seatTotalGroup.show()
            binding.veSeatTitle.text = getString(R.string.ve_remote_seat_comfortable)
        } else if (VehicleRepository.isSupportCapability("1-1-10-1") && seatSupportAirMode() && !seatSupportHeatMode()) {
            binding.seatTotalGroup.show()
            binding.checkSeatHeating.gone()
            binding.checkSeatVentilation.gone()
            binding.ivSeat.setImageResource(R.mipmap.vehicle_control_seat_ventilation_icon)
            binding.veSeatTitle.text = getString(R.string.ve_remote_seat_blow)
        } else if (VehicleRepository.isSupportCapability("1-1-10-1") && !seatSupportAirMode() && seatSupportHeatMode()) {
            binding.seatTotalGroup.show()
            binding.checkSeatHeating.gone()
            binding.checkSeatVentilation.gone()
            binding.ivSeat.setImageResource(R.mipmap.vehicle_control_seat_heating_icon)
            binding.veSeatTitle.text = getString(R.string.ve_remote_seat_heat)
        } else {
            binding.veDividerSeat.gone()
        }

        if (VehicleRepository.isSupportCapability("1-1-21-1")) binding.wheelTotalGroup.show()
        else binding.veDividerWheel.gone()

        if (VehicleRepository.isSupportCapability("1-1-22-1")) binding.frontHeatTotalGroup.show()
        else binding.veFrontHeating.gone()
    }

    /**
     * Loads stored preferences by capability code. Each duration is parsed with toIntOrNull. A
     * non-number, or a value outside the entry's min..max, falls back to the entry's default
     * rather than being clamped to the nearest bound. Example: a stored AC time of "abc", or one
     * above AIR_TIME.max, becomes AIR_TIME.default.
     */
    private fun initPreference() {

        // Temperature and AC time rows appear only with their own capability codes.
        binding.acName.visible(VehicleRepository.isSupportCapability("1-1-9-1-1"))
        binding.acRunningTime.visible(VehicleRepository.isSupportCapability("1-1-9-1-2"))

        // A missing preference leaves the field as initialised from DefaultValue.
        "1-1-9-1-1".getPreferenceValue()?.let {
            defaultAcTemp = it.toIntOrNull() ?: DefaultValue.AIR_TEMP.default
            if (defaultAcTemp < DefaultValue.AIR_TEMP.min || defaultAcTemp > DefaultValue.AIR_TEMP.max) defaultAcTemp =
                DefaultValue.AIR_TEMP.default
            binding.acName.setDesc("$defaultAcTemp ${getString(R.string.base_temp)}")
        }
        "1-1-9-1-2".getPreferenceValue()?.let {
            defaultAcRunTime = it.toIntOrNull() ?: DefaultValue.AIR_TIME.default
            if (defaultAcRunTime < DefaultValue.AIR_TIME.min || defaultAcRunTime > DefaultValue.AIR_TIME.max) defaultAcRunTime =
                DefaultValue.AIR_TIME.default
            binding.acRunningTime.setDesc("$defaultAcRunTime ${getString(R.string.base_minute)}")
        }

        // Seat preferences load only when basics info exists. seatHeatingType "2" loads
        // ventilation values, and only if air mode is supported; "1" loads heating values, and
        // only if heat mode is supported; other values load none.
        VehicleRepository.vehicleBasicsInfo?.let { info ->
            if (info.config?.seatHeatingType == "2" && seatSupportAirMode()) {
                // bean is read here, before initBean, so a null bean or seat preselects
                // ventilation. Per-seat positions are read only for capabilities reported through
                // isSupportCapabilityReturnCode's callback. They are parsed with toInt, which,
                // unlike the toIntOrNull used for durations, throws on non-numeric text.
                "1-1-10-1-1".getPreferenceValue()?.let { time ->
                    defaultSeatVenRunTime = time.toIntOrNull() ?: DefaultValue.SEAT_TIME.default
                    if (defaultSeatVenRunTime < DefaultValue.SEAT_TIME.min || defaultSeatVenRunTime > DefaultValue.SEAT_TIME.max) defaultSeatVenRunTime =
                        DefaultValue.SEAT_TIME.default
                    binding.seatRunningTime.setDesc("$defaultSeatVenRunTime ${getString(R.string.base_minute)}")
                }
                //没有座椅数据默认选中座椅通风
                if (bean?.seat == null) binding.checkSeatVentilation.setDefaultChecked(true)
                //左前座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftFrontAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultLeftFrontSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftFront, true)
                    }
                }
                //右前座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightFrontAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultRightFrontSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightFront, true)
                    }
                }
                //左后座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftBackAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultLeftRearSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftBack, true)
                    }
                }
                //右后座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightBackAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultRightRearSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightBack, true)
                    }
                }
                //第三排左座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftThreeRowAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultThirdLeftSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftThreeRow, true)
                    }
                }
                //第三排右座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightThreeRowAir) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultThirdRightSeatPosVen =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightThreeRow, true)
                    }
                }
            } else if (info.config?.seatHeatingType == "1" && seatSupportHeatMode()) {
                // Heating counterpart of the ventilation loading block: stores
                // defaultSeatHeatRunTime and preselects heating when bean has no seat.
                "1-1-10-1-1".getPreferenceValue()?.let { time ->
                    defaultSeatHeatRunTime = time.toIntOrNull() ?: DefaultValue.SEAT_TIME.default
                    if (defaultSeatHeatRunTime < DefaultValue.SEAT_TIME.min || defaultSeatHeatRunTime > DefaultValue.SEAT_TIME.max) defaultSeatHeatRunTime =
                        DefaultValue.SEAT_TIME.default
                    binding.seatRunningTime.setDesc("$defaultSeatHeatRunTime ${getString(R.string.base_minute)}")
                }
                //没有座椅数据默认选中座椅加热
                if (bean?.seat == null) binding.checkSeatHeating.setDefaultChecked(true)
                //左前座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftFrontHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultLeftFrontSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftFront, false)
                    }
                }
                //右前座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightFrontHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultRightFrontSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightFront, false)
                    }
                }
                //左后座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftBackHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultLeftRearSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftBack, false)
                    }
                }
                //右后座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightBackHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultRightRearSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightBack, false)
                    }
                }

                //第三排左座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlLeftThreeRowHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultThirdLeftSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.LeftThreeRow, false)
                    }
                }
                //第三排右座
                VehicleRepository.isSupportCapabilityReturnCode(chairControlRightThreeRowHeat) { capability ->
                    capability.getPreferenceValue()?.let { pos ->
                        defaultThirdRightSeatPosHeat =
                            getSupportAbilityValue(pos.toInt(), SeatPosition.RightThreeRow, false)
                    }
                }
            }
            // The summary refresh runs only when basics info is available.
            setSeatPositionAndTimerText()
        }
        // Steering wheel time, range-checked against STEERING_WHEEL_TIME.
        "1-1-21".getPreferenceValue()?.let {
            defaultWheelRuntime = it.toIntOrNull() ?: DefaultValue.STEERING_WHEEL_TIME.default
            if (defaultWheelRuntime < DefaultValue.STEERING_WHEEL_TIME.min || defaultWheelRuntime > DefaultValue.STEERING_WHEEL_TIME.max) defaultWheelRuntime =
                DefaultValue.STEERING_WHEEL_TIME.default
            binding.wheelRunningTime.setDesc("$defaultWheelRuntime ${getString(R.string.base_minute)}")
        }
        // The windshield time is not range-checked here; the property setter decides whether a
        // warning shows.
        "1-1-22".getPreferenceValue()?.let {
            defaultFrontRunTime = it.toIntOrNull() ?: DefaultValue.getWindshieldTime().default
            binding.frontRunningTime.setDesc("$defaultFrontRunTime ${getString(R.string.base_minute)}")
        }
        // Front defrost time, range-checked against FRONT_DEMISTER_TIME.
        "1-1-9-1-6".getPreferenceValue()?.let {
            defaultFrontDeRunTime = it.toIntOrNull() ?: DefaultValue.FRONT_DEMISTER_TIME.default
            if (defaultFrontDeRunTime < DefaultValue.FRONT_DEMISTER_TIME.min || defaultFrontDeRunTime > DefaultValue.FRONT_DEMISTER_TIME.max) defaultFrontDeRunTime =
                DefaultValue.FRONT_DEMISTER_TIME.default
            binding.frontDeRunningTime.setDesc("$defaultFrontDeRunTime ${getString(R.string.base_minute)}")
        }
    }

    /**
     * 设置默认值
     */
    fun initBean() {

        // These two reset the windshield and front defrost times to their DefaultValue defaults
        // when no stored preference holds them; an edited preset's own times then override them below.
        if ("1-1-22".getPreferenceValue() == null) defaultFrontRunTime = DefaultValue.getWindshieldTime().default
        if ("1-1-9-1-6".getPreferenceValue() == null) defaultFrontDeRunTime = DefaultValue.FRONT_DEMISTER_TIME.default

        // Edit mode only. A section is restored only when the vehicle has its capability and the
        // preset contains it. Values that fail toIntOrNull keep the current field value.
        bean?.let { bean ->
            binding.etVeComfortMode.setText(bean.templateName)

            // Restoring AC opens its group without a conflict dialog; the temperature and time
            // texts update only when present in the preset.
            if (VehicleRepository.isSupportCapability("1-1-9-1")) {
                bean.airConditioner?.let { ac ->
                    acCheckOpen()
                    ac.temperature?.let {
                        defaultAcTemp = it.toIntOrNull() ?: defaultAcTemp
                        binding.acName.setDesc("$defaultAcTemp ${getString(R.string.base_temp)}")
                    }
                    ac.operationTime?.let {
                        defaultAcRunTime = it.toIntOrNull() ?: defaultAcRunTime
                        binding.acRunningTime.setDesc("$defaultAcRunTime ${getString(R.string.base_minute)}")
                    }
                }
            }
            // Front defrost is restored the same way.
            if (VehicleRepository.isSupportCapability("1-1-9-1-6")) {
                bean.frontWindScreenDefrost?.let { frontDe ->
                    frontDeCheckOpen()
                    frontDe.operationTime?.let {
                        defaultFrontDeRunTime = it.toIntOrNull() ?: defaultFrontDeRunTime
                        binding.frontDeRunningTime.setDesc("$defaultFrontDeRunTime ${getString(R.string.base_minute)}")
                    }
                }
            }
            // Rear defrost is restored the same way.
            bean.rearWindScreenDefrost?.let { rearDe ->
                rearDeCheckOpen()
                rearDe.operationTime?.let {
                    defaultRearDeRunTime = it.toIntOrNull() ?: defaultRearDeRunTime
                    binding.rearDeRunningTime.setDesc("$defaultRearDeRunTime ${getString(R.string.base_minute)}")
                }
            }
            // The seat section is restored only under "1-1-10-1", and then only for: both modes
            // supported, air-only with operationMode "2", or heat-only with operationMode "1".
            // Example: a heat-only vehicle with a stored mode "2" leaves the seat section closed.
            if (seatSupportAirMode() || seatSupportHeatMode()) {
                bean.seat?.let { seat ->
                    if (VehicleRepository.isSupportCapability("1-1-10-1") && (seatSupportAirMode()
                                && seatSupportHeatMode() || seatSupportAirMode() && !seatSupportHeatMode()
                                && seat.operationMode == "2" || !seatSupportAirMode() &&
                                seatSupportHeatMode() && seat.operationMode == "1")
                    ) {
                        // This assignment fires onCheckedChanged, which shows the seat group and
                        // refreshes the buttons.
                        binding.checkboxSeat.isChecked = true
                        // The toggles are set only when both modes exist; otherwise
                        // checkVenChecked and checkHeatChecked follow from capabilities alone.
                        if (seatSupportAirMode() && seatSupportHeatMode()) {
                            if (seat.operationMode == "2") {
                                binding.checkSeatVentilation.setDefaultChecked(true)
                            } else {
                                binding.checkSeatHeating.setDefaultChecked(true)
                            }
                        }
                        // Built in the same "、" format as setSeatPositionAndTimerText and written
                        // straight to the summary.
                        var seatPosition = ""
                        //座椅通风
                        if (seat.operationMode == "2") {
                            //左前座
                            if (VehicleRepository.isSupportCapability(chairControlLeftFrontAir)) {
                                // A positive stored level goes through getSupportAbilityValue. A
                                // zero, a null or an unsupported seat stores 0, so the seat counts
                                // as unselected.
                                if ((seat.leftFront ?: 0) > 0) {
                                    defaultLeftFrontSeatPosVen = getSupportAbilityValue(
                                        seat.leftFront ?: 0,
                                        SeatPosition.LeftFront,
                                        true
                                    )
                                    seatPosition += getString(R.string.ve_front_left_seat)
                                } else {
                                    defaultLeftFrontSeatPosVen = 0
                                }
                            } else {
                                defaultLeftFrontSeatPosVen = 0
                            }
                            //右前座
                            if (VehicleRepository.isSupportCapability(chairControlRightFrontAir)) {
                                if ((seat.rightFront ?: 0) > 0) {
                                    defaultRightFrontSeatPosVen = getSupportAbilityValue(
                                        seat.rightFront ?: 0,
                                        SeatPosition.RightFront,
                                        true
                                    )
                                    seatPosition += "、${getString(R.string.ve_front_right_seat)}"
                                } else {
                                    defaultRightFrontSeatPosVen = 0
                                }
                            } else {
                                defaultRightFrontSeatPosVen = 0
                            }
                            //左后座
                            if (VehicleRepository.isSupportCapability(chairControlLeftBackAir)) {
                                if ((seat.leftBack ?: 0) > 0) {
                                    defaultLeftRearSeatPosVen = getSupportAbilityValue(
                                        seat.leftBack ?: 0,
                                        SeatPosition.LeftBack,
                                        true
                                    )
                                    seatPosition += "、${getString(R.string.ve_rear_left_seat)}"
                                } else {
                                    defaultLeftRearSeatPosVen = 0
                                }
                            } else {
                                defaultLeftRearSeatPosVen = 0
                            }
                            //右后座
                            if (VehicleRepository.isSupportCapability(chairControlRightBackAir)) {
                                if ((seat.rightBack ?: 0) > 0) {
                                    defaultRightRearSeatPosVen = getSupportAbilityValue(
                                        seat.rightBack ?: 0,
                                        SeatPosition.RightBack,
                                        true
                                    )
                                    seatPosition += "、${getString(R.string.ve_rear_right_seat)}"
                                } else {
                                    defaultRightRearSeatPosVen = 0
                                }
                            } else {
                                defaultRightRearSeatPosVen = 0
                            }

                            //第三排左座
                            if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)) {
                                // Third-row values follow the same rule: positive values are
                                // mapped, anything else stores 0.
                                if ((seat.leftThirdRow ?: 0) > 0) {
                                    defaultThirdLeftSeatPosVen = getSupportAbilityValue(
                                        seat.leftThirdRow ?: 0,
                                        SeatPosition.LeftThreeRow,
                                        true
                                    )
                                    seatPosition += "、${getString(R.string.ve_third_left_seat)}"
                                } else {
                                    defaultThirdLeftSeatPosVen = 0
                                }
                            } else {
                                defaultThirdLeftSeatPosVen = 0
                            }
                            //第三排右座
                            if (VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)) {
                                if ((seat.rightThirdRow ?: 0) > 0) {
                                    defaultThirdRightSeatPosVen = getSupportAbilityValue(
                                        seat.rightThirdRow ?: 0,
                                        SeatPosition.RightThreeRow,
                                        true
                                    )
                                    seatPosition += "、${getString(R.string.ve_third_right_seat)}"
                                } else {
                                    defaultThirdRightSeatPosVen = 0
                                }
                            } else {
                                defaultThirdRightSeatPosVen = 0
                            }
                            //座椅加热
                        } else if (seat.operationMode == "1") {
                            //左前座
                            if (VehicleRepository.isSupportCapability(chairControlLeftFrontHeat)) {
                                // Heating mode applies the same per-seat rule with the heat
                                // capabilities and false as the mode flag.
                                if ((seat.leftFront ?: 0) > 0) {
                                    defaultLeftFrontSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.leftFront ?: 0,
                                            SeatPosition.LeftFront,
                                            false
                                        )
                                    seatPosition += getString(R.string.ve_front_left_seat)
                                } else {
                                    defaultLeftFrontSeatPosHeat = 0
                                }
                            } else {
                                defaultLeftFrontSeatPosHeat = 0
                            }
                            //右前座
                            if (VehicleRepository.isSupportCapability(chairControlRightFrontHeat)) {
                                if ((seat.rightFront ?: 0) > 0) {
                                    defaultRightFrontSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.rightFront ?: 0,
                                            SeatPosition.RightFront,
                                            false
                                        )
                                    seatPosition += "、${getString(R.string.ve_front_right_seat)}"
                                } else {
                                    defaultRightFrontSeatPosHeat = 0
                                }
                            } else {
                                defaultRightFrontSeatPosHeat = 0
                            }
                            //左后座
                            if (VehicleRepository.isSupportCapability(chairControlLeftBackHeat)) {
                                if ((seat.leftBack ?: 0) > 0) {
                                    defaultLeftRearSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.leftBack ?: 0,
                                            SeatPosition.LeftBack,
                                            false
                                        )
                                    seatPosition += "、${getString(R.string.ve_rear_left_seat)}"
                                } else {
                                    defaultLeftRearSeatPosHeat = 0
                                }
                            } else {
                                defaultLeftRearSeatPosHeat = 0
                            }
                            //右后座
                            if (VehicleRepository.isSupportCapability(chairControlRightBackHeat)) {
                                if ((seat.rightBack ?: 0) > 0) {
                                    defaultRightRearSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.rightBack ?: 0,
                                            SeatPosition.RightBack,
                                            false
                                        )
                                    seatPosition += "、${getString(R.string.ve_rear_right_seat)}"
                                } else {
                                    defaultRightRearSeatPosHeat = 0
                                }
                            } else {
                                defaultRightRearSeatPosHeat = 0
                            }
                            //第三排左座
                            if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)) {
                                if ((seat.leftThirdRow ?: 0) > 0) {
                                    defaultThirdLeftSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.leftThirdRow ?: 0,
                                            SeatPosition.LeftThreeRow,
                                            false
                                        )
                                    seatPosition += "、${getString(R.string.ve_third_left_seat)}"
                                } else {
                                    defaultThirdLeftSeatPosHeat = 0
                                }
                            } else {
                                defaultThirdLeftSeatPosHeat = 0
                            }
                            //第三排右座
                            if (VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)) {
                                if ((seat.rightThirdRow ?: 0) > 0) {
                                    defaultThirdRightSeatPosHeat =
                                        getSupportAbilityValue(
                                            seat.rightThirdRow ?: 0,
                                            SeatPosition.RightThreeRow,
                                            false
                                        )
                                    seatPosition += "、${getString(R.string.ve_third_right_seat)}"
                                } else {
                                    defaultThirdRightSeatPosHeat = 0
                                }
                            } else {
                                defaultThirdRightSeatPosHeat = 0
                            }
                        }
                        // Strips the one possible leading separator when the first listed seat is
                        // not front-left.
                        if (seatPosition.startsWith("、")) {
                            seatPosition = seatPosition.substring(1, seatPosition.length)
                        }
                        // An empty result shows the placeholder, which keeps updateButton treating
                        // the seat item as unselected.
                        if (seatPosition.isEmpty()) seatPosition = getString(R.string.ve_select)
                        binding.seatPosition.setDesc(seatPosition)

                        // The stored time goes to the field for the stored mode, and only if that
                        // mode is supported.
                        seat.operationTime?.let {
                            if (seat.operationMode == "2" && seatSupportAirMode()) {
                                defaultSeatVenRunTime = it.toIntOrNull() ?: defaultSeatVenRunTime
                                binding.seatRunningTime.setDesc("$defaultSeatVenRunTime ${getString(R.string.base_minute)}")
                            } else if (seat.operationMode == "1" && seatSupportHeatMode()) {
                                defaultSeatHeatRunTime = it.toIntOrNull() ?: defaultSeatHeatRunTime
                                binding.seatRunningTime.setDesc("$defaultSeatHeatRunTime ${getString(R.string.base_minute)}")
                            }
                        }
                    }
                }
            }
            // Checking the box fires onCheckedChanged, which reveals the wheel time row.
            if (VehicleRepository.isSupportCapability("1-1-21-1")) {
                bean.steeringWheelHeat?.let {
                    binding.checkboxWheel.isChecked = true
                    it.operationTime?.let {
                        defaultWheelRuntime = it.toIntOrNull() ?: defaultWheelRuntime
                        binding.wheelRunningTime.setDesc("$defaultWheelRuntime ${getString(R.string.base_minute)}")
                    }
                }
            }
            if (VehicleRepository.isSupportCapability("1-1-22-1")) {
                bean.frontWindScreenHeat?.let {
                    // Fires onCheckedChanged for the windscreen section; its time then passes
                    // through the warning setter.
                    binding.checkboxFrontHeating.isChecked = true
                    it.operationTime?.let {
                        defaultFrontRunTime = it.toIntOrNull() ?: defaultFrontRunTime
                        binding.frontRunningTime.setDesc("$defaultFrontRunTime ${getString(R.string.base_minute)}")
                    }
                }
            }
            // Recomputed once after the whole preset is applied, using the summary text set above.
            updateButton()
        }
        // Runs in both create and edit mode, after all values are in place, so the reopened picker
        // starts from them.
        handleErrorType()
    }

    /**
     * Opens the windshield or front defrost picker for the matching errorType; any other value, or
     * null, does nothing.
     */
    fun handleErrorType() {
        errorType?.let {
            when (it) {
                "FrontRunTime" -> setWindshieldTime()
                "FrontDeRunTime" -> setFrontDefrosterTime()
            }
        }
    }

    /**
     * 获取舒适模式数据
     */
    fun getOneButtonBean() {
        // Each section is included only when its box is checked; unchecked sections stay null in
        // the request.
        val acBean = if (binding.acCheckbox.isChecked) {
            ComfortModelBean(defaultAcTemp.toString(), defaultAcRunTime.toString())
        } else null
        val frontDeBean = if (binding.frontDeCheckbox.isChecked) {
            ComfortModelBean(operationTime = defaultFrontDeRunTime.toString())
        } else null
        val rearDeBean = if (binding.rearDeCheckbox.isChecked) {
            ComfortModelBean(operationTime = defaultRearDeRunTime.toString())
        } else null
        // A heat seat bean is built first and then replaced if ventilation applies, so ventilation
        // wins when both checks are true. A seat without capability sends null; a supported seat
        // sends its position, which may be 0.
        var seatBean = if (binding.checkboxSeat.isChecked && checkHeatChecked()) {
            ComfortSeatBean(
                leftFront = if (VehicleRepository.isSupportCapability(chairControlLeftFrontHeat)) defaultLeftFrontSeatPosHeat else null,
                rightFront = if (VehicleRepository.isSupportCapability(chairControlRightFrontHeat)) defaultRightFrontSeatPosHeat else null,
                leftBack = if (VehicleRepository.isSupportCapability(chairControlLeftBackHeat)) defaultLeftRearSeatPosHeat else null,
                rightBack = if (VehicleRepository.isSupportCapability(chairControlRightBackHeat)) defaultRightRearSeatPosHeat else null,
                leftThirdRow = if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)) defaultThirdLeftSeatPosHeat else null,
                rightThirdRow = if (VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)) defaultThirdRightSeatPosHeat else null,
                operationMode = "1",
                operationTime = defaultSeatHeatRunTime.toString()
            )
        } else null
        // Ventilation seat bean with operationMode "2" and the ventilation run time.
        if (binding.checkboxSeat.isChecked && checkVenChecked()) {
            seatBean = ComfortSeatBean(
                leftFront = if (VehicleRepository.isSupportCapability(chairControlLeftFrontAir)) defaultLeftFrontSeatPosVen else null,
                rightFront = if (VehicleRepository.isSupportCapability(chairControlRightFrontAir)) defaultRightFrontSeatPosVen else null,
                leftBack = if (VehicleRepository.isSupportCapability(chairControlLeftBackAir)) defaultLeftRearSeatPosVen else null,
                rightBack = if (VehicleRepository.isSupportCapability(chairControlRightBackAir)) defaultRightRearSeatPosVen else null,
                leftThirdRow = if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)) defaultThirdLeftSeatPosVen else null,
                rightThirdRow = if (VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)) defaultThirdRightSeatPosVen else null,
                operationMode = "2",
                operationTime = defaultSeatVenRunTime.toString()
            )
        }
        // Windscreen heating uses defaultFrontRunTime, which may be out of range when no errorType
        // warning is shown.
        val frontHeatBean = if (binding.checkboxFrontHeating.isChecked) {
            ComfortModelBean(operationTime = defaultFrontRunTime.toString())
        } else null
        // Steering wheel heating uses defaultWheelRuntime.
        val wheelBean = if (binding.checkboxWheel.isChecked) {
            ComfortModelBean(operationTime = defaultWheelRuntime.toString())
        } else null
        // No default vehicle, or a null vin, leaves createComfortBean null. The name is taken from
        // the field as typed, and the id is bean?.id, which is null for a new preset.
        createComfortBean = VehicleRepository.defaultVehicle?.vin?.let {
            CreateComfortBean(
                binding.etVeComfortMode.text.toString(), vin = it, bean?.id,
                airConditioner = acBean, frontWindScreenDefrost = frontDeBean,
                frontWindScreenHeat = frontHeatBean, rearWindScreenDefrost = rearDeBean,
                seat = seatBean, steeringWheelHeat = wheelBean
            )
        }
    }

    /**
     * 创建或修改，跳转回主页的数据
     */
    fun transformDefaultOneButtonBean(bean: CreateComfortBean): OneButtonBean {
        // The parameter shadows the bean field, so this.bean is used for isDefault; a new preset
        // gets false.
        return OneButtonBean(
            templateName = bean.templateName,
            id = bean.id,
            isDefault = this.bean?.isDefault ?: false,
            airConditioner = bean.airConditioner,
            seat = bean.seat,
            rearWindScreenDefrost = bean.rearWindScreenDefrost,
            frontWindScreenHeat = bean.frontWindScreenHeat,
            steeringWheelHeat = bean.steeringWheelHeat,
            frontWindScreenDefrost = bean.frontWindScreenDefrost
        ).apply {
            // getOneClickComfortCapabilityList is applied to the new object before it is returned.
            getOneClickComfortCapabilityList()
        }
    }

}
