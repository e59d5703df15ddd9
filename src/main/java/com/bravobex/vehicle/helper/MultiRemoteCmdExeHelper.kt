/*
 * Runs an ordered list of remote vehicle commands one at a time, tracking progress with
 * currentExeCmdIndex and reporting each step through resultLiveData. exe stores the car info and
 * list, then checkExeNext either skips the current command when the vehicle status shows its
 * feature is already on, or sends it through realSendCmd. Three collectors started in init listen
 * to the command model's flows. A send error or a poll result moves the index forward and calls
 * checkExeNext again. When the index passes the end, the helper resets itself and posts a finish
 * result. The companion map keeps one helper per type string.
 */
package com.bravobex.vehicle.helper

import androidx.annotation.StringDef
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bravobex.base.net.ServerException
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteResultConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.helper.CmdRequestFactory
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <p>远程控制多条命令执行帮助类</p>
 * */
class MultiRemoteCmdExeHelper(
	val type: String
) {
	/**
	 * The IO scope that runs the three flow collectors started in init and the delayed finish step
	 * in checkExeNext.
	 */
	val dispatcher = CoroutineScope(Dispatchers.IO)
	private val TAG: String = this.javaClass.name

	/**
	 * A value of -1 means idle, and isExecuting treats any value of 0 or more as running. A value
	 * equal to remoteCmdList.size means every command has been handled.
	 */
	private var currentExeCmdIndex = -1//当前执行的命令索引
	private var vehicleCarInfoEntity: VehicleCarInfoEntity? = null//车辆信息
	private var remoteCmdList: List<RemoteConvertBean> = arrayListOf()//待执行的命令列表
	/**
	 * For each command, observers first get RESULT_CMD_SEND_NEXT. Then come send success or
	 * failure, and for sent commands a loop success or failure. RESULT_CMD_EXE_FINISH ends the
	 * run.
	 */
	val resultLiveData = MutableLiveData<Result>()
	private val cmdModel = VehicleCmdModel()
	private val model = VehicleModel()

	/**
	 * 执行结果
	 * */
	open class Result(
		@Status var status: String,
		var remoteConvertBean: RemoteConvertBean?
	) {
		companion object {
			const val RESULT_CMD_SEND_SUCCESS = "RESULT_CMD_SEND_SUCCESS"
			const val RESULT_CMD_SEND_FAILED = "RESULT_CMD_SEND_FAILED"
			const val RESULT_CMD_LOOP_SUCCESS = "RESULT_CMD_LOOP_SUCCESS"
			const val RESULT_CMD_LOOP_FAILED = "RESULT_CMD_LOOP_FAILED"
			const val RESULT_CMD_SEND_NEXT = "RESULT_CMD_SEND_NEXT"
			const val RESULT_CMD_EXE_FINISH = "RESULT_CMD_EXE_FINISH"
		}

		// Set only on loop results from the result flow, while serverException is set only on send
		// failures.
		var remoteResultConvertBean:RemoteResultConvertBean? = null
		var serverException:ServerException? = null

		@StringDef(
			RESULT_CMD_SEND_SUCCESS,
			RESULT_CMD_SEND_FAILED,
			RESULT_CMD_LOOP_SUCCESS,
			RESULT_CMD_LOOP_FAILED,
			RESULT_CMD_SEND_NEXT,
			RESULT_CMD_EXE_FINISH
		)
		@Retention(AnnotationRetention.SOURCE)
		annotation class Status
	}

	/**
	 * Null emissions and emissions while idle are dropped. A send success does not move the index,
	 * so the helper keeps waiting until the poll result arrives on remoteResultListFlow.
	 */
	init {
		dispatcher.launch {
			cmdModel.sendCmdBackFlow.collect {
				if(it == null){
					return@collect
				}
				print("sendCmdBack->${"远控命令发送成功"}")
				if(!isExecuting()){
					return@collect
				}

				//查找当前执行的命令
				HeatModeHelper.oneHeatingRemoteBeans?.find { itS->
					itS.cmdName == getCurrentExecutingCmd()?.cmdName
				}?.apply {
					isExecute = true
				}

				resultLiveData.postValue(Result(Result.RESULT_CMD_SEND_SUCCESS, getCurrentExecutingCmd()))//命令发送成功，待轮询结果
			}
		}
		dispatcher.launch {
			cmdModel.sendCmdErrorCodeFlow.collect {
				if(it == null){
					return@collect
				}

				if(!isExecuting()){
					return@collect
				}

				print("sendCmdErrorCode->${"远控命令发送失败，errorCode:${it.errorCode}, message:${it.message}"}")

				//查找当前执行的命令
				HeatModeHelper.oneHeatingRemoteBeans?.find { itS->
					itS.cmdName == getCurrentExecutingCmd()?.cmdName
				}?.apply{
					isExecute = false
					status = -1
				}

				resultLiveData.postValue(Result(Result.RESULT_CMD_SEND_FAILED,getCurrentExecutingCmd()).apply{
					serverException = it
				})//命令发送失败，继续执行下一条命令

				// Moving past the failed command lets the remaining commands still run instead of
				// stopping the sequence.
				currentExeCmdIndex ++
				checkExeNext()
			}
		}
		dispatcher.launch {
			cmdModel.remoteResultListFlow.collect {
				if(it == null){
					return@collect
				}

				if(!isExecuting()){
					return@collect
				}

				print("remoteResultListLiveData->${"远控命令轮询完成，status:${it.status}, resultMessage:${it.resultMessage}"}")

				val commonResultBean = it

				// A negative poll status marks the matching heating bean with status -1. Otherwise
				// the bean takes the status carried in the result.
				val status = if(it.status < 0){
					//查找当前执行的命令
					HeatModeHelper.oneHeatingRemoteBeans?.find { itS->
						itS.cmdName == getCurrentExecutingCmd()?.cmdName
					}?.apply {
						isExecute = false
						status = -1
					}
					Result.RESULT_CMD_LOOP_FAILED
				}else{
					//查找当前执行的命令
					HeatModeHelper.oneHeatingRemoteBeans?.find { itS->
						itS.cmdName == getCurrentExecutingCmd()?.cmdName
					}?.apply {
						isExecute = false
						status = commonResultBean.bean.status
					}
					Result.RESULT_CMD_LOOP_SUCCESS
				}

				// Only the heating-mode helper counts polled successes in
				// HeatModeHelper.successCmdNum.
				if (status == Result.RESULT_CMD_LOOP_SUCCESS
					&& type == TYPE_HEATING_MODE
				) {
					HeatModeHelper.successCmdNum ++
				}

				resultLiveData.postValue(Result(status, getCurrentExecutingCmd()).apply {
					remoteResultConvertBean = it
				})//命令轮询完成，继续执行下一条命令

				currentExeCmdIndex ++
				checkExeNext()
			}
		}
	}


	/**
	 * 开始执行，如果正在执行则返回
	 *  */
	fun exe(
		vehicleCarInfoEntity: VehicleCarInfoEntity?,
		remoteCmdList: List<RemoteConvertBean>
	):Int {
		// Returns -1 while a run is in progress. Otherwise it returns checkExeNext's value: 1 when
		// the new list is empty and the run finishes at once, and 0 in every other case.
		if (isExecuting()) {
			LogUtils.dTag(TAG, "执行中，请执行完成后再试")
			return -1
		} else {
			this.vehicleCarInfoEntity = vehicleCarInfoEntity
			this.remoteCmdList = remoteCmdList
			//判断是否第一次执行
			if (currentExeCmdIndex == -1) {
				currentExeCmdIndex = 0
				LogUtils.dTag(TAG, "开始执行")
			} else {
				LogUtils.dTag(TAG, "继续执行, currentExeCmdIndex:$currentExeCmdIndex")
			}
			return checkExeNext()//检查执行下一条命令,直接执行当前的命令
		}
	}

	/**
	 * 是否执行中
	 *  */
	fun isExecuting() = currentExeCmdIndex >= 0

	/**
	 * 信息打印
	 *  */
	fun print(content: String?) {
		// For example, at index 1 of three commands this logs "2/3," followed by the command name
		// and the content.
		LogUtils.dTag(
			TAG,
			(currentExeCmdIndex + 1).toString() + "/" + remoteCmdList.size + "," + getCurrentExecutingCmd()?.cmdName + "->" + content
		)
	}

	/**
	 * 获取当前执行的命令
	 *  */
	fun getCurrentExecutingCmd(): RemoteConvertBean? {
		// Yields null both when idle (-1) and once the index reaches the list size.
		return if (currentExeCmdIndex in remoteCmdList.indices) remoteCmdList[currentExeCmdIndex] else null
	}


	/**
	 * 重置
	 *  */
	fun reset() = apply {
		currentExeCmdIndex =  -1
		vehicleCarInfoEntity = null
		remoteCmdList = arrayListOf()
	}

	/**
	 * 执行命令，如果执行完成了则返回
	 *  */
	fun checkExeNext(): Int {
		// The vehicle status is read once per call and used for every skip check below.
		val vehicleStatusEntity = VehicleRepository.instance.vehicleStatusFlow.value
		// With three commands, indexes 0 to 2 are sent or skipped here, and index 3 takes the
		// finish branch.
		if (currentExeCmdIndex < remoteCmdList.size) {//没有执行完

			//更新当前命令执行状态
			getCurrentExecutingCmd()?.apply {
				isExecute = true
			}

			//通知上层命令开始执行
			resultLiveData.postValue(Result(Result.RESULT_CMD_SEND_NEXT, getCurrentExecutingCmd()))

			//处理命令执行条件判断
			when (getCurrentExecutingCmd()?.cmdName) {
				//当前后除霜开启，跳过命令(1-1-5)发送
				"1-1-5" -> {
					// Each skip check compares the command name with the matching status flag. A
					// feature that is already on is not switched again, and that call returns 0.
					if (vehicleStatusEntity?.rearDefrostOpen() == true) {
						skipCurrentCmd()
						return 0
					}
				}

				//当前AC开启，跳过AC开关命令(1-1-9)发送
				"1-1-9" -> {
					if (vehicleStatusEntity?.acOpen() == true) {
						skipCurrentCmd()
						return 0
					}
				}

				//当前座椅加热开启，跳过座椅加热开关命令(1-1-10)发送
				"1-1-10" -> {
					if (vehicleStatusEntity?.let { VeHelper.seatHeatMode(it) } == true) {
						skipCurrentCmd()
						return 0
					}
				}


				//当前前除霜开启，跳过前除霜开关命令(1-1-9-1-6)发送
				"1-1-9-1-6" -> {
					if (vehicleStatusEntity?.frontDefrostOpen() == true) {
						skipCurrentCmd()
						return 0
					}
				}
			}

			//真实发送命令
			realSendCmd(1)
		} else {//执行完成
			LogUtils.dTag(TAG, "执行完成")
			// After a 100 ms delay the helper resets before posting. The finish Result therefore
			// always carries a null command.
			dispatcher.launch {
				delay(100)
				//完成轮询
				HeatModeHelper.heatingModeExecuted = true
				reset()

				resultLiveData.postValue(Result(Result.RESULT_CMD_EXE_FINISH, getCurrentExecutingCmd()))
			}

			return 1
		}

		return 0
	}

	/**
	 * 跳过当前命令的发送
	 */
	fun skipCurrentCmd() {
		// The matching entry is the first one in remoteCmdList with the same cmdName.
		print("当前远控已开启,跳过发送")
		//查找当前执行的命令
		remoteCmdList.find { itS->
			itS.cmdName == getCurrentExecutingCmd()?.cmdName
		}?.apply{
			isExecute = false
			status = 1
		}
		resultLiveData.postValue(Result(Result.RESULT_CMD_LOOP_SUCCESS, getCurrentExecutingCmd()))//命令轮询完成，继续执行下一条命令
		// A skipped command is counted as a success and advances the index. checkExeNext then runs
		// again for the next command.
		HeatModeHelper.successCmdNum ++
		currentExeCmdIndex ++
		//检查下一条命令执行情况
		checkExeNext()
	}

	/**
	 * retryTime is passed to CmdRequestFactory.productRequest as its type, and the command's checked
	 * PIN (securityPassword) as its password.
	 */
	fun realSendCmd(retryTime:Int,cmdTimeout:String? = null) {
		val topActivity = ActivityUtils.getTopActivity()
		// No request is sent unless the top activity is a FragmentActivity.
		if(topActivity == null || topActivity !is FragmentActivity){
			failUnsentCmd()
			return
		}

		//查找当前执行的命令
		getCurrentExecutingCmd()?.apply {
			// Without car info from exe nothing is sent and the command counts as a send failure.
			CmdRequestFactory.productRequest(model,cmdModel,this,vehicleCarInfoEntity?: run { failUnsentCmd(); return@realSendCmd },retryTime,securityPassword)//发送命令
		}
	}

	private fun failUnsentCmd() {
		if(!isExecuting()){
			return
		}
		getCurrentExecutingCmd()?.apply {
			isExecute = false
			status = -1
		}
		resultLiveData.postValue(Result(Result.RESULT_CMD_SEND_FAILED, getCurrentExecutingCmd()))
		currentExeCmdIndex ++
		checkExeNext()
	}

	// 存储实例的 map
	companion object {
		const val TYPE_HEATING_MODE = "TYPE_HEATING_MODE"
		/**
		 * get creates a helper the first time a type is requested and then returns that same
		 * instance for the type.
		 */
		val map = hashMapOf<String,MultiRemoteCmdExeHelper>()

		// 提供一个公共的静态方法来获取实例
		fun get(type:String = TYPE_HEATING_MODE): MultiRemoteCmdExeHelper {
			var instance = map[type]
			if(instance == null) {
				instance = MultiRemoteCmdExeHelper(type)
				map[type] = instance
			}
			return instance
		}
	}
}
