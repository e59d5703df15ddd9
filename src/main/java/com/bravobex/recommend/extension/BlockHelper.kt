/*
 * Blocks and unblocks other users by asking for confirmation in a dialog, sending the request to
 * RecommendService, and then telling other screens about the change. Public entry points first
 * require login and a confirmed dialog, then hand off to the request methods. Those run on the
 * shared scope, toast the error message on failure, and only act on a Success whose data is true.
 * On success an event is emitted on a MutableSharedFlow stored in FlowHelper.hashMap under a
 * string key; that flow is created on first use.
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
import com.bravobex.recommend.dto.BlockUserDto
import com.bravobex.recommend.dto.RemoveBlockUserDto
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

object BlockHelper {
    /**
     * Created lazily once for the object. SupervisorJob keeps one failed request from cancelling
     * the others, and Main.immediate resumes the result handling on the main thread.
     */
    val scope: CoroutineScope by lazy { CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    /**
     * After close() the job is cancelled, so every pending request stops and later launches on
     * this scope never run.
     */
    class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Closeable, CoroutineScope {
        override fun close() {
            // Cancel the scope to cancel ongoing coroutines work.
            coroutineContext.cancel()
        }
    }

    /**
     * 屏蔽用户
     * @param dynamicId 当前浏览的动态 id，非强制，只有浏览的是动态，才传
     * @param blockGwId 当前要屏蔽的人的 gwId
     * @param blockNickName 要屏蔽的人的昵称
     */
    fun blockUser(dynamicId: String?, blockGwId: String?, blockNickName: String?) {
        // Returns before the dialog when the user is not logged in, so no request is sent.
        if (!hasLogin(true)) return
        DialogFactory.showMsgDialog(
            message = ResourceUtils.getString(R.string.re_alert_title_blockUser),
            desc = ResourceUtils.getString(R.string.re_alert_message_blockDes),
            positiveText = ResourceUtils.getString(R.string.base_confirm),
            negativeText = ResourceUtils.getString(R.string.base_cancel),
            positiveListener = {
                requestBlock(dynamicId, blockGwId, blockNickName)
            },
        )
    }

    /**
     * Skips the dialog, so callers that use it directly bypass both confirmation and the login
     * check. dynamicId is not sent to the server; it is only carried in the success event.
     */
    fun requestBlock(dynamicId: String?, blockGwId: String?, blockNickName: String?) {
        scope.launch {
            val result = runCatchingAndHandlerErrorResult {
                val service = NetService.getRetrofitService(RecommendService::class.java)
                // The arguments are the current user's nick, then the blocked gwId and nickname,
                // with null turned into an empty string.
                val blockUserDto = BlockUserDto(
                    userAccountService.userInfo.nick.orEmpty(),
                    blockGwId.orEmpty(),
                    blockNickName.orEmpty()
                )
                service.blockUser(blockUserDto)
            }
            // A Success whose data is false or null falls through both branches, so nothing is
            // shown.
            if (result is ResultBean.Error) {
                result.exception.message?.toast()
            } else if (result is ResultBean.Success && result.data == true) {
                val dto = MessageNotificationDto(
                    MessageNotificationDto.TYPE_MOMENT_DELETE.toString(),
                    dynamicId.orEmpty(),
                    status = null,
                )
                // Emit on the shared flow registered under the key, creating it if absent
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    val hashMap = FlowHelper.hashMap
                    // The flow has no replay and no buffer. If nothing is collecting under this
                    // key, the event is dropped; otherwise emit suspends until collectors take it.
                    val flow = hashMap.getOrPut("USER_ATTENTION_CHANGE") { MutableSharedFlow<MessageNotificationDto>() }
                    // The map holds flows with different element types, so the key alone decides
                    // that this one carries MessageNotificationDto.
                    @Suppress("UNCHECKED_CAST")
                    (flow as MutableSharedFlow<MessageNotificationDto>).emit(dto)
                }
            }
        }
    }

    /**
     * 移除屏蔽用户
     * @param blockGwId 要移除屏蔽的人的 gvId
     * @param blockUsername  要移除屏蔽的人的 username
     */
    fun removeBlockUser(blockGwId: String?, blockUsername: String?) {
        if (!hasLogin(true)) return
        DialogFactory.showMsgDialog(
            message = ResourceUtils.getString(R.string.ac_remove_block_tip),
            positiveText = ResourceUtils.getString(R.string.base_confirm),
            negativeText = ResourceUtils.getString(R.string.base_cancel),
            positiveListener = {
                requestRemoveBlock(blockGwId, blockUsername)
            },
        )
    }

    /**
     * Like requestBlock, this skips the dialog and login check. The current user's nick goes last
     * in this DTO.
     */
    fun requestRemoveBlock(blockGwId: String?, blockUsername: String?) {
        scope.launch {
            val result = runCatchingAndHandlerErrorResult {
                val service = NetService.getRetrofitService(RecommendService::class.java)
                val removeBlockUserDto = RemoveBlockUserDto(
                    blockGwId.orEmpty(),
                    blockUsername.orEmpty(),
                    userAccountService.userInfo.nick.orEmpty()
                )
                service.removeBlockUser(removeBlockUserDto)
            }
            if (result is ResultBean.Error) {
                result.exception.message?.toast()
            } else if (result is ResultBean.Success && result.data == true) {
                ResourceUtils.getString(R.string.ac_remove_block_success).toast()
                // Emit on the shared flow registered under the key, creating it if absent
                MainScope().launch(Dispatchers.IO) {
                    delay(0L)
                    val hashMap = FlowHelper.hashMap
                    // The unblocked gwId is emitted, and it may be null, which is why the element
                    // type is String?.
                    val flow = hashMap.getOrPut("REMOVE_BLOCK_USER") { MutableSharedFlow<String?>() }
                    @Suppress("UNCHECKED_CAST")
                    (flow as MutableSharedFlow<String?>).emit(blockGwId)
                }
            }
        }
    }

}
