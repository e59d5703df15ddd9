/*
 * Shows the vehicle's one-click comfort modes as a list and lets the user open, add, delete or run
 * each mode as a remote command, keeping every row's default flag and run state current. Data
 * comes from the app-wide VehicleCompoundCommandModel: loadData asks for the default vehicle's
 * list, each emitted list replaces modeList, and handleListDataAndRefresh reconciles it with
 * oneButtonBeanDetailLiveData before passing it to dealLoadData. Adapter click positions index
 * straight into modeList, so its order must match the displayed rows. Run progress arrives through
 * remoteControlNoCacheLiveData, and other screens push edited or new modes through the shared
 * "COMFORT_LIST_REFRESH" flow.
 */
package com.bravobex.vehicle.ui.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.activity.BaseListActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.VerticalItemDecoration
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityOneButtonComfortListBinding
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.ui.adapter.OneButtonComfortListBinder
import com.bravobex.vehicle.ui.adapter.getOneClickComfortCapabilityList
import com.bravobex.vehicle.ui.adapter.getOneClickComfortRemoteConvertBean
import com.bravobex.vehicle.ui.adapter.handleComfortRemoteControlResult
import com.bravobex.vehicle.utils.moveFirstMatchingToFront
import com.bravobex.vehiclecore.bean.OneButtonBean
import com.bravobex.vehiclecore.bean.OneButtonBeanDetail
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleCompoundCommandModel
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @desc 一键舒适
 */
class OneButtonComfortListActivity(override var isPaging: Boolean = false) :
    BaseListActivity<VeActivityOneButtonComfortListBinding>() {
    /**
     * Comes from the application's provider, so every screen shares this instance;
     * isDeleteCompoundSuccess and status are reset on first access so an earlier delete result or
     * load status isn't replayed, since the observers ignore null (a replayed status finished the
     * automatic refresh before it asked for the list).
     */
    val model by lazy {
        // Throws when the application is not a BaseApplication, because the shared provider lives
        // there.
        val application = applicationContext as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627fBaseApplication\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        application.getAppViewModelProvider()
            .get(VehicleCompoundCommandModel::class.java)
            .apply { this.isDeleteCompoundSuccess.value = null; this.status.value = null }
    }

    /**
     * Supplies remoteControlNoCacheLiveData, the remote command status updates handled in
     * registerLiveData.
     */
    private val vehicleCmdModel by lazy {
        getModel(VehicleCmdModel::class.java)
    }

    val myAdapter by lazy { OneButtonComfortListBinder() }

    /**
     * Rows in display order; the add button stays enabled only while it holds fewer than 10
     * entries.
     */
    val modeList = mutableListOf<OneButtonBean>()

    /**
     * Remembered between sending the delete request and receiving isDeleteCompoundSuccess.
     */
    private var deleteBean: OneButtonBean? = null

    override var endTip: String? = null

    /**
     * Command built from the mode last run, reused when later status updates arrive for that mode.
     */
    private var remoteConvertBean: RemoteConvertBean? = null

    override fun initTitle(): String {
        return getString(R.string.ve_one_click_comfort)
    }

    override fun refreshLayout(): SmartRefreshLayout = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.rvCarList

    override fun getLayoutResId(): Int {
        return R.layout.ve_activity_one_button_comfort_list
    }

    override fun initView() {
        super.initView()
        binding.listener = this
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        binding.rvCarList.addItemDecoration(VerticalItemDecoration(16.getDp(),
            16.getDp(),
            12.getDp()))
    }

    /**
     * Page and page size are ignored: the whole list is requested at once, and nothing is
     * requested when there is no default vehicle or VIN.
     */
    override fun loadData(page: Int, pageSize: Int) {
        VehicleRepository.defaultVehicle?.vin?.let { model.getComfortList(it) }
    }

    override fun setItemBinder(adapter: BaseBinderAdapter) {
        adapter.addChildClickViewIds(R.id.constraint)
        adapter.addItemBinder(OneButtonBean::class.java, myAdapter)
        // While "1-1-28" is executing the click is dropped without a toast; otherwise the add
        // screen opens with the full list and the tapped mode.
        adapter.setOnItemClickListener { _, _, position ->
            if(with(VehicleCmdRepository) { "1-1-28".isCmdExecute() }) {
                return@setOnItemClickListener
            }
            ARouterUtils.toNavigation("/vehicle/bean/oneButtonComfortAdd",
                mapOf("list" to modeList, "bean" to modeList[position]))
        }

        // Delete is refused with a toast while "1-1-28" executes; otherwise the bean is stored so
        // the result observer knows which row to remove.
        myAdapter.deleteDataCallBack { bean ->
            if(with(VehicleCmdRepository) { "1-1-28".isCmdExecute() }) {
                toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
                return@deleteDataCallBack
            }
            showLoading()
            deleteBean = bean
            bean.id?.let { VehicleRepository.defaultVehicle?.vin?.let { vin -> model.deleteComfortModel(vin, it) } }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.constraint) {
                // Unlike the item click, this check passes no command key.
                if (VehicleCmdRepository.isCmdExecute()) {
                    toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
                    return@setOnItemChildClickListener
                }
                val bean = modeList[position]
                // Built before refreshDefaultTagUI because that call stores it in the detail
                // LiveData.
                remoteConvertBean = bean.getOneClickComfortRemoteConvertBean()
                refreshDefaultTagUI(bean)
                //发送指令
                remoteConvertBean?.let { VeRemoteControlHelper.onRemoteItemClick(it) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    override fun registerLiveData() {
        model.status.observe(this) {
            dealLoadStatus(it)
        }

        lifecycleScope.launch {
            // collectLatest cancels handling of an older list as soon as a newer one is emitted.
            model.vehicleCompoundCommandList.collectLatest {
                modeList.apply {
                    clear()
                    it?.let {addAll(it)}
                }
                handleListDataAndRefresh()
            }
        }

        model.isDeleteCompoundSuccess.observe(this) {
            // Runs for every value, including the null set when the model is first created.
            hideLoading()
            if (it == null) return@observe
            if (it) {
                deleteBean?.let {
                    // Removed from both the adapter and modeList so click positions stay aligned;
                    // a deleted default also clears the detail so handleListDataAndRefresh won't
                    // mark another row for it.
                    adapter.remove(it)
                    modeList.remove(it)
                    if (it.isDefault) {
                        model.oneButtonBeanDetailLiveData.value = null
                    }
                }

                binding.tvAddComfort.isEnabled = modeList.size < 10
                binding.rvCarList.closeMenu()
            }
            // Runs on failure too, redisplaying the unchanged list.
            dealLoadData(modeList)
        }

        vehicleCmdModel.remoteControlNoCacheLiveData.observe(this) { noCacheBean ->
            //远控指令状态更新
            LogUtils.i("lldd remoteControlNoCacheLiveData :${noCacheBean?.status} == ${noCacheBean?.isExecute}")
            // When no command was started here, the command is rebuilt from the row whose id
            // equals the update's value.
            if (remoteConvertBean == null) {
                modeList.find { item -> item.id == noCacheBean?.value }?.let { item ->
                    remoteConvertBean = item.getOneClickComfortRemoteConvertBean()
                }
            }

            modeList.find { item -> item.id == noCacheBean?.value }?.let { item ->
                item.loadingStatus = if (with(VehicleCmdRepository) { "1-1-28".isCmdExecute() }) {
                    1
                } else {
                    0
                }
                item.handleComfortRemoteControlResult(remoteConvertBean, noCacheBean)
            }

            adapter.notifyItemChanged(
                modeList.indexOfFirst { item -> item.id == noCacheBean?.value },
            )
        }

        lifecycleScope.launch {
            // 取出共享的刷新流，不存在时先创建并登记
            @Suppress("UNCHECKED_CAST")
            val refreshFlow = FlowHelper.hashMap.getOrPut("COMFORT_LIST_REFRESH") {
                MutableSharedFlow<OneButtonBean>()
            } as MutableSharedFlow<OneButtonBean>
            refreshFlow
                .collect {
                    // A pushed mode whose id is at index 2 replaces that row; a mode with an
                    // unknown id is inserted at index 0.
                    val defaultIndex = modeList.indexOfFirst { item -> item.id == it.id }
                    if (defaultIndex != -1) modeList[defaultIndex] = it
                    else modeList.add(0, it)

                    handleListDataAndRefresh()
                }
        }
    }

    /**
     * @description 同步默认舒适模式状态并刷新列表
     */
    fun handleListDataAndRefresh() {
        // Rows marked default but not matching the stored detail lose the flag and capability
        // list; e.g. rows A(default) and B with detail B leave A plain, then B is marked below.
        modeList.forEach {
            if (it.isDefault && it.id != model.oneButtonBeanDetailLiveData.value?.oneButtonBean?.id) {
                it.isDefault = false
                it.comfortCapabilityList = null
            }
            it.getOneClickComfortCapabilityList()
        }
        modeList.find { item -> item.id == model.oneButtonBeanDetailLiveData.value?.oneButtonBean?.id }?.let {
            it.isDefault = true
            // The default row takes its capabilities from the detail, so it shows the state of the
            // mode last run.
            it.comfortCapabilityList = model.oneButtonBeanDetailLiveData.value?.oneButtonBean?.comfortCapabilityList
            if (with(VehicleCmdRepository) { "1-1-28".isCmdExecute() } && remoteConvertBean == null) {
                remoteConvertBean = it.getOneClickComfortRemoteConvertBean()
            }
            it.loadingStatus = if (with(VehicleCmdRepository) { "1-1-28".isCmdExecute() })
                1 else 0
            it.handleComfortRemoteControlResult(
                remoteConvertBean,
                vehicleCmdModel.remoteControlNoCacheLiveData.value?.let { if (it.isExecute) vehicleCmdModel.remoteControlNoCacheLiveData.value else null },
            )
        }
        // The default row is shown first; if none is default, the order is unchanged.
        modeList.moveFirstMatchingToFront { item ->
            item.isDefault
        }
        dealLoadData(modeList)
        // Re-evaluated here because the shared flow can add rows.
        binding.tvAddComfort.isEnabled = modeList.size < 10
    }

    /**
     * @description 设为默认舒适
     */
    fun refreshDefaultTagUI(it: OneButtonBean) {
        // Stores the tapped mode and its command as the shared default before the rows are
        // updated.
        model.oneButtonBeanDetailLiveData.value = OneButtonBeanDetail(
            it,
            remoteConvertBean,
        )
        modeList.forEach { item ->
            item.isDefault = it.id == item.id
            // Non-default rows with any capability whose run status is not 0 drop their list, so
            // progress from an earlier run stays only on the new default.
            if (!item.isDefault && item.comfortCapabilityList?.find { item ->
                    item.capabilityRunStatus != 0
                } != null) {
                item.comfortCapabilityList = null
            }
        }
        modeList.moveFirstMatchingToFront { item ->
            item.isDefault
        }
        dealLoadData(modeList)
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
             // Blocked with a toast while any remote command executes; otherwise the add screen
             // opens with the current list only.
             R.id.tv_add_comfort -> {
                 if(VehicleCmdRepository.isCmdExecute()) {
                     toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
                     return
                 }
                 ARouterUtils.toNavigation("/vehicle/bean/oneButtonComfortAdd",
                    mapOf("list" to modeList))
             }
        }
    }
}
