/*
 * Shows the state of a remote update task and lets the user book an install time or cancel a
 * booking. initView first draws the UI from the status cached in VeFotaHelper.oldFotaStatus and
 * then requests fresh details. registerLiveData reacts to the model's loading flag and its detail,
 * subscribe, polling-failure and progress results. When a subscribe request is accepted,
 * checkStatus is set so the following detail responses are compared against the cached status to
 * judge success. refreshUI picks which of the reserve, cancel and upgrading layouts is visible and
 * which polling loop the model runs.
 */
package com.bravobex.vehicle.ui.activity

import android.view.View
import com.bravobex.base.extension.getModel
import com.bravobex.base.extension.getSp
import com.bravobex.base.extension.gone
import com.bravobex.base.extension.show
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.widget.wheelview.bean.DateTimeEntity
import com.bravobex.base.ui.widget.wheelview.contract.OnDateTimeSelectedListener
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeActivityFotaUpdateBinding
import com.bravobex.vehicle.helper.VeFotaHelper
import com.bravobex.vehicle.ui.dialog.DialogExtension
import com.bravobex.vehicle.utils.getSeqNo
import com.bravobex.vehicle.utils.setHourMinuteSpanString
import com.bravobex.vehiclecore.bean.FotaSubscribeRequest
import com.bravobex.vehiclecore.model.VehicleFotaUpdateModel
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 远程升级
 */
class FotaUpdateActivity : BaseActionBarActivity<VeActivityFotaUpdateBinding>() {

    /**
     * Epoch milliseconds as a string, set either from the time picked in the dialog or from the
     * detail response; both the book and the cancel requests send it through toLong, so it is null
     * until one of those sets it.
     */
    var bookingTime: String? = null

    /**
     * 是否需要检查预约、取消预约是否成功
     */
    var checkStatus: Boolean = false

    /**
     * Lazy, so the model is fetched on first use rather than at construction.
     */
    private val fotaUpdateModel by lazy { getModel(VehicleFotaUpdateModel::class.java) }

    override fun initTitle(): String = getString(R.string.ve_fota)

    override fun getLayoutResId(): Int = R.layout.ve_activity_fota_update

    override fun initView() {
        // Both action buttons start disabled and are only enabled once a detail response arrives.
        binding.setListener(this)
        binding.reserveLayout.run {
            setListener(this@FotaUpdateActivity)
            binding.btnSubmit.isEnabled = false
        }
        binding.cancelLayout.run {
            setListener(this@FotaUpdateActivity)
            binding.btnCancel.isEnabled = false
        }
        // Cleared so the first detail response after opening is applied as a plain refresh, not
        // judged as a booking result.
        checkStatus = false
        // Any exception while building the hint is swallowed; for example, if the term is missing
        // from the content, indexOf returns -1 and substring throws, which would otherwise abort
        // initView.
        runCatching {
            initFotaTip()
        }
        // Draws the last known status right away, before the network answer arrives.
        refreshUI(VeFotaHelper.oldFotaStatus)
        fotaUpdateModel.getFotaDetail()
    }

    override fun registerLiveData() {

        // A value of 1 means a request is in progress; any other value hides the loading view.
        fotaUpdateModel.status.observe(this) {
            if (it == 1) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        fotaUpdateModel.fotaDetailResponse.observe(this) {
            it?.run {
                // Only true after the model accepted a book or cancel request.
                if (checkStatus) {
                    // An unchanged status keeps both buttons in state 2 and leaves the cache
                    // untouched, so the next polled response is compared again.
                    if (VeFotaHelper.oldFotaStatus == taskStatus) {//与旧状态一样，则说明预约，取消预约失败
                        binding.reserveLayout.changeButtonStatus(2)
                        binding.cancelLayout.changeButtonStatus(2)
                    } else {
                        // Example: the cached status is "1" and the response says "2", so the
                        // booking took effect; polling returns to the true mode and checking
                        // stops.
                        if (VeFotaHelper.oldFotaStatus == "1" && taskStatus == "2") {//预约成功
                            toast(getString(R.string.ve_fota_reserved_successfully))
                            fotaUpdateModel.startFastLoopFotaStatus(true)
                            checkStatus = false
                        } else if (VeFotaHelper.oldFotaStatus == "2" && taskStatus == "1") {//取消预约成功
                            toast(getString(R.string.ve_fota_cancelled_successfully))
                            fotaUpdateModel.startFastLoopFotaStatus(true)
                            checkStatus = false
                        } else if (VeFotaHelper.oldFotaStatus == "3" && taskStatus != "3") {
                            taskId?.let { fotaUpdateModel.getFotaUpdateProgress(it) }
                            checkStatus = false
                        } else if (VeFotaHelper.oldFotaStatus == taskStatus){
                            binding.reserveLayout.changeButtonStatus(2)
                            binding.cancelLayout.changeButtonStatus(2)
                        } else {
                            LogUtils.w("FotaUptadaActivity", "oldFotaStatus:${VeFotaHelper.oldFotaStatus},taskStatus:${taskStatus}")
                        }
                        // The cache is replaced on every changed status, so later comparisons use
                        // the new value; a null status is stored as an empty string, which
                        // refreshUI ignores.
                        VeFotaHelper.oldFotaStatus = taskStatus ?: ""
                        refreshUI(VeFotaHelper.oldFotaStatus)
                    }
                } else {
                    VeFotaHelper.oldFotaStatus = taskStatus ?: ""
                    refreshUI(VeFotaHelper.oldFotaStatus)
                }
                // Enabled after any non-null response, including one that left the buttons in
                // state 2.
                binding.reserveLayout.binding.btnSubmit.isEnabled = true
                binding.cancelLayout.binding.btnCancel.isEnabled = true
                if (!targetVersion.isNullOrEmpty()) {
                    binding.tvVersion.show()
                    binding.tvVersion.text = "${ResourceUtils.getString(R.string.ve_fota_latest_version)} (${targetVersion})"
                } else {
                    binding.tvVersion.gone()
                }
                // Inside run, bookingTime is the response's field, so the activity property has to
                // be written through the qualified this.
                bookingTime?.let {
                    this@FotaUpdateActivity.bookingTime = it
                    binding.cancelLayout.setReverseTime(it)
                }
                if (!installTime.isNullOrEmpty()) {
                    binding.installationTime.show()
                    binding.tvInstallationTime.show()
                    // Both parts of the hour-minute text are drawn at 12sp.
                    setHourMinuteSpanString(binding.tvInstallationTime, installTime ?: "", 12.getSp(), 12.getSp())
                    binding.upgradingLayout.setInstallTime(installTime ?: "")
                } else {
                    binding.installationTime.gone()
                    binding.tvInstallationTime.gone()
                }
                if (!updateDetail.isNullOrEmpty()) {
                    binding.updateDescription.show()
                    binding.updateDescription.setText(updateDetail)
                } else {
                    binding.updateDescription.gone()
                }
            }
        }

        fotaUpdateModel.fotaSubscribeLiveData.observe(this) {
            it?.run {
                // Accepted: the buttons stay in state 2 and fast polling starts with false, while
                // checkStatus makes the detail observer judge the outcome.
                if (it) {
                    checkStatus = true
                    binding.reserveLayout.changeButtonStatus(2)
                    binding.cancelLayout.changeButtonStatus(2)
                    fotaUpdateModel.startFastLoopFotaStatus(false)
                } else {
                    checkStatus = false
                    // Rejected: both layouts restore their buttons so the user can try again.
                    binding.reserveLayout.rollBackButtonStatus()
                    binding.cancelLayout.rollBackButtonStatus()
                }
            }
        }

        fotaUpdateModel.fastfotaDetailFailedLiveData.observe(this) {
            if (it != null && it) {
                // When fast polling fails, the screen falls back to status "1" (pending);
                // refreshUI then shows the reserve layout and restarts fast polling.
                VeFotaHelper.oldFotaStatus = "1"
                refreshUI("1")
                toast(getString(R.string.network_fail))
            }
        }
        fotaUpdateModel.fotaUpdateProgressLiveData.observe(this) {
            // Only status "4" is treated as a finished update; other progress values are ignored.
            if (it != null && it.taskStatus == "4") {
                toast(ResourceUtils.getString(R.string.ve_fota_updated_successfully))
                finish()
            }
        }
    }

    /**
     * Handles only "1", "2" and "3"; null, an empty string or any other value changes neither the
     * layouts nor the polling.
     */
    fun refreshUI(taskStatus: String?) {
        when (taskStatus) {
            "1" -> {//待办
                binding.reserveLayout.run {
                    rollBackButtonStatus()
                    show()
                }
                binding.cancelLayout.run {
                    rollBackButtonStatus()
                    gone()
                }
                binding.upgradingLayout.gone()
                fotaUpdateModel.startFastLoopFotaStatus(true)
            }
            "2" -> {//已预约
                binding.reserveLayout.run {
                    rollBackButtonStatus()
                    gone()
                }
                binding.cancelLayout.run {
                    rollBackButtonStatus()
                    show()
                }
                binding.upgradingLayout.gone()
                fotaUpdateModel.startFastLoopFotaStatus(true)
            }
            "3" -> {//升级中
                binding.reserveLayout.gone()
                binding.cancelLayout.gone()
                binding.upgradingLayout.show()
                fotaUpdateModel.startLoopFotaStatus(false)
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.btn_submit -> {
                // Button state 2 means a request is already pending, so repeated taps are ignored.
                if (binding.reserveLayout.getButtonStatus() == 2) {
                    return
                }
                //预约时间
                DialogExtension.showFotaReserveTimeDialog(object : OnDateTimeSelectedListener {
                    override fun onTimeSelected(year: Int, month: Int, day: Int, hour: Int) {
                        // The chosen date and hour are converted to epoch milliseconds and kept as
                        // a string, so a later cancel can send the same time.
                        bookingTime = DateTimeEntity.target(year, month, day, hour).toTimeInMillis().toString()
                        // If there is no default vehicle, an empty VIN is sent; the true flag
                        // marks a booking request.
                        fotaUpdateModel.fotaSubscribe(FotaSubscribeRequest(VehicleRepository.defaultVehicle?.vin ?: "", true, bookingTime?.toLong(), getSeqNo()))
                        binding.reserveLayout.changeButtonStatus(2)
                    }
                })
            }
            R.id.btn_cancel -> {
                if (binding.cancelLayout.getButtonStatus() == 2) {
                    return
                }
                DialogFactory.showWarningHorizontalDialog(
                    message = ResourceUtils.getString(R.string.ve_confirm_cancel_fota),
                    confirmText = ResourceUtils.getString(R.string.base_confirm),
                    confirmCallback = {
                        fotaUpdateModel.fotaSubscribe(FotaSubscribeRequest(VehicleRepository.defaultVehicle?.vin ?: "", false, bookingTime?.toLong(), getSeqNo()))
                        binding.cancelLayout.changeButtonStatus(2)
                    }, cancelText = ResourceUtils.getString(R.string.base_cancel)
                )
            }
        }
    }

    /**
     * 初始化 OTA 提示
     */
    fun initFotaTip() {
        val content = getString(R.string.ve_fota_update_desc_content)
        val term = getString(R.string.ve_fota_car_static)
        // The term must occur in the content, because index is used directly as a substring bound.
        val index = content.indexOf(term)
        val endIndex = index + term.length
        // The text is rebuilt in three pieces, and only the term gets the error colour through a
        // click span that has no handler.
        SpanUtils.with(binding.tvFotaHint)
            .append(content.substring(0, index))
            .append(term)
            .setClickSpan(getColor(R.color.color_error_base), false, null)
            .append(content.substring(endIndex))
            .create()
    }
}
