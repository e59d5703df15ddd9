/*
 * Follows or unfollows another user and broadcasts the resulting relation. changeFollowStatus
 * checks login and normalizes the current status. It then either follows at once or asks for
 * confirmation before unfollowing, and both paths end in requestFollow. requestFollow makes the
 * network call on the shared main-thread scope and publishes a follow-type notification under one
 * flow key.
 */
package com.bravobex.recommend.extension

import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.business.hasLogin
import com.bravobex.recommend.R
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.dto.AttentionDto
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object AttentionHelper {
    const val STATUS_SELF = "2"
    const val STATUS_FOLLOW_OTHER = "0"
    const val STATUS_FOLLOW_EACH_OTHER = "1"
    const val STATUS_FOLLOW_NOT_RELATION = "-1"

    /**
     * Built on first access. SupervisorJob keeps one failed launch from cancelling the others, and
     * Main.immediate skips re-dispatching when the caller is already on the main thread.
     */
    val scope: CoroutineScope by lazy {
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Returns quietly when hasLogin(true) is false. A null or empty followGwid throws an Error
     * rather than an Exception.
     */
    fun changeFollowStatus(followGwid: String?, @AttentionStatus followStatus: String?) {
        if (!hasLogin(true)) {
            return
        }
        if (followGwid.isNullOrEmpty()) {
            throw Error("need followGwid parameter")
        }
        // Null and empty both become STATUS_FOLLOW_NOT_RELATION, so "" turns into "-1" and leads
        // to a follow request.
        val status = followStatus?.let {
            if (it.isEmpty()) {
                STATUS_FOLLOW_NOT_RELATION
            } else {
                it
            }
        } ?: STATUS_FOLLOW_NOT_RELATION
        // Only "-1" follows without asking. "2" does nothing, and every other value, including
        // "0", "1" or an unknown code, asks before unfollowing.
        when (status) {
            STATUS_SELF -> return
            STATUS_FOLLOW_NOT_RELATION -> {
                //关注操作
                requestFollow(followGwid, status, true)
            }
            else -> {
                //取消关注操作
                DialogFactory.showWarningHorizontalDialog(
                    title = ResourceUtils.getString(R.string.re_title_confirm_cancel_follow),
                    confirmText = ResourceUtils.getString(R.string.base_confirm),
                    confirmCallback = {
                        requestFollow(followGwid, status, false)
                    },
                    cancelText = ResourceUtils.getString(R.string.base_cancel),
                    cancelable = true
                )
            }
        }
    }

    /**
     * follow chooses concern or unfollow. Both send the logged-in user's gwId together with
     * followGwid.
     */
    fun requestFollow(followGwid: String, followStatus: String, follow: Boolean) {
        scope.launch {
            val result = runCatchingAndHandlerErrorResult {
                val recommendService = NetService.getRetrofitService(RecommendService::class.java)
                if (follow) {
                    recommendService.concern(AttentionDto(userAccountService.userInfo.gwId, followGwid))
                } else {
                    recommendService.unfollow(AttentionDto(userAccountService.userInfo.gwId, followGwid))
                }
            }
            // On error, the exception message is toasted when present, and a notification is still
            // sent carrying followStatus as it was passed in. On success with null data, nothing
            // is sent.
            when (result) {
                is ResultBean.Error -> {
                    result.exception.message?.let {
                        toast(it)
                    }
                    //通知依旧发出
                    FlowHelper.sendValue(
                        key = "USER_ATTENTION_CHANGE",
                        value = MessageNotificationDto(
                            MessageNotificationDto.TYPE_FOLLOW.toString(),
                            followGwid,
                            status = followStatus
                        )
                    )
                }
                is ResultBean.Success -> {
                    //关注状态
                    val data = result.data ?: return@launch
                    val dto = MessageNotificationDto(
                        MessageNotificationDto.TYPE_FOLLOW.toString(),
                        followGwid,
                        status = data.relType
                    )
                    // On success, the status sent is the server's relType, not the status passed
                    // in.
                    FlowHelper.sendValue(key = "USER_ATTENTION_CHANGE", value = dto)
                }
            }
        }
    }

    /**
     * close cancels the job in the context, which stops every coroutine launched in this scope.
     */
    class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
        override val coroutineContext: CoroutineContext = context

        override fun close() {
            coroutineContext.cancel()
        }
    }
}
