/*
 * Turns suspend calls that return a BaseBean into ResultBean values, either as a Flow run on
 * Dispatchers.IO or as a direct suspend call. Thrown failures become a ServerException coded
 * L00002 when offline or L00001 otherwise, while unsuccessful beans go through handlerErrorResult.
 * That function fires side effects for certain codes before it returns an Error. An optional
 * MutableLiveData gets status numbers: 1 before the request when online, 2 for L00002, 3 for other
 * errors and 6 on success.
 */
package com.bravobex.base.extension

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.R
import com.bravobex.base.event.TokenInvalidEvent
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.manager.AppBaffleSingleton
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 默认错误处理
 * @param it Throwable
 * @return ResultBean.Error<Nothing>
 */
private fun defaultErrorHandler(it: Throwable): ResultBean.Error<Nothing> {
    // The Throwable is ignored: connectivity is checked again when the handler runs, and that
    // alone picks the code.
    val exception = if (!NetUtils.isNetworkConnected()) {
        networkServerException()
    } else ServerException("L00001", ResourceUtils.getString(R.string.network_fail))
    return ResultBean.Error(exception)
}

fun <T> baseFlowRequest(
    request: suspend () -> BaseBean<T>?,
    errorHandler: (Throwable) -> ResultBean<T> = ::defaultErrorHandler,
    status: MutableLiveData<Int>? = null,
    postStatusContent: Boolean = true
): Flow<ResultBean<T>> {
    return flow {
        runCatching {
            // Status 1 is posted only when the network is up, so an offline call goes straight
            // from no status to 2.
            if (NetUtils.isNetworkConnected() && status != null) {
                status.postValue(1)
            }
            request()
        }.onFailure {
            LogUtils.d(it.message)
            // 请求异常，则处理异常异步进行处理数据
            val errorData = errorHandler(it) as ResultBean.Error
            emit(errorData)
            // For example, with no network the default handler gives L00002, so 2 is posted; any
            // other failure posts 3.
            status?.postValue(if (errorData.exception.errorCode == "L00002") 2 else 3)
            return@flow
        }.onSuccess {
            // 业务异常，则处理错误异步进行处理数据
            if (it?.isSuccess() != true) {
                val errorData = it.handlerErrorResult()
                emit(errorData)
                // A business code of L00002 is also treated as a network problem and posts 2.
                status?.postValue(if (it?.code == "L00002") 2 else 3)
                return@flow
            }
            emit(ResultBean.Success(it.data))
            if (postStatusContent && status != null) {
                status.postValue(6)
            }
        }
    }.flowOn(Dispatchers.IO)
}

/**
 * 判断网络异常
 * @return ServerException
 */
fun networkServerException(): ServerException {
    return ServerException("L00002", ResourceUtils.getString(R.string.network_no_network))
}

val CODE_TOKEN_INVALID_LIST =
    listOf(
        "551011",
        "570062",
        "607501"
    )

/**
 * 业务异常处理
 * @return ResultBean<T>
 */
fun <T> BaseBean<T>?.handlerErrorResult(): ResultBean<T> {
    // A response without a body counts as a failed request.
    if (this == null) {
        return ResultBean.Error(ServerException("L00001", ResourceUtils.getString(R.string.network_fail)))
    }
    if (isSuccess()) {
        return ResultBean.Success(data)
    }

    // Code 607407 only shows a dialog and then falls through to the later checks, so it ends in
    // the generic Error; 570065 returns at once.
    when (code) {
        "607407" -> {   // 弹出提示
            AppBaffleSingleton.showDialog(description ?: "")
        }
        "570065" -> {
            // 发送强制更新消息
            FlowHelper.sendValue("app_force_update", description)
            return ResultBean.Error(
                ServerException(code, description ?: ""),
                data
            )
        }
    }

    // The error is always returned, but requests are cancelled, the token is cleared and the event
    // is sent only while a user is logged in.
    if (code in CODE_TOKEN_INVALID_LIST) {
        if (userAccountService.hasLogin()) {
            NetService.cancelAll()
            userAccountService.updateAccessToken("")

            // 发送 token 失效消息
            FlowHelper.sendValue("token_is_invalid", TokenInvalidEvent(code, description ?: "token invalid"))

        }
        return ResultBean.Error(ServerException(code, description ?: "token lose efficacy"), data)
    }

    if (code == "570096") {
            FlowHelper.sendValue("IOV_SERVICE_EXPIRED", true)
            return ResultBean.Error(ServerException(code, null))
        }
    //操作置灰，不可用
    if (code == "712401") {
        // Unlike the other branches, this Error carries a fixed local message and no data.
        return ResultBean.Error(ServerException(code, ResourceUtils.getString(R.string.re_toast_operation_disable)))
    }

    return ResultBean.Error(
        ServerException(code, description ?: "the error message is undefine"),
        data
    )
}

/**
 * 执行 suspend 挂起函数，并捕获异常
 * @return ResultBean<T>
 */
suspend fun <T> runCatchingAndHandlerErrorResult(function: suspend () -> BaseBean<T>?): ResultBean<T> {
    // Anything thrown by the call or by handlerErrorResult becomes L00001, whatever the
    // connectivity.
    return runCatching {
        function.invoke().handlerErrorResult()
    }.getOrElse {
        ResultBean.Error(ServerException("L00001", ResourceUtils.getString(R.string.network_fail)))
    }
}
