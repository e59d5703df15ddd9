/*
 * Shows the one-touch heating commands from HeatModeHelper as a list and lets the user start or
 * restart them as one batch, either through a confirmation dialog or automatically when
 * executeStart is set. HeatModeHelper holds the command beans, execution flags and success count,
 * while MultiRemoteCmdExeHelper reports each step of the batch. Each reported step locks or
 * unlocks the start button and redraws the list, so the rows track status changes made inside the
 * helper.
 */
package com.bravobex.vehicle.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.extension.toast
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityOneHeatingBinding
import com.bravobex.vehicle.helper.HeatModeHelper
import com.bravobex.vehicle.helper.MultiRemoteCmdExeHelper
import com.bravobex.vehicle.ui.adapter.HeatingModeListBinder
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HeatingModeActivity : BaseActionBarActivity<VeActivityOneHeatingBinding>() {
    /** 是否开始执行远控指令 */
    @JvmField
    var executeStart = false

    /**
     * Log tag built from the runtime class name.
     */
    val TAG: String = this::class.java.name

    private val adapter by lazy { BaseBinderAdapter() }

    /** 设置标题 */
    override fun initTitle(): String = ResourceUtils.getString(R.string.ve_one_heat_heating_moede)
    override fun getLayoutResId(): Int = R.layout.ve_activity_one_heating
    override fun initView() {
        // recycle view
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter
        // With no item animator, the whole-list redraw done on every batch result does not animate
        // each row.
        binding.rv.itemAnimator = null
        adapter.addItemBinder(RemoteConvertBean::class.java, HeatingModeListBinder(), null)
        adapter.setList(HeatModeHelper.oneHeatingRemoteBeans)
        // Statuses are cleared only when no batch is running, so reopening the screen mid-batch
        // keeps the live progress visible.
        if (!HeatModeHelper.isExecuting()) HeatModeHelper.resetHeatingModeStatus()
        adapter.notifyDataSetChanged()

        // The label reads "restart" once the heating batch has run before, and "start" otherwise.
        if (HeatModeHelper.heatingModeExecuted) {
            binding.tvStart.text = ResourceUtils.getString(R.string.ve_one_heat_restart)
        } else {
            binding.tvStart.text = ResourceUtils.getString(R.string.ve_one_heat_start)
        }
        binding.tvStart.setOnClickListener {
            DialogExtension.showOneHeatingAlertDialog {
                if (!checkCmdExecute()) {
                    HeatModeHelper.sendHeatingModeCmds()
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // Half a second after setup, a true executeStart starts the batch without the dialog,
            // but it is still refused while another remote command is running.
            delay(500)
            if (this@HeatingModeActivity.executeStart) {
                if (checkCmdExecute()) return@launch
                HeatModeHelper.sendHeatingModeCmds()
            }
        }
    }

    /**
     * Returns true and shows a wait-and-retry toast when VehicleCmdRepository reports a command in
     * progress, so callers skip sending.
     */
    fun checkCmdExecute(): Boolean {
        if (VehicleCmdRepository.isCmdExecute()) {
            toast(ResourceUtils.getString(R.string.ve_remote_command_running_wait_retry))
            return true
        }
        return false
    }

    override fun registerLiveData() {
        // The observer is tied to this activity's lifecycle, so results arrive while the screen is
        // started and the observer is removed when it is destroyed.
        MultiRemoteCmdExeHelper.get().resultLiveData.observe(this) {
            LogUtils.dTag(TAG, "status: ${it.status}")
            when (it.status) {
                "RESULT_CMD_SEND_NEXT" -> {
                    // The button stays disabled while later commands in the batch are being sent.
                    binding.tvStart.isEnabled = false
                }

                "RESULT_CMD_EXE_FINISH" -> {
                    // A finish result re-enables the button only when the batch has run and is no
                    // longer executing, and the success toast needs at least one succeeded
                    // command.
                    if (HeatModeHelper.heatingModeExecuted && !HeatModeHelper.isExecuting()) {
                        binding.tvStart.text = ResourceUtils.getString(R.string.ve_one_heat_restart)
                        binding.tvStart.isEnabled = true
                        if (HeatModeHelper.successCmdNum > 0) {
                            toast(ResourceUtils.getString(R.string.ve_one_heat_turn_on_success))
                        }
                    }
                }
            }

            adapter.notifyDataSetChanged()
        }
    }
}
