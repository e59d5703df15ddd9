/*
 * Casts a card poll vote for a logged-in user. vote checks the poll's ids and passes them to
 * requestVote, which posts a VoteDto for one question and one option on the shared scope. On an
 * error it toasts the exception message and reports false to the callback. Otherwise it shows a
 * success toast and, if the server returned data, serializes that data into a poll notification
 * and emits it on the shared flow kept under "USER_ATTENTION_CHANGE".
 */
package com.bravobex.recommend.extension

import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.toastWithIcon
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.hasLogin
import com.bravobex.recommend.R
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PollBean
import com.bravobex.recommend.dto.Question
import com.bravobex.recommend.dto.VoteDto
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
import kotlinx.coroutines.withContext

/**
 * @属性: 卡片投票帮助类
 * @功能: 封装卡片投票相关方法
 *
 */
object VoteHelper {
    /**
     * SupervisorJob keeps one failed vote from cancelling the others, and Main.immediate runs
     * launches at once when the caller is already on the main thread.
     */
    val scope: CoroutineScope by lazy { CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    fun vote(dynamicId: String?, pollBean: PollBean, optionId: Int, callback: (success: Boolean) -> Unit) {
        // Returns without calling the callback when not logged in or when any id is missing or not
        // an integer, e.g. a poll id of "abc".
        if (!hasLogin(goToLogin = true)) return
        val pollUserId = pollBean.id?.toIntOrNull() ?: return
        val pollId = pollBean.pollId ?: return
        val questionId = pollBean.firstPollQuestionVO()?.id?.toIntOrNull() ?: return
        // The callback hears true before the request is sent, so a failed request later delivers
        // false as a second call.
        callback.invoke(true)
        requestVote(dynamicId, pollUserId, pollId, questionId, optionId, callback)

    }

    fun requestVote(dynamicId: String?, pollUserId: Int, pollId: String, questionId: Int, optionId: Int, callback: (success: Boolean) -> Unit) {
        scope.launch {
            val voteResult = runCatchingAndHandlerErrorResult {
                val apiService = NetService.getRetrofitService(RecommendService::class.java)
                // Only the poll's first question is voted on, with exactly one option.
                apiService.vote(VoteDto(pollUserId, pollId, listOf(Question(questionId, mutableListOf(optionId)))))
            }
            if (voteResult is ResultBean.Error) {
                // An exception with no message shows no toast, but the callback still receives
                // false.
                voteResult.exception.message?.also { toast(it) }
                withContext(Dispatchers.Main) { callback(false) }
                return@launch
            }

            withContext(Dispatchers.Main) { toastWithIcon(ResourceUtils.getString(R.string.re_poll_success), R.mipmap.base_ic_success_white) }
            // 发送刷新广播
            if (voteResult is ResultBean.Success) {
                // 投票成功后,需要刷新对应卡片的动态, 因此通过FlowHelper发送事件通知
                //构建一个数据
                voteResult.data?.also { pollBean ->
                    val messageNotificationDto = MessageNotificationDto(
                        MessageNotificationDto.TYPE_POLL_BEAN.toString(),
                        dynamicId,
                        status = null,
                        data = JsonUtil.objectToJson(pollBean)
                    )

                    // Emission runs on IO in a new MainScope, apart from the shared scope above.
                    MainScope().launch(Dispatchers.IO) {
                        delay(0L)
                        // 按key取出共享流, 不存在时创建并缓存
                        @Suppress("UNCHECKED_CAST")
                        val flow = FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") {
                            // With no replay or buffer, emit waits for every current subscriber,
                            // and the event is lost if none are collecting.
                            MutableSharedFlow<MessageNotificationDto>()
                        } as MutableSharedFlow<MessageNotificationDto>
                        flow.emit(messageNotificationDto)
                    }
                }

            }


        }
    }

    class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
        override val coroutineContext: CoroutineContext = context
        override fun close() {
            // Cancels the job in the context, which cancels every vote launched on this scope.
            coroutineContext.cancel()
        }
    }
}
