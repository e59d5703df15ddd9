/*
 * Shows the cabin temperature and air-conditioning screen: a car picture with an AC overlay, the
 * current room temperature, the air-control view and a bottom sheet listing further AC remote
 * commands. initView sets up the picture, the bottom sheet and the command list, then renders the
 * cached vehicle status at once. registerLiveData then keeps the screen current from the
 * vehicle-status, remote-control-result and appointment-plan streams. Each remote-control result
 * is matched against three groups of beans: the main AC command, the rapid cool/heat pair and the
 * bottom list. Each match refreshes only its own widget, and taps on list rows come back through
 * onRemoteControlClick.
 */
package com.bravobex.vehicle.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravobex.base.extension.applyInsets
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.formatToInt
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.invisible
import com.bravobex.base.extension.setMargins
import com.bravobex.base.extension.show
import com.bravobex.base.extension.sp
import com.bravobex.base.extension.visible
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVehicleControlTempAirBinding
import com.bravobex.vehicle.extension.animationSetTempWithLabel
import com.bravobex.vehicle.extension.getRemoteControlStatus
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.adapter.AirRemoteControlBinder
import com.bravobex.vehiclecore.bean.QueryAppointmentPlanBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.VirtualVehicleConfig
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.helper.VeCarImgExt
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository

class VeControlTempAirFragment : BaseDataBindingFragment<VeFragmentVehicleControlTempAirBinding>(), OnRemoteControlClickListener {

    /**
     * Read only in registerLiveData: when it equals the AC bean's cmdName, the AC remote control
     * is started automatically once the view is set up.
     */
    @JvmField
    var vehicleRemoteControlCmdName: String? = null


    /**
     * Bean for command "1-1-9"; it drives viewAirControl and is kept out of the bottom list, so a
     * result for it refreshes only that view.
     */
    private var airRemoteConvertBean = RemoteConvertBean.create().init("1-1-9")


    /**
     * Created lazily and shared by rvRemoteControl and refreshBottomControlStatus(bean), which
     * finds rows by their position in adapter.data.
     */
    val adapter by lazy { BaseBinderAdapter() }

    //车辆相关处理对象
    val vehicleModel: VehicleModel by lazy {
        getModel(VehicleModel::class.java)
    }

    //远控操作相关处理对象
    val vehicleCmdModel: VehicleCmdModel by lazy {
        getModel(VehicleCmdModel::class.java)
    }
    val vehicleAppointmentPlanModel: VehicleAppointmentPlanModel by lazy {
        getModel(VehicleAppointmentPlanModel::class.java)
    }

    /**
     * Built once per fragment from the capability list, minus "1-1-9". These beans are handed to
     * the adapter and later get their status updated in place.
     */
    private val bottomRemoteControlList =
        VeHelper.getAirTempRemoteCapabilityList()
            .filter { it != "1-1-9" }
            .map { RemoteConvertBean.create().init(it) }.toMutableList()

    override fun getLayoutResId(): Int {
        return R.layout.ve_fragment_vehicle_control_temp_air
    }

    override fun initView() {
        //设置marginTop
        binding.tempLayout.setMargins(
            top = DisplayUtil.statusBarHeight + 68.dp
        )
        initCarPicture()
        initBehavior()
        initBottomRemoteControl()
        // Renders the cached status right away so the screen is filled before the live data
        // delivers anything.
        refreshVehicleStatus(VehicleRepository.vehicleStatusEntity)
    }

    fun initCarPicture() {
        // Dark mode uses a different image id. The mipmap argument is the fallback picked by the
        // configured name or the default resource.
        val imageId = if (ThemeModeSingleton.isDarkMode()) "1081" else "1048"
        // A right-hand-drive vehicle gets the right-side picture. A missing default vehicle gives
        // null, which is not true, so it falls to the left picture.
        if (VehicleRepository.defaultVehicle?.driverIsRight() == true) {
            VeCarImgExt.run { binding.ivCarInsideTempControlBg.loadCarImg(
                imageId,
                ResourceUtils.getMipmapIdByName(VirtualVehicleConfig.config?.acVehiclePictureRight, R.mipmap.ve_ac_vehicle_picture_right)
            ) }
        } else {
            VeCarImgExt.run { binding.ivCarInsideTempControlBg.loadCarImg(
                imageId,
                ResourceUtils.getMipmapIdByName(VirtualVehicleConfig.config?.acVehiclePictureLeft, R.mipmap.ve_ac_vehicle_picture_left)
            ) }
        }
        // The background is dimmed to 0.4 in dark mode and the AC-on overlay to 0.6.
        if (ThemeModeSingleton.isDarkMode()) {
            binding.ivCarInsideTempControlBg.alpha = 0.4f
        } else {
            binding.ivCarInsideTempControlBg.alpha = 1f
        }

        VeCarImgExt.run { binding.veAcVehicleAcOnBg.loadCarImg(
            if (ThemeModeSingleton.isDarkMode()) "1080" else "1024",
            ResourceUtils.getMipmapIdByName(VirtualVehicleConfig.config?.acVehicleAcOnBg, R.mipmap.ve_ac_vehicle_ac_on_bg)
        ) }
        if (ThemeModeSingleton.isDarkMode()) {
            binding.veAcVehicleAcOnBg.alpha = 0.6f
        } else {
            binding.veAcVehicleAcOnBg.alpha = 1f
        }
    }

    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>

    fun initBehavior() {
        val behavior = BottomSheetBehavior.from(binding.clBottom)
        binding.clBottom.applyInsets { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // maxHeight is the screen height minus the bottom system bar, the status bar and the
            // title height, so a fully expanded sheet stops under the title.
            behavior.maxHeight =
                ScreenUtils.getScreenHeight() - systemBars.bottom - DisplayUtil.statusBarHeight - ResourceUtils.getDimen(R.dimen.title_height)
            // Posted because veAcVehicleLayout.bottom is only known after layout. With screen
            // 2400, bottom bar 48 and layout bottom 1500, peekHeight is 852 plus 80dp, so the
            // collapsed sheet starts just below the car picture.
            binding.veAcVehicleLayout.post {
                behavior.peekHeight =
                    ScreenUtils.getScreenHeight() - systemBars.bottom - binding.veAcVehicleLayout.bottom + 80.dp
            }
        }




        /**
         *         拖动或滑动时会回调。 newState 就是当前的状态。
         */
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The float button is hidden only when fully expanded; it shows again in every
                // other state, including dragging and settling.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.ivFloatBtn.invisible()
                } else {
                    binding.ivFloatBtn.show()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // The sheet starts collapsed. The local is copied to the lateinit field afterwards, and
        // reading that field before initBehavior runs throws.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        this.behavior = behavior
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // The plan is queried only when capability "1-1-9-3" is supported. With no default
        // vehicle, empty id and vin are sent.
        if (VehicleRepository.isSupportCapability("1-1-9-3")) {
            vehicleAppointmentPlanModel.queryAppointmentPlan(
                QueryAppointmentPlanBean(
                    "AC",
                    VehicleRepository.defaultVehicle?.vehicleId ?: "",
                    VehicleRepository.defaultVehicle?.vin ?: ""
                ),
                false
            )
        }
    }


    override fun registerLiveData() {
        //车辆状态
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) { vehicleStatus ->
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            refreshVehicleStatus(vehicleStatus)
        }
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) {
            val status = it?.status
            val isExecute = it?.isExecute
            LogUtils.i("lldd remoteControlNoCacheLiveData :$status, $isExecute")
            // The AC bean is wrapped in a one-item list. A non-null answer means this result
            // belongs to the AC command.
            val answer = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(mutableListOf(airRemoteConvertBean), it)
            if (answer != null) {
                binding.viewAirControl.refresh()
            }
            // Fresh rapid cool and rapid heat beans are built on each emission, and the matched
            // answer is passed to refreshRapidControl.
            val rapidControlAnswer =
                VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(mutableListOf(RemoteConvertBean.create().init("1-1-9-1-10"), RemoteConvertBean.create().init("1-1-9-1-9")), it)
            if (rapidControlAnswer != null) {
                binding.viewAirControl.refreshRapidControl(rapidControlAnswer)
            }
            // On a match in the bottom list, only that row is redrawn.
            val answerBottom = VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(bottomRemoteControlList, it)
            if (answerBottom != null) {
                refreshBottomControlStatus(answerBottom)
            }
        }

        vehicleAppointmentPlanModel.appointmentPlanResult.observe(this) {
            if (it != null) {
                // An enabled plan adds " (1)" to the label. A non-null plan with any other enabled
                // value resets the label, as does a null plan.
                if (it.enabled == 1) {
                    binding.viewAirControl.binding.tvReservationAc.text = getString(R.string.ve_remote_ac_book) + " (1)"
                } else {
                    binding.viewAirControl.binding.tvReservationAc.text = getString(R.string.ve_remote_ac_book)
                }
            } else {
                binding.viewAirControl.binding.tvReservationAc.text = getString(R.string.ve_remote_ac_book)
            }
        }

        if (vehicleRemoteControlCmdName == airRemoteConvertBean.cmdName) {
            val viewAirControl = binding.viewAirControl
            // Posted with a 100 ms delay on the switch view, so the AC command runs on the UI
            // thread after the current setup pass rather than inside registerLiveData.
            viewAirControl.binding.switchView.postDelayed({
                viewAirControl.remoteControlAc()
            }, 100)
        }
    }

    override fun onRemoteControlClick(remoteConvertBean: RemoteConvertBean) {
        // Returns only on an explicit false; a null result lets the click through.
        if (VeRemoteControlHelper.checkIsLatestProtocols() == false) return
        // Rapid cool and rapid heat are replaced by commands built by the helper. Every other bean
        // is sent as it is.
        when (remoteConvertBean.cmdName) {
            "1-1-9-1-10" -> {//快速冷却
                VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidColdCmd())
            }

            "1-1-9-1-9" -> {//快速加热
                VeRemoteControlHelper.onRemoteItemClick(VeRemoteControlHelper.buildRapidHeatCmd())
            }

            else -> {
                VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
            }
        }
    }

    fun initBottomRemoteControl() {
        binding.rvRemoteControl.apply {
            adapter = this@VeControlTempAirFragment.adapter
            // With no item animator, notifyItemChanged redraws a row without a change animation.
            itemAnimator = null
        }
        // The binder gets this fragment as its click listener, so row taps reach
        // onRemoteControlClick.
        adapter.addItemBinder(RemoteConvertBean::class.java, AirRemoteControlBinder(this))
        adapter.setList(bottomRemoteControlList)
        // The command list is hidden in virtual-vehicle mode.
        binding.rvRemoteControl.visible(!VehicleRepository.isVirtualVehicleMode)
        binding.rvRemoteControl.layoutParams = (binding.rvRemoteControl.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 20.dp
        }
    }

    private fun refreshVehicleStatus(vehicleStatus: VehicleStatusEntity?) {
        // A null status leaves the screen as it is.
        vehicleStatus ?: return
        // An empty or missing room temperature hides the whole temperature block.
        if (vehicleStatus.roomTemp.isNullOrEmpty()) {
            binding.tempLayout.invisible(true)
        } else {
            binding.tempLayout.show()
            if (vehicleStatus.roomTemp.isNullOrEmpty()) {
                binding.tvTempValue.text = "- -"
            } else {
                binding.tvTempValue.animationSetTempWithLabel(
                    targetValue = vehicleStatus.roomTemp.toString(),
                    label = ResourceUtils.getString(R.string.base_temp),
                    screenConfigTemperatureUnitTx = 16.sp.toFloat(),
                )
            }
        }
        // Virtual mode hides the static overlay and loops a Lottie animation (repeatCount -1)
        // while the AC is on, ending it when the AC is off.
        if (VehicleRepository.isVirtualVehicleMode) {
            binding.veAcVehicleAcOnBg.invisible(true)
            if (vehicleStatus.acOpen()) {
                binding.veAcVehicleAcLottie.playLottieAnimation(R.raw.base_lottie_vehicle_control_ac, repeatCount = -1)
            } else {
                binding.veAcVehicleAcLottie.endLottieAnimation(true)
            }
            binding.veAcVehicleAcLottie.visible(vehicleStatus.acOpen())
        } else {
            // For a real vehicle the static overlay shows only while the AC is on.
            binding.veAcVehicleAcOnBg.invisible(!vehicleStatus.acOpen())
        }
        binding.viewAirControl.refresh()
        // After each status change, every row's status is derived again from the latest data.
        refreshBottomControlStatus()
    }

    /**
     * 刷新空调位置远控状态列表
     */
    fun refreshBottomControlStatus() {
        bottomRemoteControlList.forEach {
            // Each row's status comes from getRemoteControlStatus for its cmdName, converted to
            // Int and stored on the bean before its row is redrawn.
            val status = it.cmdName.getRemoteControlStatus().formatToInt()
            it.status = status
            refreshBottomControlStatus(it)
        }
    }

    fun refreshBottomControlStatus(bean: RemoteConvertBean) {
        // The row is located by indexOf in the adapter's data and redrawn in place.
        val indexOf = adapter.data.indexOf(bean)
        adapter.notifyItemChanged(indexOf)
    }

}
