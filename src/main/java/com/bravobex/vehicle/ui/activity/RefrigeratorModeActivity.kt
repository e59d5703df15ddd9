/*
 * Runs the refrigerator mode screen: a paged list of mode options, a temperature slider, a
 * run-time wheel and a confirm button styled by the fridge state. Setup builds the pager and
 * indicator dots from the view model's lists; registration then wires LiveData, adapter callbacks
 * and the view model's state callbacks. State changes flow through handlePageState, which switches
 * pager input, button set, confirm button style and current data. Item clicks and vehicle updates
 * both end in setupCurrentData, which redraws images and text and rebuilds the slider and wheel
 * for the selected option.
 */
package com.bravobex.vehicle.ui.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityRefrigeratorModeBinding
import com.bravobex.vehicle.model.VehicleRefrigerModeOptionModel
import com.bravobex.vehicle.model.VehicleRefrigeratorModel
import com.bravobex.vehicle.model.VehicleRefrigeratorState
import com.bravobex.vehicle.model.VehicleRefrigeratorState.closed
import com.bravobex.vehicle.model.VehicleRefrigeratorState.closing
import com.bravobex.vehicle.model.VehicleRefrigeratorState.edit
import com.bravobex.vehicle.model.VehicleRefrigeratorState.openned
import com.bravobex.vehicle.model.VehicleRefrigeratorState.openning
import com.bravobex.vehicle.ui.adapter.VehicleRefrigerModeOptionAdapter
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import kotlin.jvm.JvmField
import kotlin.math.ceil
import kotlin.math.min

/**
 * Relies on initView running before registerLiveData, because pageAdapter is lateinit and is only
 * assigned in handleViewPager; touching it earlier throws UninitializedPropertyAccessException.
 */
class RefrigeratorModeActivity : BaseActionBarActivity<VeActivityRefrigeratorModeBinding>() {
    private val TAG = RefrigeratorModeActivity::class.java.name

    /**
     * Options per indicator page; getTotalPages divides the option count by this.
     */
    private val PAGE_ITEM_COUNT = 4
    private val LOTTIE_WHITE_LOADING_RES = R.raw.base_lottie_black_button_white_loading
    private val LOTTIE_BLACK_LOADING_RES = R.raw.base_lottie_white_button_black_loading

    //当前viewPager选中的页码
    private var lastSelectedPage = 0


    lateinit var pageAdapter: VehicleRefrigerModeOptionAdapter

    val viewModel: VehicleRefrigeratorModel by lazy {
        getModel(this, VehicleRefrigeratorModel::class.java)
    }
    private val vehicleModel: VehicleModel by lazy {
        getModel(this, VehicleModel::class.java)
    }

    private val vehicleCmdModel: VehicleCmdModel by lazy {
        getModel(this, VehicleCmdModel::class.java)
    }

    @JvmField
    var isEdit = ""

    @JvmField
    var executeStart = false
    override fun initTitle(): String {
        return ""
    }

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_refrigerator_mode
    }

    /**
     * The binding gets its lifecycle owner and model before data is loaded and the pager is built,
     * and the edit override is applied before registerLiveData reads viewModel.state in
     * handlePageState.
     */
    override fun initView() {
        configActionBar()
        binding.apply {
            lifecycleOwner = this@RefrigeratorModeActivity
            model = viewModel
            viewModel.getData()
            handleViewPager()

            if (isEdit == "true") {
                viewModel.state = edit
            }
            alertTitle.text = ResourceUtils.getString(
                R.string.ve_running_time_arg,
                ResourceUtils.getString(R.string.base_hour)
            )
        }
    }

    override fun registerLiveData() {
        //车状态
        registerVehicleStatusObserver()
        //返回车控状态
        registerRemoteControlObserver()
        //温度变化回调
        bindTempSliderChangeListener()
        //页面点击事件
        bindPageItemClickListener()
        //ViewPager的页面切换回调
        bindViewPagerPageChangeListener()
        //页面状态改变回调
        bindViewPageStateCallback()
        //车状态改变回调
        bindVehicleStateCallback()
        //开始按钮，取消按钮，编辑按钮事件
        bindButtonClickListener()
        //根据当前状态刷新页面
        handlePageState(viewModel.state)
    }

    fun configActionBar() {
        rootBinding.apply {
            // A fully transparent action bar whose title and status bar float over the content.
            defaultActionBar.setRootBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_00000000)))
            defaultActionBar.setTitleFloatAble(true)
            defaultActionBar.setStatusBarFloatAble(true)
        }
    }

    /**
     * ViewPager适配器初始化
     */
    fun handleViewPager() {
        pageAdapter = VehicleRefrigerModeOptionAdapter(viewModel.pageDataList)
        binding.viewPager2.adapter = pageAdapter
        // After 200 ms, rebinds the first page once so it is redrawn after the initial layout.
        binding.viewPager2.postDelayed({
            pageAdapter.notifyItemChanged(0)
        }, 200)
        //设置页面间距
        binding.viewPager2.setPageTransformer(
            MarginPageTransformer(
                20
            )
        )
        initIndicator()
        // Nothing is drawn for an option when the view model has no current model yet.
        viewModel.currentModel?.let {
            setupCurrentData(it)
        }
    }

    /**
     * Rebuilds the dots from scratch, so calling it again never stacks duplicates; with an empty
     * data list the count is 0 and no dot is added.
     */
    fun initIndicator() {
        val count = getTotalPages()
        binding.llIndicator.removeAllViews()
        for (i in 0 until count) {
            val selected = i == 0 // 第一项默认是选中的
            val dotView = createIndicatorView(selected)
            binding.llIndicator.addView(dotView)
        }
    }

    fun createIndicatorView(selected: Boolean): ImageView {
        val imageView = ImageView(this)

        val drawableResId = if (selected) {
            R.drawable.ve_refriger_indicator_selected
        } else {
            R.drawable.ve_refriger_indicator_unselected
        }

        imageView.setImageResource(drawableResId)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins go through dpToPx so the dot spacing scales with screen density.
        params.marginStart = 2.dpToPx(this)  // 转px
        params.marginEnd = 2.dpToPx(this)
        imageView.layoutParams = params

        return imageView
    }

    /**
     * Bounding by both the page count and the real child count keeps getChildAt in range if the
     * data changed after the dots were built; an index outside that range leaves every dot
     * unselected.
     */
    fun updateIndicator(selectedIndex: Int) {
        val count = min(
            getTotalPages(),
            binding.llIndicator.childCount
        )
        for (i in 0 until count) {
            val imageView = binding.llIndicator.getChildAt(i) as? ImageView ?: continue
            val resId = if (i == selectedIndex) {
                R.drawable.ve_refriger_indicator_selected
            } else {
                R.drawable.ve_refriger_indicator_unselected
            }
            imageView.setImageResource(resId)
        }
    }

    /**
     * 设置当前数据，包括文案，背景，滑块配置
     */
    fun setupCurrentData(
        dataModel: VehicleRefrigerModeOptionModel
    ) {
        // The images and the text are queued with post, but the slider and the wheel below are
        // rebuilt at once, so they can update a frame before the images.
        binding.backImage.post {
            binding.backImage.setImageResource(dataModel.type.bgImage())
        }
        binding.iconImage.post {
            binding.iconImage.setImageResource(dataModel.type.bgIconImage())
        }
        binding.tempText.post {
            binding.tempText.text = viewModel.getCurrentTemp().toString()
        }
        reconfigureSlider(dataModel)
        reconfigureWheelTime(dataModel)

    }

    /**
     * 重新设置时间控制滑块
     */
    fun reconfigureWheelTime(
        dataModel: VehicleRefrigerModeOptionModel
    ) {
        // The wheel range comes from the option type, while the start value is the view model's
        // current time.
        val wheelTime = dataModel.type.wheelTime()
        binding.wheelTime.setRange(
            wheelTime.min, wheelTime.max, wheelTime.step, viewModel.getCurrentTime()
        )
        // The range reset does not keep the enabled flag in step with the state, so it is applied
        // again here.
        hanldeWheelTimeEnable()
    }

    /**
     * 重新设置温度控制滑块
     */
    fun reconfigureSlider(dataModel: VehicleRefrigerModeOptionModel) {
        // 滑块配置
        val step = dataModel.type.step()
        val layoutParams = binding.tempText.layoutParams as ViewGroup.MarginLayoutParams
        // A type with step 0 hides the slider and pulls the text in to 40 dp; otherwise the text
        // moves to 78 dp to leave room for the slider.
        if (step == 0) {
            binding.tempSlider.gone()
            layoutParams.marginStart = 40.dpToPx(this)
        } else {
            binding.tempSlider.show()
            layoutParams.marginStart = 78.dpToPx(this)
        }
        binding.tempText.layoutParams = layoutParams

        val colors = dataModel.type.gradientColors()
        // The slider can be dragged only while closed or in edit, which is separate from
        // state.isCanSelect used for the pager and wheel.
        binding.tempSlider.setIsCanSelect(
            viewModel.state == closed || viewModel.state == edit
        )
        // Steps are always 1 here, whatever the type's step value, and the slider starts from the
        // view model's current temperature.
        binding.tempSlider.configure(
            gradientColors = colors,
            min = dataModel.type.minTemp,
            max = dataModel.type.maxTemp,
            step = 1f,
            initialValue = viewModel.getCurrentTemp().toFloat()
        )

    }

    /**
     * 注册车控数据状态
     */
    fun registerVehicleStatusObserver() = vehicleModel.vehicleStatusNoCacheLiveData.observe(
        this
    ) {
        LogUtils.i("$TAG vehicleStatusNoCacheLiveData")
        // The view model handles each vehicle status update and reports back through the state
        // callbacks bound later.
        viewModel.refreshVehicleStatus(it)
    }

    /**
     * 车返回数据通知
     */
    fun registerRemoteControlObserver() = vehicleCmdModel.remoteControlNoCacheLiveData.observe(
        this
    ) {
        viewModel.remoteConvertBeanLiveData(it)
    }

    /**
     * 温度变化
     */
    fun bindTempSliderChangeListener() {

        // The displayed value is truncated, not rounded: 23.8 shows as "23", while the view model
        // gets the raw float.
        binding.tempSlider.onValueChangeListener = { value ->
            binding.tempText.text = value.toInt().toString()
            viewModel.setupCurrentSliderTemp(value)
        }

    }

    /**
     * 点击事件通知
     */
    fun bindPageItemClickListener() {
        pageAdapter.onItemClick = {
            // Records the position before the model changes, so onPageSelected can later rebind
            // this page.
            lastSelectedPage = binding.viewPager2.currentItem
            pageAdapter.setSelectedOption(it)
            viewModel.setupCurrentMode(it)
            setupCurrentData(it)
        }
        // Lets an item ask the pager to move to another position, with or without animation.
        pageAdapter.onPageChangeRequest = {
            position,
            smoothScroll, ->
            binding.viewPager2.setCurrentItem(
                position,
                smoothScroll
            )
        }
    }

    /**
     * 滑动监听
     */
    fun bindViewPagerPageChangeListener() {
        binding.viewPager2.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndicator(position)
                    // Rebinds the page that was shown before, so its items redraw with the current
                    // selection once it scrolls off.
                    pageAdapter.notifyItemChanged(lastSelectedPage)
                    lastSelectedPage = position
                }
            }
        )
    }

    /**
     * 页面状态改变通知
     */
    fun bindViewPageStateCallback() {
        viewModel.viewPageStateCallBack = {
            handlePageState(it)
        }
    }

    /**
     * 车状态改变通知
     */
    fun bindVehicleStateCallback() {
        viewModel.vehicleStateCallBack = {
            handleVehicleState()
        }
    }

    /**
     * 点击事件
     */
    fun bindButtonClickListener() {
        // The three buttons only forward to the view model; resulting state changes come back
        // through the page state callback.
        binding.cancelBtn.setOnClickListener {
            viewModel.cancelAction()
        }
        binding.confirmBtn.setOnClickListener {
            // The selected wheel item is turned into a float through its string form, e.g. 3
            // becomes "3" and then 3.0f, and stored before confirmAction so the action uses it.
            val value = binding.wheelTime.getCurrentItem()
            viewModel.operationTime = value.toString().toFloat()
            viewModel.confirmAction()
        }

        binding.editButton.setOnClickListener {
            viewModel.editAction()
        }
    }

    /**
     * 页面状态改变
     */
    fun handlePageState(state: VehicleRefrigeratorState) {
        // Pager input, wheel enable and slider rebuild run only when selectability actually flips,
        // which avoids resetting the slider on every state update.
        val isCanSelect = state.isCanSelect
        if (pageAdapter.isCanSelect != isCanSelect) {
            pageAdapter.isCanSelect = isCanSelect
            binding.viewPager2.isUserInputEnabled = isCanSelect
            hanldeWheelTimeEnable()
            viewModel.currentModel?.let {
                reconfigureSlider(it)
            }

        }
        // The when is exhaustive over the five states and picks the button set: confirm only,
        // confirm with edit, or confirm with cancel.
        when (state) {
            closed, openning, closing -> {
                oneConfirm()
            }

            openned -> {
                confirmEdit()
            }

            edit -> {
                confirmCancel()
            }
        }
        // Styling is applied after the button set is chosen, and the vehicle data is reapplied
        // last so the slider and wheel reflect the new state.
        confirmState(state)
        handleVehicleState()
    }

    fun hanldeWheelTimeEnable() {
        val isCanSelect = viewModel.state.isCanSelect
        binding.wheelTime.setEnable(isCanSelect)
    }

    /**
     * 处理车状态，当前选中项，运行时间，温度
     */
    fun handleVehicleState() {
        // Does nothing until a current model exists; otherwise it rebuilds the option data, then
        // sets the slider and wheel to the view model's current temperature and time.
        viewModel.currentModel?.let {
            pageAdapter.setSelectedOption(it)
            setupCurrentData(it)
            binding.tempSlider.setValue(viewModel.getCurrentTemp().toFloat())
            binding.wheelTime.setDefaultValue(viewModel.getCurrentTime())
            // setDefaultValue may reset the enabled flag, so it is applied again after the value.
            hanldeWheelTimeEnable()
        }

    }

    /**
     * 只显示一个确定按钮
     */
    fun oneConfirm() {
        // Each visibility change is queued with post, so it runs after the current pass; the three
        // posts run in the order written.
        binding.confirmBtn.post { binding.confirmBtn.show() }
        binding.cancelBtn.post { binding.cancelBtn.gone() }
        binding.editButton.post { binding.editButton.gone() }

    }

    /**
     * 显示确定和编辑
     */
    fun confirmEdit() {
        binding.confirmBtn.post { binding.confirmBtn.show() }
        binding.cancelBtn.post { binding.cancelBtn.gone() }
        binding.editButton.post { binding.editButton.show() }
    }

    /**
     * 确定和取消
     */
    fun confirmCancel() {
        binding.confirmBtn.post { binding.confirmBtn.show() }
        binding.cancelBtn.post { binding.cancelBtn.show() }
        binding.editButton.post { binding.editButton.gone() }
    }


    fun confirmState(state: VehicleRefrigeratorState) {
        // Only the dark-themed states read this; closing and openned always use the green loading
        // animation and green-bordered background.
        val isDarkMode = ThemeModeSingleton.isDarkMode()
        val lottieWhiteLoadingRes = R.raw.base_lottie_black_button_white_loading
        val lottieBlackLoadingRes = R.raw.base_lottie_white_button_black_loading
        val confirmBtn = binding.confirmBtn
        when (state) {
            closed -> {
                // Every branch sets text, animation, background, text color and loader the same
                // way, then calls changeStatus: openning and closing pass 2, the settled states
                // pass 0.
                confirmBtn.buttonOnAbleText = ResourceUtils.getString(R.string.ve_start)
                confirmBtn.lottieAnimRawResId =
                    if (isDarkMode) lottieBlackLoadingRes else lottieWhiteLoadingRes
                confirmBtn.container.setBackgroundResource(R.drawable.ve_car_list_black)
                // The loader view gets the animation resource and is set up again so the newly
                // chosen animation is used.
                confirmBtn.ivLoading.lottieRawResId = confirmBtn.lottieAnimRawResId
                confirmBtn.ivLoading.setup()
                confirmBtn.buttonTextColor = R.color.color_text_reverse
                confirmBtn.changeStatus(0)
            }

            openning -> {
                confirmBtn.buttonOnAbleText = ResourceUtils.getString(R.string.base_loading)
                confirmBtn.lottieAnimRawResId =
                    if (isDarkMode) lottieBlackLoadingRes else lottieWhiteLoadingRes
                confirmBtn.container.setBackgroundResource(R.drawable.ve_car_list_black)
                confirmBtn.buttonTextColor = R.color.color_text_reverse
                confirmBtn.ivLoading.lottieRawResId = confirmBtn.lottieAnimRawResId
                confirmBtn.ivLoading.setup()
                confirmBtn.changeStatus(2)
            }

            closing -> {
                confirmBtn.buttonOnAbleText = ResourceUtils.getString(R.string.base_loading)
                confirmBtn.lottieAnimRawResId = R.raw.base_lottie_white_button_green_loading
                confirmBtn.container.setBackgroundResource(R.drawable.ve_board_green_white)
                confirmBtn.buttonTextColor = R.color.color_success_base
                confirmBtn.ivLoading.lottieRawResId = confirmBtn.lottieAnimRawResId
                confirmBtn.ivLoading.setup()
                confirmBtn.changeStatus(2)
            }

            openned -> {
                confirmBtn.buttonOnAbleText = ResourceUtils.getString(R.string.ve_turn_off)
                confirmBtn.lottieAnimRawResId = R.raw.base_lottie_white_button_green_loading
                confirmBtn.container.setBackgroundResource(R.drawable.ve_board_green_white)
                confirmBtn.buttonTextColor = R.color.color_success_base
                confirmBtn.ivLoading.lottieRawResId = confirmBtn.lottieAnimRawResId
                confirmBtn.ivLoading.setup()
                confirmBtn.changeStatus(0)
            }

            edit -> {
                confirmBtn.buttonOnAbleText = ResourceUtils.getString(R.string.base_confirm)
                confirmBtn.lottieAnimRawResId =
                    if (isDarkMode) lottieBlackLoadingRes else lottieWhiteLoadingRes
                confirmBtn.container.setBackgroundResource(R.drawable.ve_car_list_black)
                confirmBtn.buttonTextColor = R.color.color_text_reverse
                confirmBtn.ivLoading.lottieRawResId = confirmBtn.lottieAnimRawResId
                confirmBtn.ivLoading.setup()
                confirmBtn.changeStatus(0)
            }
        }
        // Copies the chosen text and color onto the text view; buttonTextColor holds a color
        // resource id, so ContextCompat resolves it before setting the color.
        binding.confirmBtn.apply {
            tvText.text = buttonOnAbleText
            tvText.setTextColor(ContextCompat.getColor(this@RefrigeratorModeActivity, buttonTextColor))
            tvText.invalidate()
            tvText.refreshDrawableState()
        }
    }

    /**
     * The result is truncated: 2 dp at density 2.75 gives 5.5, which becomes 5 px.
     */
    fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

    /**
     * 用于计算 viewPager 页码
     */
    fun getTotalPages(): Int {
        // Rounds up so a partial page still gets a dot, e.g. 9 options give ceil(2.25) = 3 pages
        // and 8 give 2; the count comes from dataList, not from the pageDataList the adapter
        // shows.
        return ceil(viewModel.dataList.size.toFloat() / PAGE_ITEM_COUNT).toInt()
    }
}
