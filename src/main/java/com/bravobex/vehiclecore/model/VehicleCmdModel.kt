/*
 * Lets a view send remote-control commands and watch what comes back, through a repository taken
 * from VehicleCmdRepository.instance. Both send methods launch in viewModelScope and return
 * nothing. Responses, error codes, result lists and control state arrive only through the
 * repository's flows, which this class passes on as Flow or LiveData.
 */
package com.bravobex.vehiclecore.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.ServerException
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteResultConvertBean
import com.bravobex.vehiclecore.bean.SendCmdRequest
import com.bravobex.vehiclecore.bean.SendCmdRespose
import com.bravobex.vehiclecore.bean.SendT5CmdDto
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * 发送远控指令
 */
class VehicleCmdModel : BaseModel() {
    /**
     * Created on first use, so nothing touches the repository until a flow or send method is
     * reached.
     */
    private val repository: VehicleCmdRepository by lazy { VehicleCmdRepository.instance }

    /**
     * 发送远控的回调流
     */
    val sendCmdBackFlow: Flow<SendCmdRespose> by lazy { this.repository.sendCmdBackFlow }
    /**
     * The launched call is cancelled when viewModelScope is cancelled. Callers learn the outcome
     * from sendCmdBackFlow or sendCmdErrorCodeFlow.
     */
    fun sendT5Cmd(request: SendT5CmdDto, bean: RemoteConvertBean){viewModelScope.launch {
        repository.sendT5Cmd(request, bean)
    }}
    fun sendCmd(request: SendCmdRequest, bean: RemoteConvertBean){viewModelScope.launch {
        repository.sendCmd(request, bean)
    }}
    /**
     * 发送远控时可能返回的错误码
     */
    val sendCmdErrorCodeFlow: Flow<ServerException> by lazy { this.repository.sendCmdErrorCodeFlow }
    val remoteResultListFlow: Flow<RemoteResultConvertBean> by lazy { this.repository.remoteResultFlow }

    /**
     * 远控状态
     */
    val remoteControlFlow:Flow<RemoteConvertBean?> by lazy { this.repository.remoteControlFlow }
    /**
     * Initialised at construction, unlike the lazy flows, so building the model reads the
     * repository at once. asLiveData collects only while the LiveData has active observers.
     */
    val remoteControlLiveData:LiveData<RemoteConvertBean?> = repository.remoteControlFlow.asLiveData()
    // 跳过当前已缓存的状态，只接收之后的新状态
    val remoteControlNoCacheLiveData: LiveData<RemoteConvertBean?> = repository.remoteControlFlow.drop(1).asLiveData()

}
