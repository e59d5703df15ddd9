/*
 * Bottom popup that lists remote-control buttons. Callers create it with init, set the titles and
 * ability codes through the chained setters, then show it. onCreate fills the title views,
 * registers the item binders, subscribes to the vehicle status and command LiveData, and builds
 * the first list. Each status update rebuilds the button list, and each command update refreshes
 * only the matching row. Button clicks go to VeRemoteControlHelper, and the companion keeps the
 * most recently created dialog until it is dismissed.
 */
package com.bravobex.vehicle.ui.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.adapter.BaseListDividerBinder
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.dp
import com.bravobex.base.extension.getModel
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.KeyboardUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDialogMultiRemoteControlBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.adapter.RemoteControlBinder
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.impl.OnRemoteControlClickListener
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BottomPopupView

/**
 * 显示多个远控按键的弹窗
 */
class MultiRemoteControlDialog(activity: FragmentActivity) : BottomPopupView(activity), OnLazyClickListener,
    OnRemoteControlClickListener {
    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    lateinit var binding: VeDialogMultiRemoteControlBinding
    /**
     * Replaced on every refreshVehicleStatus, and the command observer uses it to find the row to
     * redraw.
     */
    var remoteConvertBeanList: List<RemoteConvertBean> = ArrayList()
    private val adapter by lazy { BaseBinderAdapter() }
    private val vehicleModel by lazy { activity.getModel(VehicleModel::class.java) }
    private val vehicleCmdModel by lazy { activity.getModel(VehicleCmdModel::class.java) }
    /**
     * Read only once, in onCreate, so setTitle after that does not change the shown text.
     */
    private var title: String = ""
    private var leftTitle: String = ""
    /**
     * While this stays empty, the list shows only the trailing divider.
     */
    private var abilityCodeList = listOf<String>()


    companion object {
        // Set at the end of onCreate and cleared in dismiss, so it holds the last created dialog
        // that is still showing. A newer dialog overwrites it.
        private var sTopInstance: MultiRemoteControlDialog? = null

        // Returns a new dialog each call and does not touch sTopInstance.
        fun init(activity: FragmentActivity): MultiRemoteControlDialog {
            return MultiRemoteControlDialog(activity)
        }

        fun getTopInstance(): MultiRemoteControlDialog? {

            return sTopInstance
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ve_dialog_multi_remote_control
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.listener = this
        binding.veIncludeDialogTitle.tvTitle.text = title
        binding.veIncludeDialogTitle.tvLeftTitle.text = leftTitle
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        // Binders must be registered before setList in refreshVehicleStatus, so that both item
        // types have a binder when rows are bound.
        adapter.addItemBinder(
            RemoteConvertBean::class.java, RemoteControlBinder(onRemoteControlClickListener = this, baseBinderAdapter = adapter), null
        )
        adapter.addItemBinder(ListDividerBean::class.java, BaseListDividerBinder(), null)
        registerLiveData()
        // Draws the repository's current status right away instead of waiting for the first
        // LiveData emission.
        refreshVehicleStatus(VehicleRepository.vehicleStatusEntity)
        sTopInstance = this
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * The static reference is cleared first, so getTopInstance returns null once dismissal starts.
     */
    override fun dismiss() {
        sTopInstance = null
        super.dismiss()
    }

    /**
     * 自定义 按键
     * */
    fun showRemoteBean(cmdName: String) {
        // The bean carries only the command name and is never added to the list, so no row
        // reflects it.
        val remoteConvertBean: BaseRemoteConvertBean = RemoteConvertBean().apply {
            this.cmdName = cmdName
        }
        VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
    }

    /**
     * 软键盘未弹出时关闭弹窗，否则先收起软键盘
     * */
    override fun dismissOrHideSoftInput() {
        val topActivity = ActivityUtils.getTopActivity()
        // A missing top activity counts like a visible keyboard, so the popup hides input rather
        // than closing.
        if (topActivity == null || KeyboardUtils.isSoftInputVisible(topActivity)) {
            KeyboardUtils.hideSoftInput(this)
        } else {
            dismiss()
        }
    }

    override fun onRemoteControlClick(remoteConvertBean: RemoteConvertBean) {
        VeRemoteControlHelper.onRemoteItemClick(remoteConvertBean)
    }

    private fun registerLiveData() {
        vehicleModel.vehicleStatusNoCacheLiveData.observe(this) {
            LogUtils.i("lldd vehicleStatusNoCacheLiveData")
            refreshVehicleStatus(it)
        }
        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) {
            // Updates that arrive while no command is in progress are ignored.
            if (VehicleCmdRepository.currentBeanCmd == null) return@observe
            LogUtils.i("lldd remoteControlNoCacheLiveData :${it?.cmdName} ${it?.status}")
            val findAndChangeCurrentRemoteStatus =
                VeRemoteControlHelper.findAndChangeCurrentRemoteStatus(remoteConvertBeanList, it)
            findAndChangeCurrentRemoteStatus?.apply {
                // The button beans come first in the adapter list, with the divider last, so an
                // index in remoteConvertBeanList is also the adapter position. For example, a bean
                // at index 2 redraws row 2.
                adapter.notifyItemChanged(remoteConvertBeanList.indexOf(findAndChangeCurrentRemoteStatus))
            }
        }
    }

    fun refreshVehicleStatus(it: VehicleStatusEntity?) {
        // Inside filter, it is each ability code. For codes [A, B, C] with B unsupported, the list
        // becomes beans for A and C followed by the divider, three rows in all.
        remoteConvertBeanList = abilityCodeList.filter { VehicleRepository.isSupportCapability(it) }
            .map { RemoteConvertBean.create().init(it) }.toMutableList()
        val list = ArrayList<Any>()
        list.addAll(remoteConvertBeanList)
        // The divider is always appended last, after all buttons.
        list.add(ListDividerBean(0, 32.dp, 0, 0))
        adapter.setList(list)
    }

    fun setTitle(title: String): MultiRemoteControlDialog {
        this.title = title
        return this
    }

    fun setLeftTitle(leftTitle: String): MultiRemoteControlDialog {
        this.leftTitle = leftTitle
        return this
    }

    /**
     * @param abilityCodeList 需要进行显示的 按键
     * */
    fun setAbilityCodeList(abilityCodeList: List<String>): MultiRemoteControlDialog {
        // Stores the list without copying it, and it takes effect on the next
        // refreshVehicleStatus, which first runs in onCreate.
        this.abilityCodeList = abilityCodeList
        return this
    }

}
