/*
 * Sends remote vehicle commands, either to the server or as a local simulation in virtual-vehicle
 * mode, then polls for each command's outcome and turns it into flow emissions and cached
 * vehicle-status writes. sendCmd and sendT5Cmd both go through sendCmdInner. On an acknowledged
 * send it emits the reply and starts one background polling job, kept in countDownTimer. Each poll
 * tick calls loopCmdResult or loopT5CmdResult, and a final answer reaches handlerCmdResult or
 * handlerT5CmdResult. Those set the bean's status, emit to remoteControlFlow and remoteResultFlow,
 * cancel the job and update stored status through notifyVehicleStatusWhenRemoteControlSuccess.
 * Status emissions and database writes read the companion's shared currentBeanCmd, which this code
 * only clears, so it must already hold the command being sent.
 */
package com.bravobex.vehiclecore.repository

import android.os.SystemClock
import android.text.TextUtils
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.extension.handlerErrorResult
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ARouterUtils.params
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.R
import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.CmdBody
import com.bravobex.vehiclecore.bean.RemoteBean
import com.bravobex.vehiclecore.bean.RemoteChildConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteResultConvertBean
import com.bravobex.vehiclecore.bean.SendCmdRequest
import com.bravobex.vehiclecore.bean.SendCmdRespose
import com.bravobex.vehiclecore.bean.SendT5CmdDto
import com.bravobex.vehiclecore.constant.AirSuspensionCode
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.constant.RemoteCmdErrorCode
import com.bravobex.vehiclecore.constant.SearchControlType
import com.bravobex.vehiclecore.constant.VehicleCapabilityCode
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity.Companion.hasCarOpen
import com.bravobex.vehiclecore.helper.chairControlLeftBackAir
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlLeftThreeRowHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackAir
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowAir
import com.bravobex.vehiclecore.helper.chairControlRightThreeRowHeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Relies on bgDispatcher, overseasVehicleApi, delayRunnable, removeRunnable and delayRun, none of
 * which are declared in this class. Virtual-mode auto-reset timers are registered with
 * delayRunnable and cancelled with removeRunnable, both keyed by a command name.
 */
class VehicleCmdRepository : VehicleBaseRepository() {

    /**
     * State here is process-wide, so every caller of the repository sees the same tracked command
     * and the same last-success timestamp.
     */
    companion object {
        val TAG = VehicleCmdRepository::class.java.simpleName
        /**
         * Lazily built single instance. The companion's remoteControlFlow is bound to this
         * object's flow, so only emissions made through this instance reach observers of the
         * companion property.
         */
        val instance: VehicleCmdRepository by lazy {
            VehicleCmdRepository()
        }
        /**
         * Lets observers collect the tracked-command state without going through instance. The
         * lazy delegate resolves instance on first access.
         */
        val remoteControlFlow: MutableStateFlow<RemoteConvertBean?> by lazy {
            instance.remoteControlFlow
        }

        /**
         * Set from resultTime of a poll result that isSuccess accepts, in both the plain and the
         * T5 handlers. It stays null until the first such result; resetAll leaves it (a command's
         * end), VehicleRepository.resetVehicleInfo clears it (a logout or another default car).
         */
        var lastRemoteCmdLoopSuccessTimestamp: Long? = null

        // 远控指令，主要用于记录
        var currentBeanCmd: RemoteConvertBean? = null

        /**
         * Returns null when no command is tracked.
         */
        fun getCurrentBenCmdName(): String? = currentBeanCmd?.cmdName

        /**
         * A null tracked command or a null isExecute both count as not executing, because of the
         * explicit comparison with true.
         */
        fun isCmdExecute(): Boolean {
            return currentBeanCmd?.isExecute == true
        }

        /**
         * Matches a command name against the tracked one through VehicleCapabilityCode.sameCmd and
         * also requires it to be executing. A null extra matches any extra. A non-null extra must
         * equal the tracked command's extra, so passing an extra narrows the check to one variant
         * of the same command.
         */
        fun String.isCmdExecute(extra: Any? = null): Boolean {
            return with(VehicleCapabilityCode) {
                this@isCmdExecute.sameCmd(currentBeanCmd?.cmdName)
            } && currentBeanCmd?.isExecute == true && (extra == null || extra == currentBeanCmd?.extra)
        }
    }

    /**
     * Holds at most one polling job. Starting a new loop overwrites the reference. It is cancelled
     * before every new send, on every final or failed result, and in resetAll, so a stale loop
     * cannot report over a newer command.
     */
    private var countDownTimer: Job? = null

    // 后台发送远程指令信号
    val sendCmdBackFlow: MutableSharedFlow<SendCmdRespose> by lazy { MutableSharedFlow() }

    // 发送远程指令错误结果信号
    val sendCmdErrorCodeFlow: MutableSharedFlow<ServerException> by lazy { MutableSharedFlow() }

    // 远控指令状态结果以及结果
    val remoteResultFlow: MutableSharedFlow<RemoteResultConvertBean> by lazy { MutableSharedFlow() }

    // 远控指令，包括远控指令信息以及结果
    val remoteControlFlow: MutableStateFlow<RemoteConvertBean?> by lazy { MutableStateFlow(null) }

    /**
     * 5 × 60000 = 300000 ms, so polling lasts five minutes. The window is counted from after the
     * initial two-second wait, not from the send.
     */
    private val loopTimeout: Int = 5 * 60000

    /**
     * Polls the command result until a handler cancels the job or the window expires, then reports
     * a timeout. The job runs on bgDispatcher, so the caller does not wait for it.
     */
    internal fun startLoopCmdResult(
        seqNo: String,
        isT5: Boolean,
        bean: RemoteConvertBean,
        vin: String
    ) =
        bgDispatcher.launch {
            // Gives the vehicle time to act before the first poll. A cancel during this wait ends
            // the job before any poll is made.
            delay(2000)
            // elapsedRealtime is monotonic, so a wall-clock change on the device cannot stretch or
            // shorten the window.
            val endTime = SystemClock.elapsedRealtime() + loopTimeout
            // The loop has no exit on success. A final result makes the handler cancel this same
            // job, and the loop then stops at its next suspension, normally the one-second delay.
            while (SystemClock.elapsedRealtime() < endTime) {
                LogUtils.iTag(TAG, "queryCmdResultLoop endTime:$endTime")
                // isT5 picks the endpoint and the result shape: a list of per-function results, or
                // one result.
                if (isT5) {
                    loopT5CmdResult(seqNo, bean, vin)
                } else {
                    loopCmdResult(seqNo, bean, vin)
                }
                // Adds one second between polls, on top of each request's own time. The
                // five-minute window therefore allows at most about 300 polls.
                delay(1000)
            }
            // 需要在倒计时结束后才处理集团
            handlerT5CombineCmdResult(bean, null)
            // Timeout clears the executing flag and reports isSuccess false.
            notifyRemoteControlStatus(false, false)
            // Timeout is reported with status -2. Explicit failures use -1 and completed results
            // start from 0, so observers can tell the three outcomes apart.
            notifyRemoteControlResult(RemoteResultConvertBean(bean, -2))
        }.also {
            // Stores the job before the first poll runs, because the result handlers that poll
            // triggers cancel through this field.
            countDownTimer = it
        }

    /****************************** 远控指令 ***************************/
    suspend fun sendT5Cmd(dto: SendT5CmdDto, bean: RemoteConvertBean) {
        // Passes isT5 true, so polling uses getRemoteT5CtrlResult and its list of per-function
        // results.
        sendCmdInner(bean, dto.vin, dto.seqNo, true) {
            overseasVehicleApi().sendT5Cmd(dto, dto.vin)
        }
    }

    /**
     * The plain variant: polling reads one result whose commandType can rename the bean on
     * success.
     */
    suspend fun sendCmd(request: SendCmdRequest, bean: RemoteConvertBean) {
        // isT5 false routes polling to loopCmdResult.
        sendCmdInner(bean, request.vin, request.seqNo, false) {
            overseasVehicleApi().sendCmd(request, request.vin)
        }
    }

    /**
     * Shared send path. It marks the tracked command executing, stops any previous poll, and then
     * either calls the server or, in virtual-vehicle mode, checks the PIN and fakes an
     * acknowledgment and a result.
     */
    private suspend fun sendCmdInner(
        bean: RemoteConvertBean,
        vin: String,
        seqNo: String,
        isT5: Boolean,
        request: suspend () -> BaseBean<SendCmdRespose>
    ) {
        // Everything below, including the flow emissions, runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Marks the command executing before any request or simulated delay, so observers show
            // progress from the start.
            notifyRemoteControlStatus(true)
            // Stops a loop left from an earlier command, so its later results or timeout cannot
            // reach this command's observers.
            countDownTimer?.cancel()
            if (!VehicleRepository.isVirtualVehicleMode) {
                // Each value from baseFlowRequest is mapped by handlerErrorResult to Success or
                // Error. Other ResultBean states fall into the empty else branch and are ignored.
                baseFlowRequest(request).collect {
                    when (val result = it) {
                        is ResultBean.Success -> {
                            // The acknowledgment is emitted before polling starts.
                            sendCmdBackFlow.emit(result.data!!)
                            // Returns at once with the job running. sendCmdInner does not wait for
                            // the outcome.
                            startLoopCmdResult(seqNo, isT5, bean, vin)
                        }
                        is ResultBean.Error -> {
                            // A failed send never starts polling and has no result: the tracked
                            // command goes to not-executing and stays, so onSendCmdError can resend
                            // it (a wrong PIN's retry), as in the virtual branch and SendCmdCollector.
                            notifyRemoteControlStatus(false, if (bean.cmdName != "1-1-28") false else null)
                            sendCmdErrorCodeFlow.emit(result.exception)
                        }
                        else -> {}
                    }
                }
            } else {
                // 虚拟车模式下校验安全密码
                if (bean.securityPassword?.equals(VehicleRepository.virtualVehiclePin) != true) {
                    // A null PIN also fails the check, because null?.equals(...) is not true. For
                    // the combined "1-1-28" isSuccess is left null instead of false.
                    notifyRemoteControlStatus(false, if (bean.cmdName != "1-1-28") false else null)
                    // Sends a fixed error code with the localized PIN-error text, the same way
                    // server errors reach sendCmdErrorCodeFlow.
                    sendCmdErrorCodeFlow.emit(ServerException("308026", ResourceUtils.getString(R.string.ve_pin_error_input_again)))
                    // Ends the simulation here, so no acknowledgment or result follows a wrong
                    // PIN.
                    return@withContext
                }

                // The two 500 ms delays imitate network latency before the fake acknowledgment and
                // the fake result.
                delay(500)
                // The fake acknowledgment carries only the caller's seqNo.
                val respose = SendCmdRespose()
                respose.seqNo = seqNo
                sendCmdBackFlow.emit(respose)

                delay(500)
                // The simulated result is one item with resultCode "0". It always goes through the
                // T5 handling path, whatever isT5 the caller passed.
                val remoteList = mutableListOf<RemoteBean>()
                val remoteBean = RemoteBean()
                remoteBean.resultCode = "0"
                remoteBean.resultMsg = ""
                // "1-1-9" has no entry in cmdNameToT5CMDCode and would map to "-100000". It is set
                // to "0x04", the item that handlerT5CmdResult looks for with that command.
                if (bean.cmdName == "1-1-9") {
                    remoteBean.remoteType = "0x04"
                } else {
                    // The item must carry the code that handlerT5CmdResult matches. For example,
                    // "1-1-2" maps to "0x05", and the generic branch then finds this item by
                    // remoteType "0x05".
                    remoteBean.remoteType = cmdNameToT5CMDCode(bean.cmdName)
                }
                remoteList.add(remoteBean)
                // Goes straight to final handling without a polling job, so countDownTimer is not
                // set for simulated commands.
                handlerSuccessCmdResult(seqNo, bean, remoteList)
            }
        }
    }

    /**
     * One T5 poll. runCatching absorbs exceptions, so a failing request does not end the loop. An
     * Error result is also ignored, and the next tick retries.
     */
    suspend fun loopT5CmdResult(seqNo: String, bean: RemoteConvertBean, vin: String) {
        runCatching {
            when (val result = overseasVehicleApi().getRemoteT5CtrlResult(seqNo, vin).handlerErrorResult()) {
                is ResultBean.Success -> {
                    val data = result.data
                    // A successful call that returns no items counts as a failed command.
                    // notifyRemoteControlFailed cancels the polling job and emits status -1.
                    if (!data.isNullOrEmpty()) {
                        handlerSuccessCmdResult(seqNo, bean, data)
                    } else {
                        LogUtils.iTag(TAG, "loopT5CmdResult  fail $seqNo,$bean")
                        notifyRemoteControlFailed(bean)
                    }
                }
                is ResultBean.Error -> {}
            }
        }
    }

    /**
     * Handles a non-empty T5 result list. Combined-command children are updated on every poll. The
     * whole command is finalized only when no item still asks for more polling.
     */
    private suspend fun handlerSuccessCmdResult(
        seqNo: String,
        bean: RemoteConvertBean,
        remoteList: List<RemoteBean>
    ) {
        // T5合并指令处理T5分开后的返回数据
        handlerT5CombineCmdResult(bean, remoteList)

        // A single continue item holds the whole batch open. For example, items [success 0x04,
        // continue 0x0A] only log and wait for the next tick.
        val isLoopContinue = remoteList.firstOrNull {
            RemoteCmdErrorCode.isCmdLoopContinue(it.resultCode)
        }
        if (isLoopContinue != null) {
            LogUtils.iTag(TAG, "loopT5CmdResult  Try Again $seqNo,$bean")
        } else {
            LogUtils.iTag(TAG, "loopT5CmdResult  Success $seqNo,$bean")
            handlerT5CmdResult(bean, remoteList)
        }
    }

    /**
     * Applies a T5 result list to the children of the combined command "1-1-28" and ignores every
     * other command. It runs on each poll, so children are resolved one by one as their items
     * arrive.
     */
    private suspend fun handlerT5CombineCmdResult(
        bean: RemoteConvertBean,
        remoteList: List<RemoteBean>?
    ) {
        // Only the combined command has children keyed to T5 codes.
        if (bean.cmdName != "1-1-28") return

        // A null list means the polling window expired. Children already set to true or false keep
        // their value, and only the undecided ones become false.
        if (remoteList == null) {
            bean.child?.forEach {
                if (it.isSuccess == null) {
                    it.isSuccess = false
                }
            }
            return
        }

        // An item that is neither a success nor a continue code counts as an error. Continue items
        // are in neither list, so their children stay undecided.
        val successBean = remoteList.filter { RemoteCmdErrorCode.isSuccess(it.resultCode) }
        val errorBean = remoteList.filter {
            !RemoteCmdErrorCode.isSuccess(it.resultCode) && !RemoteCmdErrorCode.isCmdLoopContinue(
                it.resultCode
            )
        }

        // Maps each successful T5 code to the child command names it covers. Unknown codes map to
        // an empty list and match no child.
        successBean.forEach { se ->
            val childList = when (se.remoteType) {
                "0x04" -> mutableListOf("1-1-9")
                "0x0A" -> mutableListOf("1-1-10")
                "0x0B" -> mutableListOf("1-1-9-1-6", "1-1-5")
                "0x19" -> mutableListOf("1-1-21")
                "0x2A" -> mutableListOf("1-1-22")
                else -> mutableListOf()
            }
            // Only the first child whose name is in the list is updated. For "0x0B" that is
            // whichever of "1-1-9-1-6" or "1-1-5" comes first in child. The cached vehicle status
            // is updated right away for that child.
            bean.child?.firstOrNull { childList.contains(it.cmdName) }?.apply {
                isSuccess = true
                status = 1
                notifyVehicleStatusWhenRemoteControlSuccess(this)
            }
        }

        // Error items use the same code-to-name mapping as success items.
        errorBean.forEach { er ->
            val childList = when (er.remoteType) {
                "0x04" -> mutableListOf("1-1-9")
                "0x0A" -> mutableListOf("1-1-10")
                "0x0B" -> mutableListOf("1-1-9-1-6", "1-1-5")
                "0x19" -> mutableListOf("1-1-21")
                "0x2A" -> mutableListOf("1-1-22")
                else -> mutableListOf()
            }
            // Marks the matched child failed without changing its status or the cached vehicle
            // state.
            bean.child?.firstOrNull { childList.contains(it.cmdName) }?.apply {
                isSuccess = false
            }
        }

        // Re-emits the tracked command as still executing so observers can show per-child
        // progress. isSuccess is set false in this intermediate state, and a later final call
        // overwrites it.
        if (successBean.isNotEmpty() || errorBean.isNotEmpty()) {
            notifyRemoteControlStatus(true, false)
        }
    }

    /**
     * Builds the final T5 outcome. The result starts at status 0 and is set to -1 on failure. The
     * emitted status, the emitted result and the job cancellation always happen at the end, in
     * that order, for every branch.
     */
    private suspend fun handlerT5CmdResult(bean: RemoteConvertBean, remoteList: List<RemoteBean>) {
        val remoteResult = RemoteResultConvertBean(bean, 0)
        var isSuccess = false
        // The combined command's outcome comes only from child flags that
        // handlerT5CombineCmdResult has already set.
        if (bean.cmdName == "1-1-28") {
            // Success requires that no child is false. For example, children [true, null] succeed.
            isSuccess = bean.child?.firstOrNull { it.isSuccess == false } == null
            // Also requires at least one true child. With [null, null] or no children, isSuccess
            // is false and status is -1. With [true, false], isSuccess is false while status stays
            // 0.
            if (bean.child == null || bean.child?.firstOrNull { it.isSuccess == true } == null) {
                isSuccess = false
                remoteResult.status = -1
            }
        } else if (bean.cmdName == "1-1-9" || bean.cmdName == "1-1-9-1-9" || bean.cmdName == "1-1-9-1-10") {
            val map = HashMap<String, String?>()
            val vehicleStatus = remoteList.firstOrNull {
                it.remoteType == "0x04"
            }

            // Starts from the bean's incoming status. It is replaced only on success, and the bean
            // is not written until after the children are handled.
            var status = bean.status
            if (RemoteCmdErrorCode.isSuccess(vehicleStatus?.resultCode)) {
                isSuccess = true
                lastRemoteCmdLoopSuccessTimestamp = vehicleStatus?.resultTime
                // Flips the status: 0 becomes 1, and any other value becomes 0. The flipped value
                // is what the vehicle-status update writes.
                status = if (bean.status == 0) 1 else 0

            } else {
                // A failed code marks the result -1. dealSpecialRemoteResult may still change the
                // cached status for a few specific codes.
                remoteResult.status = -1
                vehicleStatus?.resultCode?.let {
                    dealSpecialRemoteResult(it)
                }

            }
            // Stays null when no "0x04" item is present.
            remoteResult.resultCode = vehicleStatus?.resultCode
            // Keyed "1-1-9" for all three command names, so observers read the message under that
            // key.
            map["1-1-9"] = vehicleStatus?.resultMsg
            // Reads bean.status before the assignment further down, so children are checked only
            // when the incoming status was 0.
            if (bean.status == 0) {
                // The "1-1-9-1-5" child is judged by the "0x0C" item. If that item is missing, the
                // child and the result are left unchanged.
                var subAtmosphereLamp = bean.child?.firstOrNull { it.cmdName == "1-1-9-1-5" }
                if (subAtmosphereLamp != null) {
                    val subAtmosphereLampStatus = remoteList.firstOrNull { it.remoteType == "0x0C" }
                    if (subAtmosphereLampStatus != null) {
                        if (RemoteCmdErrorCode.isSuccess(subAtmosphereLampStatus.resultCode)) {
                            subAtmosphereLamp.status = 1
                        } else {
                            // A failed child marks the whole result -1 even when the main "0x04"
                            // item succeeded.
                            subAtmosphereLamp.status = 0
                            remoteResult.status = -1
                        }
                        map["1-1-9-1-5"] = subAtmosphereLampStatus.resultMsg
                    }
                }
                // The second child may be either "1-1-9-1-6" or "1-1-9-1-8". Both are judged by
                // the "0x0B" item.
                subAtmosphereLamp = bean.child?.firstOrNull { it.cmdName == "1-1-9-1-6" || it.cmdName == "1-1-9-1-8" }
                if (subAtmosphereLamp != null) {
                    val subAtmosphereLampStatus = remoteList.firstOrNull { it.remoteType == "0x0B" }
                    if (subAtmosphereLampStatus != null) {
                        if (RemoteCmdErrorCode.isSuccess(subAtmosphereLampStatus.resultCode)) {
                            subAtmosphereLamp.status = 1
                        } else {
                            subAtmosphereLamp.status = 0
                            remoteResult.status = -1
                        }
                        // Keyed by the child's actual name, so the message lands under whichever
                        // of the two names is present.
                        map[subAtmosphereLamp.cmdName] = subAtmosphereLampStatus.resultMsg
                    }
                }
            }
            // Written only now, after the child checks have used the incoming value.
            bean.status = status
            remoteResult.resultMessage = map

            if (isSuccess) {
                // Records currentBeanCmd, not the bean parameter, as the last successful command.
                ExceptionValue.lastSuccessCmdForException = currentBeanCmd
                notifyVehicleStatusWhenRemoteControlSuccess(bean)
            }
        } else {
            // Generic single-function path: the result item is the one whose remoteType equals the
            // mapped code. For example, "1-1-4" maps to "0x09". An unmapped name maps to
            // "-100000", which no item carries, so vehicleStatus is null.
            val map = HashMap<String, String?>()
            val vehicleStatus = remoteList.firstOrNull {
                it.remoteType == cmdNameToT5CMDCode(bean.cmdName)
            }
            remoteResult.resultCode = vehicleStatus?.resultCode
            map[bean.cmdName] = vehicleStatus?.resultMsg

            var status = bean.status
            if (RemoteCmdErrorCode.isSuccess(vehicleStatus?.resultCode)) {
                isSuccess = true
                lastRemoteCmdLoopSuccessTimestamp = vehicleStatus?.resultTime
                // Uses the same flip as above: incoming 0 becomes 1, and anything else becomes 0.
                status = if (bean.status == 0) 1 else 0
            } else {
                remoteResult.status = -1
                // Runs only when a matching item exists and has a non-null code.
                vehicleStatus?.resultCode?.let {
                    dealSpecialRemoteResult(it)
                }
            }
            bean.status = status
            remoteResult.resultMessage = map

            if (isSuccess) {
                ExceptionValue.lastSuccessCmdForException = currentBeanCmd
                notifyVehicleStatusWhenRemoteControlSuccess(bean)
            }
        }

        // The final status emission must come before the result emission, so observers see the
        // command leave the executing state first.
        notifyRemoteControlStatus(false, isSuccess)
        notifyRemoteControlResult(remoteResult)
        // Cancelled after the emissions, so a suspending emit is not interrupted. When called from
        // inside the polling job, the loop stops at its next delay.
        countDownTimer?.cancel()
    }

    /**
     * Maps a command name to the T5 function code that its result item carries. The mapping cannot
     * be reversed: "1-1-6", "1-1-7" and "1-1-8" share "0x08", and "1-1-5", "1-1-9-1-6",
     * "1-1-9-1-8" and "1-1-37" share "0x0B". Any unlisted name, including "1-1-9", returns
     * "-100000", which no real result item carries.
     */
    private fun cmdNameToT5CMDCode(cmdName: String): String {
        return when (cmdName) {
            "1-2-32-9" -> "0x2D"
            "car_idle_charging" -> "0x12"
            "1-1-1" -> "0x03"
            "1-1-2" -> "0x05"
            "1-1-4" -> "0x09"
            "1-1-5" -> "0x0B"
            "1-1-6" -> "0x08"
            "1-1-7" -> "0x08"
            "1-1-8" -> "0x08"
            "1-1-9-1-5" -> "0x0C"
            "1-1-9-1-6" -> "0x0B"
            "1-1-9-1-7" -> "0x25"
            "1-1-9-1-8" -> "0x0B"
            "1-1-10" -> "0x0A"
            "1-1-12" -> "0x11"
            "1-1-15" -> "0xCF"
            "1-1-16" -> "0x16"
            "1-1-21" -> "0x19"
            "1-1-22" -> "0x2A"
            "1-1-31" -> "0x18"
            "1-1-32" -> "0x1F"
            "1-1-33" -> "0x18"
            "1-1-34" -> "0x35"
            "1-1-36" -> "0x37"
            "1-1-37" -> "0x0B"
            "1-1-38" -> "0x38"
            "1-1-39" -> "0x3C"
            "1-1-14-3-1" -> "0x01"
            "1-1-14-3-2" -> "0x01"
            "1-1-3-1" -> "0x06"
            "1-1-3-2" -> "0x06"
            "1-1-3-3" -> "0x06"
            "1-1-8-1" -> "0x3A"
            "1-1-8-3" -> "0x3A"
            else -> "-100000"
        }
    }

    /**
     * One plain poll. A null payload fails the command and stops polling, a continue code waits
     * for the next tick, and any other code is final, whether it means success or not. Exceptions
     * and Error results are absorbed, and the next tick retries.
     */
    suspend fun loopCmdResult(seqNo: String, bean: RemoteConvertBean, vin: String) {
        runCatching {
            when (val result = overseasVehicleApi().getRemoteCtrlResult(seqNo, vin).handlerErrorResult()) {
                is ResultBean.Success -> {
                    val data = result.data
                    if (data == null) {
                        LogUtils.iTag(TAG, "loopCmdResult  fail $seqNo,$bean")
                        notifyRemoteControlFailed(bean)
                    } else if (RemoteCmdErrorCode.isCmdLoopContinue(data.resultCode)) {
                        LogUtils.iTag(TAG, "loopCmdResult  Try Again $seqNo,$bean")
                    } else {
                        handlerCmdResult(bean, data)
                    }
                }
                is ResultBean.Error -> {}
            }
        }
    }

    /**
     * Finalizes a plain command from one result item. On success the bean's name and status are
     * replaced by what the server's commandType says, so the emitted result and the status update
     * describe the reported operation.
     */
    private suspend fun handlerCmdResult(bean: RemoteConvertBean, remoteBean: RemoteBean) {
        // Starts at status 0 and becomes -1 only on failure.
        val remoteResult = RemoteResultConvertBean(bean, 0)
        remoteResult.resultCode = remoteBean.resultCode
        val isSuccess = if (RemoteCmdErrorCode.isSuccess(remoteBean.resultCode)) {
            LogUtils.iTag(TAG, "loopCmdResult  success $bean")
            // Taken from the result item, not from the device clock.
            lastRemoteCmdLoopSuccessTimestamp = remoteBean.resultTime
            // 获取远控指令操作是哪个
            when (remoteBean.commandType) {
                "1" -> {
                    // Each commandType sets the name and the new status directly; the T5 path
                    // flips the status instead. Several codes share a name: "9" and "23" both give
                    // "1-1-6" with status 0. An unlisted commandType leaves the bean as sent.
                    bean.cmdName = "1-1-1"
                    bean.status = 1
                }
                "2" -> {
                    bean.cmdName = "1-1-1"
                    bean.status = 0
                }
                "3" -> {
                    bean.cmdName = "1-1-9"
                    bean.status = 1
                }
                "4" -> {
                    bean.cmdName = "1-1-9"
                    bean.status = 0
                }
                "5" -> {
                    bean.cmdName = "1-1-2"
                    bean.status = 1
                }
                "6" -> {
                    bean.cmdName = "1-1-2"
                    bean.status = 0
                }
                "7" -> {
                    bean.cmdName = "1-1-3-3"
                    bean.status = 1
                    // Commands "7", "11" and "12" also set value, which callers may read along
                    // with the name.
                    bean.value = "2"
                }
                "9" -> {
                    bean.cmdName = "1-1-6"
                    bean.status = 0
                }
                "10" -> {
                    bean.cmdName = "1-1-6"
                    bean.status = 1
                }
                "11" -> {
                    bean.cmdName = "1-1-3-2"
                    bean.status = 1
                    bean.value = "0"
                }
                "12" -> {
                    bean.cmdName = "1-1-3-1"
                    bean.status = 1
                    bean.value = "1"
                }
                "13" -> {
                    bean.cmdName = "1-1-7"
                    bean.status = 0
                }
                "14" -> {
                    bean.cmdName = "1-1-4"
                    bean.status = 1
                }
                "15" -> {
                    bean.cmdName = "1-1-4"
                    bean.status = 0
                }
                "16" -> {
                    bean.cmdName = "1-1-10"
                    bean.status = 1
                }
                "17" -> {
                    bean.cmdName = "1-1-10"
                    bean.status = 0
                }
                "18" -> {
                    bean.cmdName = "1-1-9-1-5"
                    bean.status = 1
                }
                "19" -> {
                    bean.cmdName = "1-1-9-1-5"
                    bean.status = 0
                }
                "20" -> {
                    bean.cmdName = "1-1-5"
                    bean.status = 1
                }
                "21" -> {
                    bean.cmdName = "1-1-5"
                    bean.status = 0
                }
                "22" -> {
                    bean.cmdName = "1-1-7"
                    bean.status = 1
                }
                "23" -> {
                    bean.cmdName = "1-1-6"
                    bean.status = 0
                }
                "24" -> {
                    bean.cmdName = "1-1-8"
                    bean.status = 0
                }
                "25" -> {
                    bean.cmdName = "1-1-8"
                    bean.status = 1
                }
                "46" -> {
                    bean.cmdName = "1-1-22"
                    bean.status = 1
                }
                "47" -> {
                    bean.cmdName = "1-1-22"
                    bean.status = 0
                }
                "49" -> {
                    bean.cmdName = "1-1-21"
                    bean.status = 1
                }
                "50" -> {
                    bean.cmdName = "1-1-21"
                    bean.status = 0
                }
                "999998" -> {
                    bean.cmdName = "1-1-9-1-6"
                    bean.status = 0
                }
                "999999" -> {
                    bean.cmdName = "1-1-9-1-6"
                    bean.status = 1
                }
            }
            // Keyed by the possibly rewritten name. For example, commandType "3" yields the key
            // "1-1-9".
            remoteResult.resultMessage = mapOf(bean.cmdName to remoteBean.resultMsg)
            // As in the T5 path, the recorded command is currentBeanCmd, not the rewritten bean.
            ExceptionValue.lastSuccessCmdForException = currentBeanCmd
            // Uses the rewritten bean, so the status field that gets updated follows the
            // server-reported operation.
            notifyVehicleStatusWhenRemoteControlSuccess(bean)
            true
        } else {
            LogUtils.iTag(TAG, "loopCmdResult  fail $bean")
            remoteResult.status = -1
            // A failure code can still update cached status for the few codes that
            // dealSpecialRemoteResult handles.
            dealSpecialRemoteResult(remoteBean.resultCode)
            // On failure the key is the name as sent, because no rewrite happened.
            remoteResult.resultMessage = mapOf(bean.cmdName to remoteBean.resultMsg)
            false
        }
        // Uses the same order as the T5 handler: status first, then the result, then cancelling
        // the polling job.
        notifyRemoteControlStatus(false, isSuccess)
        notifyRemoteControlResult(remoteResult)
        countDownTimer?.cancel()
    }

    /**
     * Updates the shared tracked command in place and then publishes a snapshot of it. isSuccess
     * defaults to null, which leaves the outcome undecided.
     */
    suspend fun notifyRemoteControlStatus(
        isExecute: Boolean,
        isSuccess: Boolean? = null
    ) {
        LogUtils.iTag(
            TAG,
            "lldd notifyRemoteControl cmdName:${currentBeanCmd?.cmdName}, isExecute: $isExecute, isSuccess: $isSuccess, status: ${currentBeanCmd?.status}"
        )
        // With no tracked command, nothing is mutated and null is emitted.
        currentBeanCmd?.isExecute = isExecute
        currentBeanCmd?.isSuccess = isSuccess
        // Emits the value returned by copyCmd(), not the mutated object. A StateFlow skips a value
        // equal to its current one, so this keeps the change visible to observers.
        remoteControlFlow.emit(currentBeanCmd?.copyCmd())
    }

    private suspend fun notifyRemoteControlResult(
        remoteResult: RemoteResultConvertBean
    ) {
        // A SharedFlow created with no replay drops emissions when no one is collecting, so
        // results are not kept for late subscribers.
        remoteResultFlow.emit(remoteResult)
    }

    private suspend fun notifyRemoteControlFailed(bean: RemoteConvertBean) {
        // Cancels first so no further poll can report after the failure.
        countDownTimer?.cancel()
        // Clears the executing flag with isSuccess false, then emits a result with status -1.
        notifyRemoteControlStatus(false, false)
        notifyRemoteControlResult(RemoteResultConvertBean(bean, -1))
    }

    /**
     * 远控成功后更新车辆状态
     */
    private fun notifyVehicleStatusWhenRemoteControlSuccess(
        bean: BaseRemoteConvertBean,
    ) {
        // The VIN comes from the tracked command, not from the bean. With no tracked command it is
        // "", which then has to equal the cached entity's vin.
        val vin = currentBeanCmd?.vin ?: ""
        // Writes nothing unless the cached status entity belongs to the same VIN.
        val statusEntity = VehicleRepository.vehicleStatusEntity?.takeIf {
            it.vin == vin
        }
        statusEntity?.run {
            // These three commands only stamp a temporary timestamp field that is cleared later.
            // They return before the shared map write at the end.
            when (bean.cmdName) {
                // 以下没有状态，直接返回
                "1-1-3-1" -> {
                    changeTmpOpenStatus(
                        bean.cmdName,
                        SearchControlType.SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS
                    )
                    return
                }
                "1-1-3-2" -> {
                    changeTmpOpenStatus(bean.cmdName, SearchControlType.SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS)
                    return
                }
                "1-1-3-3" -> {
                    changeTmpOpenStatus(
                        bean.cmdName,
                        SearchControlType.SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS
                    )
                    return
                }
            }

            // All field changes collect in statusMap and are written once at the end. updateFront
            // and updateRear defer the defrost handling that several command names share.
            val statusMap = hashMapOf<String, Any?>()
            var updateFront = false
            var updateRear = false
            when (bean.cmdName) {
                "1-1-1" -> {
                    // Writes the car-open field as the new status, but only when hasCarOpen() is
                    // true.
                    if (hasCarOpen()) {
                        statusMap.params(
                            VehicleStatusEntity.carOpenFieldName(),
                            bean.status.toString()
                        )
                    }
                    // Only in virtual mode, the "1-1-1" status is reset later by a timer, since no
                    // real vehicle reports the change.
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            // bean.value is in minutes. For example, "10" gives 10 × 60 × 1000 =
                            // 600000 ms. A null or non-numeric value falls back to
                            // ENGINE_TIME.default.
                            val time = runCatching {
                                bean.value?.toInt() ?: DefaultValue.ENGINE_TIME.default
                            }.getOrElse {
                                DefaultValue.ENGINE_TIME.default
                            }
                            // Keyed "1-1-1", so a later off command can cancel the pending reset
                            // with removeRunnable. The block reuses the captured statusMap,
                            // overwrites its entries with "0" and writes the whole map again.
                            delayRunnable(time * 60 * 1000L, "1-1-1") {
                                if (hasCarOpen()) {
                                    statusMap.params(
                                        VehicleStatusEntity.carOpenFieldName(),
                                        "0"
                                    )
                                }
                                statusMap.params(VehicleStatusEntity::cdngoff.name, "0")
                                statusMap.params(VehicleStatusEntity::seatState.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                    "0"
                                )
                                VehicleDataBase.updateVehicleStatus(vin, statusMap)
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            // An off command clears the related fields at once and cancels the
                            // pending timer, so the reset does not run later.
                            statusMap.params(VehicleStatusEntity::cdngoff.name, "0")
                            statusMap.params(VehicleStatusEntity::seatState.name, "0")
                            statusMap.params(VehicleStatusEntity::leftFrontSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rightFrontSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::leftFrontSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rightFrontSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                            statusMap.params(
                                VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                "0"
                            )
                            removeRunnable("1-1-1")
                        }
                    }
                }
                "1-1-2" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::drvDoorLockSts.name, bean.status.toString())
                }
                "1-1-4" -> {
                    statusMap.params(VehicleStatusEntity::trunkSts.name, bean.status.toString())
                }
                "1-1-5" -> {
                    // Handled after this switch, together with "1-1-37", by the rear branch.
                    updateRear = true
                }
                // 透气
                "1-1-6" -> {
                    // Status 1 writes "0" to all four window-position fields, and any other status
                    // writes "1".
                    if (bean.status == 1) {
                        statusMap.params(VehicleStatusEntity::leftFrontWinPosnSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rightFrontWinPosnSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rlWinPosnSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rrWinPosnSts.name, "0")
                    } else {
                        statusMap.params(VehicleStatusEntity::leftFrontWinPosnSts.name, "1")
                        statusMap.params(VehicleStatusEntity::rightFrontWinPosnSts.name, "1")
                        statusMap.params(VehicleStatusEntity::rlWinPosnSts.name, "1")
                        statusMap.params(VehicleStatusEntity::rrWinPosnSts.name, "1")
                    }
                }

                "1-1-7" -> {
                    // Status 1 writes "0"; anything else writes "3".
                    statusMap.params(VehicleStatusEntity::srPosnSts.name, if (bean.status == 1) {
                        "0"
                    } else {
                        "3"
                    })
                }

                "1-1-8" -> {
                    // Status 1 writes "6"; anything else writes "0".
                    statusMap.params(VehicleStatusEntity::sunShadeStatus.name, if (bean.status == 1) {
                        "6"
                    } else {
                        "0"
                    })
                }

                "1-1-9" -> {
                    // Stores the new status in cdngoff. The car-open field is set to "1" only when
                    // turning on and only if hasCarOpen() is true.
                    statusMap.params(VehicleStatusEntity::cdngoff.name, bean.status.toString())
                    if (bean.status == 1 && hasCarOpen()) {
                        statusMap.params(
                            VehicleStatusEntity.carOpenFieldName(),
                            "1"
                        )
                    }
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            // Minutes come first from the "1-1-9-1-2" child's cmdValue. Next comes
                            // the config value divided by 60, so 600 gives 10. AIR_TIME.default is
                            // last. A non-numeric child value throws out of the whole block and
                            // goes straight to the default, skipping the config value.
                            val time = runCatching {
                                (bean as? RemoteConvertBean)?.child?.firstOrNull {
                                    it.cmdName == "1-1-9-1-2"
                                }?.getCmdValue()?.toInt()
                                    ?: VehicleRepository.vehicleBasicsInfo?.config?.airConditionerStatusTime?.toInt()
                                        ?.div(60)
                                    ?: DefaultValue.AIR_TIME.default
                            }.getOrElse {
                                DefaultValue.AIR_TIME.default
                            }
                            // Keyed "1-1-9", so an off command cancels it. When it fires, it
                            // clears cdngoff, car-open, air cleaner and front defrost in the
                            // captured map and writes the map.
                            delayRunnable(time * 60 * 1000L, "1-1-9") {
                                statusMap.params(VehicleStatusEntity::cdngoff.name, "0")
                                if (hasCarOpen()) {
                                    statusMap.params(
                                        VehicleStatusEntity.carOpenFieldName(),
                                        "0"
                                    )
                                }
                                statusMap.params(VehicleStatusEntity::airCleanerState.name, 0)
                                statusMap.params(VehicleStatusEntity::frontDefrostState.name, 0)
                                VehicleDataBase.updateVehicleStatus(vin, statusMap)
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            if (hasCarOpen()) {
                                statusMap.params(
                                    VehicleStatusEntity.carOpenFieldName(),
                                    "0"
                                )
                            }
                            statusMap.params("airCleanerState", 0)
                            statusMap.params("frontDefrostState", 0)
                            // Cancels any pending "1-1-9" reset, because the off state is already
                            // written.
                            removeRunnable("1-1-9")
                        }
                    } else {
                        // Clears both sub-states first. The next step sets "1" only for children
                        // that handlerT5CmdResult marked with status 1, so any child that failed
                        // or is missing stays "0".
                        statusMap.params(VehicleStatusEntity::airCleanerState.name, "0")
                        statusMap.params(VehicleStatusEntity::frontDefrostState.name, "0")
                        if (bean.status == 1) {
                            (bean as? RemoteConvertBean)?.child?.firstOrNull {
                                it.cmdName == "1-1-9-1-5"
                            }?.let { subBean ->
                                if (subBean.status == 1) {
                                    statusMap.params(
                                        VehicleStatusEntity::airCleanerState.name,
                                        "1"
                                    )
                                }
                            }
                            (bean as? RemoteConvertBean)?.child?.firstOrNull {
                                it.cmdName == "1-1-9-1-6" ||
                                        it.cmdName == "1-1-9-1-8"
                            }?.let { subBean ->
                                if (subBean.status == 1) {
                                    statusMap.params(
                                        VehicleStatusEntity::frontDefrostState.name,
                                        "1"
                                    )
                                }
                            }
                        }
                    }
                }

                "1-1-9-1-5" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::airCleanerState.name, bean.status.toString())
                }

                "1-1-9-1-6",
                "1-1-9-1-8" -> {
                    // Both names share the front branch after this switch, and its virtual-mode
                    // timer uses the single key "1-1-9-1-6".
                    updateFront = true
                }

                "1-1-9-1-7" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::uvcDisinfectionLight.name, bean.status.toString())
                }

                "1-1-10" -> {
                    if (bean.status == 1) {
                        // Turning on sets seatState "1" and the car-open field when hasCarOpen()
                        // is true. The per-seat levels follow from the children.
                        statusMap.params(VehicleStatusEntity::seatState.name, "1")
                        if (hasCarOpen()) {
                            statusMap.params(
                                VehicleStatusEntity.carOpenFieldName(),
                                "1"
                            )
                        }
                        // value "2" selects ventilation and anything else selects heating.
                        // TextUtils.equals accepts a null value, which counts as heating.
                        val isAir = TextUtils.equals(bean.value, "2")
                        (bean as? RemoteConvertBean)?.child?.apply {
                            // For each seat group, the first child whose name is in the matching
                            // chairControl collection is used. Vent fields get the child's value
                            // only when isAir is true and the child's status is 1, and "0"
                            // otherwise. For example, with value "2", a left-front vent child with
                            // status 1 and value "3" writes "3".
                            firstOrNull { chairControlLeftFrontAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightFrontAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlLeftBackAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rlSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightBackAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rrSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlLeftThreeRowAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightThreeRowAir.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                    if (isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            // Heat fields follow the opposite rule: the child's value only when
                            // isAir is false and the child's status is 1, and "0" otherwise.
                            firstOrNull { chairControlLeftFrontHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightFrontHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlLeftBackHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rlSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightBackHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::rrSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlLeftThreeRowHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                            firstOrNull { chairControlRightThreeRowHeat.contains(it.cmdName) }?.let {
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                    if (!isAir && it.status == 1) {
                                        it.value ?: "0"
                                    } else {
                                        "0"
                                    }
                                )
                            }
                        }
                        ((bean as? RemoteChildConvertBean)?.extra as? CmdBody)?.seat?.let { seat ->
                            when {
                                // Applies only when the bean is a child bean with a CmdBody extra.
                                // Mode "2" writes the four vent fields and mode "1" the four heat
                                // fields, straight from the seat body. Third-row fields are not
                                // touched here.
                                seat.operationMode == "2" -> {
                                    statusMap.params(
                                        VehicleStatusEntity::leftFrontSeatVentSts.name,
                                        seat.leftFront
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rightFrontSeatVentSts.name,
                                        seat.rightFront
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rlSeatVentSts.name,
                                        seat.leftBack
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rrSeatVentSts.name,
                                        seat.rightBack
                                    )
                                }
                                seat.operationMode == "1" -> {
                                    statusMap.params(
                                        VehicleStatusEntity::leftFrontSeatHeatSts.name,
                                        seat.leftFront
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rightFrontSeatHeatSts.name,
                                        seat.rightFront
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rlSeatHeatSts.name,
                                        seat.leftBack
                                    )
                                    statusMap.params(
                                        VehicleStatusEntity::rrSeatHeatSts.name,
                                        seat.rightBack
                                    )
                                }
                            }
                        }

                    } else {
                        // Turning off clears seatState and every front, rear and third-row heat
                        // and vent field at once.
                        statusMap.params(VehicleStatusEntity::seatState.name, "0")
                        statusMap.params(VehicleStatusEntity::leftFrontSeatVentSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rightFrontSeatVentSts.name, "0")
                        statusMap.params(VehicleStatusEntity::leftFrontSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rightFrontSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                        statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                        statusMap.params(VehicleStatusEntity::threeRowLeftSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::threeRowRightSeatHeatSts.name, "0")
                        statusMap.params(VehicleStatusEntity::threeRowLeftSeatVentSts.name, "0")
                        statusMap.params(VehicleStatusEntity::threeRowRightSeatVentSts.name, "0")
                    }
                    // In virtual mode the seat state is reset by a timer. The minutes come from
                    // the "1-1-10-1-1" child's cmdValue, with SEAT_TIME.default as the fallback.
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            val time = runCatching {
                                (bean as? RemoteConvertBean)?.child?.firstOrNull { it.cmdName == "1-1-10-1-1" }
                                    ?.getCmdValue()?.toInt() ?: DefaultValue.SEAT_TIME.default
                            }.getOrElse {
                                DefaultValue.SEAT_TIME.default
                            }
                            // Keyed "1-1-10". When it fires, it clears every seat field and the
                            // car-open field in the captured map and writes the map.
                            delayRunnable(time * 60 * 1000L, "1-1-10") {
                                statusMap.params(VehicleStatusEntity::seatState.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                    "0"
                                )
                                if (hasCarOpen()) {
                                    statusMap.params(
                                        VehicleStatusEntity.carOpenFieldName(),
                                        "0"
                                    )
                                }
                                VehicleDataBase.updateVehicleStatus(vin, statusMap)
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            if (hasCarOpen()) {
                                statusMap.params(
                                    VehicleStatusEntity.carOpenFieldName(),
                                    "0"
                                )
                            }
                            // Cancels the pending seat reset. The seat fields were already cleared
                            // above.
                            removeRunnable("1-1-10")
                        }
                    }
                }
                "1-1-12" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::chairClear.name, bean.status.toString())
                }
                "1-1-15" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::gpsAuthorization.name, bean.status.toString())
                }
                "1-1-21" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::steerWheelHeatSts.name, bean.status.toString())
                }
                "1-1-22" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::acFrntWinHeatEnaSts.name, bean.status.toString())
                }
                "1-1-30" -> {
                    // 滑门状态
                    statusMap.params(VehicleStatusEntity::slidingDoorStatus.name, bean.status.toString())
                }
                "1-1-31" -> {
                    // 开关插枪
                    statusMap.params(VehicleStatusEntity::pluggedIn.name, bean.status.toString())
                }
                "1-1-32" -> {
                    // UV 消毒灯开关
                    statusMap.params(VehicleStatusEntity::uvSanitizer.name, bean.status.toString())
                }
                "1-1-33" -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::activeHeat.name, bean.status.toString())
                }
                "1-1-34" -> {
                    // 离家模式open/close
                    statusMap.params(VehicleStatusEntity::awayMode.name, if (bean.status.toString() == "1") "2" else "0")
                }
                "1-1-36" -> {
                    // Writes engSts straight from the new status. In virtual mode it then follows
                    // the same timer pattern as "1-1-1", with the reset also clearing engSts.
                    statusMap.params(VehicleStatusEntity::engSts.name, bean.status.toString())
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            // Minutes come from bean.value; a null or non-numeric value uses
                            // ENGINE_TIME.default. For example, "5" gives 300000 ms.
                            val time = runCatching {
                                bean.value?.toInt() ?: DefaultValue.ENGINE_TIME.default
                            }.getOrElse {
                                DefaultValue.ENGINE_TIME.default
                            }
                            // Keyed "1-1-36", separate from the "1-1-1" timer, so each command
                            // cancels only its own reset.
                            delayRunnable(time * 60 * 1000L, "1-1-36") {
                                statusMap.params(VehicleStatusEntity::engSts.name, "0")
                                statusMap.params(VehicleStatusEntity::cdngoff.name, "0")
                                statusMap.params(VehicleStatusEntity::seatState.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::leftFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::rightFrontSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                                statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                    "0"
                                )
                                statusMap.params(
                                    VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                    "0"
                                )
                                VehicleDataBase.updateVehicleStatus(vin, statusMap)
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            // An off command clears air and seat fields at once and cancels the
                            // pending "1-1-36" reset.
                            statusMap.params(VehicleStatusEntity::cdngoff.name, "0")
                            statusMap.params(VehicleStatusEntity::seatState.name, "0")
                            statusMap.params(VehicleStatusEntity::leftFrontSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rightFrontSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::leftFrontSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rightFrontSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rlSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rrSeatHeatSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rlSeatVentSts.name, "0")
                            statusMap.params(VehicleStatusEntity::rrSeatVentSts.name, "0")
                            statusMap.params(
                                VehicleStatusEntity::threeRowLeftSeatHeatSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowRightSeatHeatSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowLeftSeatVentSts.name,
                                "0"
                            )
                            statusMap.params(
                                VehicleStatusEntity::threeRowRightSeatVentSts.name,
                                "0"
                            )
                            removeRunnable("1-1-36")
                        }
                    }
                }
                "1-1-37" -> {
                    // Shares the rear branch and its timer key with "1-1-5".
                    updateRear = true
                }
                "1-1-39" -> {
                    // 空气悬架
                    statusMap.params(VehicleStatusEntity::airSuspension.name,
                        AirSuspensionCode.transformStatusCode(bean.value))
                }
                "1-1-14-3-1" -> {
                    // Both charging commands write fixed values, not the bean's status.
                    statusMap.params(VehicleStatusEntity::charStatus.name,"1")
                }
                "1-1-14-3-2" -> {
                    statusMap.params(VehicleStatusEntity::charStatus.name,"4")
                }
            }

            when {
                // At most one flag is set for any command name, so only one of these branches
                // runs.
                updateFront -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::frontDefrostState.name, bean.status.toString())
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            val time = runCatching {
                                // Minutes come from bean.value, with FRONT_DEMISTER_TIME.default
                                // as the fallback when it is null or non-numeric.
                                bean.value?.toInt() ?: DefaultValue.FRONT_DEMISTER_TIME.default
                            }.getOrElse {
                                DefaultValue.FRONT_DEMISTER_TIME.default
                            }

                            // Turning front defrost on also marks cdngoff in the same write.
                            statusMap.params(VehicleStatusEntity::cdngoff.name, 1)
                            delayRunnable(time * 60 * 1000L, "1-1-9-1-6") {
                                // When the timer fires, it writes a new two-field map and not the
                                // captured statusMap, so only front defrost and cdngoff are reset.
                                VehicleDataBase.updateVehicleStatus(
                                    vin,
                                    this@VehicleCmdRepository.params(
                                        VehicleStatusEntity::frontDefrostState.name,
                                        "0"
                                    ).params(VehicleStatusEntity::cdngoff.name, "0")
                                )
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            // Turning off clears cdngoff in the same write and cancels the pending
                            // front reset.
                            statusMap.params(VehicleStatusEntity::cdngoff.name, 0)
                            removeRunnable("1-1-9-1-6")
                        }
                    }
                }
                updateRear -> {
                    // The new status is written as a string.
                    statusMap.params(VehicleStatusEntity::rearDefrostState.name, bean.status.toString())
                    if (VehicleRepository.isVirtualVehicleMode) {
                        if (bean.status == 1) {
                            val time = runCatching {
                                // Minutes come from bean.value, with rearDemisterTime.default as
                                // the fallback.
                                bean.value?.toInt() ?: DefaultValue.getRearDemisterTime().default
                            }.getOrElse {
                                DefaultValue.getRearDemisterTime().default
                            }
                            // Keyed "1-1-5" for both "1-1-5" and "1-1-37". When it fires, it
                            // writes a one-field map that resets only rear defrost.
                            delayRunnable(time * 60 * 1000L, "1-1-5") {
                                VehicleDataBase.updateVehicleStatus(
                                    vin,
                                    this@VehicleCmdRepository.params(
                                        VehicleStatusEntity::rearDefrostState.name,
                                        "0"
                                    )
                                )
                                LogUtils.w("delay runnable status reset: $statusMap")
                            }
                        } else {
                            // Turning off cancels the pending rear reset under the shared key.
                            removeRunnable("1-1-5")
                        }
                    }
                }
            }
            // Runs for every command that reaches this point, including names no branch matched,
            // in which case the map is empty.
            VehicleDataBase.updateVehicleStatus(vin, statusMap)
            LogUtils.i("update status: $statusMap")
        }
    }

    /**
     * Stamps the current wall-clock time into a per-command timestamp field and clears it after
     * duration ms. A duration of zero or less does nothing.
     */
    private fun changeTmpOpenStatus(cmdName: String, duration: Long) {
        if (duration > 0) {
            // Uses the same VIN check as the status update, so a mismatched or missing tracked
            // command writes nothing.
            val vin = currentBeanCmd?.vin ?: ""
            VehicleRepository.vehicleStatusEntity?.takeIf {
                it.vin == vin
            }?.let {
                // Each of the three commands has its own timestamp field. An unlisted name writes
                // nothing.
                when (cmdName) {
                    "1-1-3-1" -> {
                        // 闪灯已打开
                        setAndDelayRecovery(
                            vin,
                            duration,
                            VehicleStatusEntity::flashTimeMillis.name,
                            System.currentTimeMillis()
                        )
                    }
                    "1-1-3-2" -> {
                        // 鸣笛已打开
                        setAndDelayRecovery(
                            vin,
                            duration,
                            VehicleStatusEntity::whistleTimeMillis.name,
                            System.currentTimeMillis()
                        )
                    }
                    "1-1-3-3" -> {
                        // 鸣笛已打开且闪灯已打开
                        setAndDelayRecovery(
                            vin,
                            duration,
                            VehicleStatusEntity::whistleFlashTimeMillis.name,
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes the value at once, then schedules a second write that sets the same key to null after
     * delayMillis.
     */
    private fun setAndDelayRecovery(vin: String, delayMillis: Long, key: String, value: Any?) {
        VehicleDataBase.updateVehicleStatus(
            vin,
            params(key, value)
        )
        // The delayed write clears the key whatever value it holds by then, even if a newer
        // command set it again.
        delayRun(delayMillis) {
            VehicleDataBase.updateVehicleStatus(
                vin,
                params(key, null)
            )
        }
    }

    /**
     * A few failure codes still change the cached status: "4" sets the car-open field to "1",
     * "2008" sets cdngoff to "0", and "2009" and "2010" do both. Other codes and a mismatched VIN
     * write nothing.
     */
    private fun dealSpecialRemoteResult(resultCode: String?) {
        val vin = currentBeanCmd?.vin ?: ""
        VehicleRepository.vehicleStatusEntity?.takeIf {
            it.vin == vin
        }?.let {
            when (resultCode) {
                "4" -> {
                    VehicleDataBase.updateVehicleStatus(
                        vin,
                        hashMapOf<String, Any?>(VehicleStatusEntity.carOpenFieldName() to "1")
                    )
                }
                "2008" -> {
                    VehicleDataBase.updateVehicleStatus(vin, hashMapOf<String, Any?>(VehicleStatusEntity::cdngoff.name to "0"))
                }
                "2009" -> {
                    VehicleDataBase.updateVehicleStatus(
                        vin,
                        params(VehicleStatusEntity::cdngoff.name, "0").params(
                            VehicleStatusEntity.carOpenFieldName(),
                            "1"
                        )
                    )
                }
                "2010" -> {
                    VehicleDataBase.updateVehicleStatus(
                        vin,
                        params(VehicleStatusEntity::cdngoff.name, "0").params(
                            VehicleStatusEntity.carOpenFieldName(),
                            "1"
                        )
                    )
                }

            }
        }
    }

    /**
     * Clears the tracked command, stops any polling job and sets the state flow to null directly.
     * This needs no coroutine, unlike the emit-based notifications.
     */
    fun resetAll() {
        currentBeanCmd = null
        countDownTimer?.cancel()
        LogUtils.i("lldd remoteControlNoCacheLiveData xxx")
        // Assigning value directly skips copyCmd and the isExecute and isSuccess updates, so
        // observers see null, not a finished command.
        remoteControlFlow.value = null
    }
}
