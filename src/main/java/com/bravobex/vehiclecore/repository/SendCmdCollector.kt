/*
 * Handles the result of sending a remote vehicle command and passes it back into
 * VehicleCmdRepository. On success it starts polling for the command outcome with the same seqNo,
 * VIN and command bean, then sends the response on. On error it reports a failed remote-control
 * status and then sends the exception on.
 */
package com.bravobex.vehiclecore.repository

import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.SendCmdRespose
import kotlinx.coroutines.flow.FlowCollector

class SendCmdCollector(
    private val repository: VehicleCmdRepository,
    private val seqNo: String,
    private val isT5: Boolean,
    private val remoteBean: RemoteConvertBean,
    private val vin: String
) : FlowCollector<ResultBean<SendCmdRespose>> {
    override suspend fun emit(result: ResultBean<SendCmdRespose>) {
        when (result) {
            is ResultBean.Success -> {
                LogUtils.iTag(
                    VehicleCmdRepository.TAG,
                    "sendCmdInner(Success) $result"
                )
                // Polling starts before the response is emitted on sendCmdBackFlow.
                repository.startLoopCmdResult(seqNo, isT5, remoteBean, vin)
                repository.sendCmdBackFlow.emit(result.data!!)
            }
            is ResultBean.Error -> {
                LogUtils.iTag(
                    VehicleCmdRepository.TAG,
                    "sendCmdInner(Error) $result"
                )
                // For command "1-1-28" the second status argument is left unset
                repository.notifyRemoteControlStatus(
                    false, if (remoteBean.cmdName == "1-1-28") {
                        // For example, cmdName "1-1-28" calls notifyRemoteControlStatus(false,
                        // null), and any other command calls it with (false, false).
                        null
                    } else false
                )
                // The exception is emitted after the status update, so the failed status is
                // reported first.
                repository.sendCmdErrorCodeFlow.emit(result.exception)
            }
        }
    }
}
