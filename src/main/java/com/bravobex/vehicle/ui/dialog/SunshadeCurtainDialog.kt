/*
 * Shows a bottom sheet for a vehicle's front and rear sunshade curtains and sends open, half or
 * close commands for them. A SunshadeCurtainViewModel holds the chosen curtain, the current state
 * and whether a command is running. Tab clicks write the curtain type into the model, and option
 * clicks build a remote command from it and pass it to VeRemoteControlHelper. Vehicle-status and
 * remote-control LiveData feed results back into the model, whose callback redraws the options and
 * car image through handleViewState. onCreate must bind the layout before any of these steps run.
 */
package com.bravobex.vehicle.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getModel
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogSunshadeCurtainBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.model.SunshadeCurtainState
import com.bravobex.vehicle.model.SunshadeCurtainType
import com.bravobex.vehicle.model.SunshadeCurtainViewModel
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BottomPopupView

class SunshadeCurtainDialog(activity: FragmentActivity) : BottomPopupView(activity) {
    private val vehicleModel by lazy { activity.getModel(VehicleModel::class.java) }
    private val vehicleCmdModel by lazy { activity.getModel(VehicleCmdModel::class.java) }
    /**
     * Reference command that incoming remote-control results are matched against; its cmdName is
     * also compared with the repository's current command when the page opens.
     */
    val remoteConvertBean: RemoteConvertBean by lazy { RemoteConvertBean.create().init("1-1-8") }
    lateinit var binding: VeDialogSunshadeCurtainBinding
    var model = SunshadeCurtainViewModel()

    companion object {
        // Returns null without showing anything when there is no top activity or it is not a
        // FragmentActivity; neither dragging nor touching outside can dismiss the sheet.
        fun show(): SunshadeCurtainDialog? {
            var sunshadeCurtainDialog: SunshadeCurtainDialog? = null
            ActivityUtils.getTopActivity()?.let {
                if (it is FragmentActivity) {
                    sunshadeCurtainDialog = SunshadeCurtainDialog(it)
                    XPopupUtils.builder(Utils.getApp())
                            .dismissOnTouchOutside(false)
                            .enableDrag(false)
                            .asCustom(sunshadeCurtainDialog)
                            .show()
                }
            }
            return sunshadeCurtainDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_dialog_sunshade_curtain
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because the tabs, listeners and handleViewState all read the
        // lateinit binding and would throw before it is set.
        binding = (DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as VeDialogSunshadeCurtainBinding)

        // TabLayout selects the first tab added to an empty layout, so the front tab is already
        // selected here, before the selection listener exists.
        binding.tabLayout.addTab(binding.tabLayout.newTab().createCustomView(activity, ResourceUtils.getString(R.string.ve_sunshade_curtain_front)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().createCustomView(activity, ResourceUtils.getString(R.string.ve_sunshade_curtain_back)))

        initListener()
        registerLiveData()
        initPageView()
    }

    private fun initListener() {
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.setTextColor(getColorValue(R.color.color_black_100))
                // The curtain type is chosen by the tab's position: only the first tab gives the
                // front curtain, and any other tab gives back.
                if (tab?.position == 0) model.setCurtainType(SunshadeCurtainType.front)
                else model.setCurtainType(SunshadeCurtainType.back)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.setTextColor(getColorValue(R.color.color_text_captionWeak))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.optionHalf.setOnClickListener {
            remote(SunshadeCurtainState.half)
        }
        binding.optionOpen.setOnClickListener {
            remote(SunshadeCurtainState.open)
        }
        binding.optionClose.setOnClickListener {
            remote(SunshadeCurtainState.close)
        }


        // Registered as the model's callback and also run once right away, so the options reflect
        // the model before any LiveData arrives.
        model.callBack = { handleViewState() }

        handleViewState()

        // Posted until after layout. Because the front tab is already selected, select()
        // dispatches onTabReselected, which does nothing, so the selected text colour is set
        // explicitly on the next line.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(0)?.select()
            binding.tabLayout.getTabAt(0)?.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.setTextColor(getColorValue(R.color.color_black_100))
        }
    }

    /**
     * Builds a fresh command named by the model rather than reusing remoteConvertBean. Close sends
     * status 2, and half or open send 1, with switchOrder repeating that status as a string; e.g.
     * close gives status 2 and switchOrder "2". The front and rear values come from the model for
     * the requested state.
     */
    fun remote(state: SunshadeCurtainState) {
        val bean = RemoteConvertBean.create().init(model.getCMDName())
        bean.status = if (state == SunshadeCurtainState.close) 2 else 1
        bean.extra = mutableMapOf(
                "front" to model.getFrontValue(state),
                "rear" to model.getBackValue(state),
                "switchOrder" to "${bean.status}", // 滑块顺序
        )
        VeRemoteControlHelper.onRemoteItemClick(bean)
    }


    private fun registerLiveData() {
        // Both observers use this popup as lifecycle owner, so they stop when it does.
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            model.handleVehicleEn(it)
        }
        // Results are dropped while the repository holds no current command. Otherwise they reach
        // the model only when the helper matches them to remoteConvertBean, and the matched bean
        // takes the incoming extra before handleRemote reads it.
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) { it: RemoteConvertBean? ->
            if (VehicleCmdRepository.currentBeanCmd == null) return@observe
            LogUtils.i("lldd remoteControlNoCacheLiveData :${it?.cmdName} ${it?.status}")
            VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(mutableListOf(remoteConvertBean), it)?.apply {
                extra = it?.extra
                model.handleRemote(this)
            }
        }
    }

    fun TabLayout.Tab.createCustomView(context: Context, tabText: String): TabLayout.Tab {
        // Inflated without a parent; returning the same tab lets the call sit directly inside
        // addTab.
        val customView = View.inflate(context, R.layout.ve_sunshade_curtain_table_item, null)
        (customView.findViewById(R.id.tab_text) as AppCompatTextView).text = tabText
        this.customView = customView
        return this
    }

    fun initPageView() {
        // A running command with this dialog's command name restores the in-progress state.
        // Otherwise, or when there is no current command at all, the cached vehicle status is used
        // if one exists.
        VehicleCmdRepository.currentBeanCmd?.let {
            if (it.cmdName == remoteConvertBean.cmdName && it.isExecute) {
                model.handleRemote(it)
            } else {
                VehicleRepository.vehicleStatusEntity?.let {
                    model.handleVehicleEn(it)
                }
            }
        } ?: VehicleRepository.vehicleStatusEntity?.apply {
            model.handleVehicleEn(this)
        }
    }

    /**
     * All three options are disabled while a command runs, and only the one matching currentState
     * shows the executing look; e.g. with isExecute true and state half, all three are disabled
     * and only optionHalf is marked.
     */
    fun handleViewState() {
        // 设置不可点击
        binding.optionClose.isEnabled = !model.isExecute
        binding.optionHalf.isEnabled = !model.isExecute
        binding.optionOpen.isEnabled = !model.isExecute
        // 设置执行状态
        binding.optionClose.switchExecuteState(model.isExecute && model.currentState == SunshadeCurtainState.close)
        binding.optionHalf.switchExecuteState(model.isExecute && model.currentState == SunshadeCurtainState.half)
        binding.optionOpen.switchExecuteState(model.isExecute && model.currentState == SunshadeCurtainState.open)

        // State highlights use the model's current curtain type. They and the car image are
        // applied after the next layout pass of ivCarModel rather than immediately.
        binding.ivCarModel.post {
            val isFront = model.currentType == SunshadeCurtainType.front
            // 刷新状态显示
            binding.optionOpen.updateState(model.currentState == SunshadeCurtainState.open, isFront)
            binding.optionHalf.updateState(model.currentState == SunshadeCurtainState.half, isFront)
            binding.optionClose.updateState(model.currentState == SunshadeCurtainState.close, isFront)

            // 更新图片
            binding.ivCarModel.setImageResource(model.getCarImage())
        }

    }

}
