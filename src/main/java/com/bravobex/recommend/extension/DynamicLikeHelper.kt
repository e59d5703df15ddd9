/*
 * Sends a like or unlike request for a dynamic and announces the resulting like status to the rest
 * of the app. requestLike runs the network call on one shared main-thread scope. On success it
 * publishes the requested status. On failure it shows the error, passes the reverted state to the
 * callback and publishes that reverted status instead. Both outcomes go through one
 * MutableSharedFlow kept in FlowHelper.hashMap under USER_ATTENTION_CHANGE.
 */
package com.bravobex.recommend.extension

import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.business.hasLogin
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.DynamicLikeDto
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object DynamicLikeHelper {

    /**
     * Created once on first use. The SupervisorJob stops one failed request from cancelling the
     * others, and Main.immediate starts a launch without an extra dispatch when already on the
     * main thread.
     */
    val scope: CoroutineScope by lazy {
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }


    class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Closeable,
        CoroutineScope {
        /**
         * This cancels every request launched through scope, and because the lazy value is never
         * rebuilt, later launches on it are cancelled at once.
         */
        override fun close() {
            coroutineContext.cancel()
        }
    }

    fun requestLike(dynamicBean: DynamicBean, isLike: Boolean, errorCallback: (Boolean) -> Unit) {
        // When not logged in there is no request and no callback, so the caller's state stays as
        // it is.
        if (!hasLogin(true)) {
            return
        }
        scope.launch {
            runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).dynamicLike(if (isLike) DynamicLikeDto.like(dynamicBean.dynamicId!!, dynamicBean.gwId) else DynamicLikeDto.unLike(dynamicBean.dynamicId!!, dynamicBean.gwId))
            }.apply {
                when (this) {
                    is ResultBean.Error -> {
                        exception.message?.let {
                            toast(it)
                        }
                        // Roll the like state back and broadcast the restored status
                        errorCallback.invoke(!isLike)
                        MessageNotificationDto(
                            MessageNotificationDto.TYPE_LIKE.toString(), dynamicBean.dynamicId, null,
                            (if (!isLike) MessageNotificationDto.STATUS_LIKE else MessageNotificationDto.STATUS_DISLIKE).toString(),
                            null, null, null
                        ).apply {
                            // The emit gets its own IO coroutine because a shared flow without
                            // replay suspends emit until current subscribers take the value, and
                            // this keeps that wait out of the request coroutine.
                            MainScope().launch(Dispatchers.IO) {
                                delay(0L)
                                // getOrPut creates the flow on first use, so every caller using
                                // this key shares one instance.
                                val flow = FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") {
                                    MutableSharedFlow<MessageNotificationDto>()
                                } as MutableSharedFlow<MessageNotificationDto>
                                flow.emit(this@apply)
                            }
                        }
                    }

                    is ResultBean.Success -> {
                        // A success with null data publishes nothing and calls no callback.
                        data?.let {
                            MessageNotificationDto(
                                MessageNotificationDto.TYPE_LIKE.toString(), dynamicBean.dynamicId, null,
                                (if (isLike) MessageNotificationDto.STATUS_LIKE else MessageNotificationDto.STATUS_DISLIKE).toString(),
                                null, null, null
                            ).apply {
                                MainScope().launch(Dispatchers.IO) {
                                    delay(0L)
                                    val flow = FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") {
                                        MutableSharedFlow<MessageNotificationDto>()
                                    } as MutableSharedFlow<MessageNotificationDto>
                                    flow.emit(this@apply)
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
