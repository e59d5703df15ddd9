/*
 * Implements the message inbox service that the router registers as a provider. Clear, refresh and
 * reset calls are forwarded to the database or to the MessageServerModel, which is fetched lazily
 * from the application's view model provider. Push clicks are resolved from the push's type code
 * to a catalog. The click then either jumps to the message's own target, which marks its
 * transaction as read, or opens that catalog's list page. getSupportMessageCatalogCodes exposes
 * the codes of the fixed top-level catalogs in CATALOG_LIST.
 */
package com.bravobex.messageui.service

import com.bravobex.base.bean.PushMessage
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.provider.MessageInboxService
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ARouterUtils.params
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.business.hasLogin
import com.bravobex.messagecore.CatalogsCacheHelper
import com.bravobex.messagecore.bean.CustomData
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.db.MessageInboxDatabase
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messagecore.model.MessageServerModel
import com.bravobex.messageui.extension.transform
import com.therouter.inject.ServiceProvider

@ServiceProvider
class MessageServiceImpl : MessageInboxService {
    companion object {
        /**
         * 支持跳转的消息栏目（一级）
         */
        val CATALOG_LIST: List<Any> = arrayListOf(
            MessageInboxCatalog("followed"),
            MessageInboxCatalog("commented"),
            MessageInboxCatalog("liked"),
            MessageInboxCatalog("notification-message"),
            MessageInboxCatalog("order-message"),
            MessageInboxCatalog("vehicle-message"),
            MessageInboxCatalog("service-notification"),
            MessageInboxCatalog("system-message")
        )
    }

    val messageServerModel by lazy { getBaseApplication().appViewModelProvider.get(MessageServerModel::class.java) }


    override suspend fun clearMessageData() {
        MessageInboxDatabase.clearAllData()
    }

    /**
     * 返回支持跳转的消息栏目（一级）
     */
    override fun getSupportMessageCatalogCodes(): MutableList<String>? {
        // Entries that are not catalogs, and catalogs with a null code, map to "". The result
        // therefore always has the same size and order as CATALOG_LIST: eight entries in, eight
        // codes out.
        return CATALOG_LIST.map {
            if (it is MessageInboxCatalog) {
                it.code ?: ""
            } else ""
        }.toMutableList()
    }


    /**
     * 点击通知，已登录时打开消息中心
     */
    override fun handlePushClickDefault(data: Any): Boolean {
        // Returns true only when logged in, which tells the caller the click was handled;
        // otherwise it returns false and does not navigate.
        if (hasLogin()) {
            ARouterUtils.toNavigation("/message/message/center")
            return true
        }
        return false
    }

    /**
     * 推送点击的跳转逻辑
     */
    override fun onPushCLick(data: Any): Boolean {
        // Data that is not a PushMessage is rejected without any navigation.
        val message = data as? PushMessage
        if (message == null) {
            return false
        }
        // A missing msgBgTypeCode is looked up as "", so catalog may be null; the entity is then
        // transformed with "" below.
        val catalog = CatalogsCacheHelper.findMessageCatalogByMessageTypeCode(message.msgBgTypeCode ?: "")
        catalog?.transform()
        LogUtils.d("push->click: " + catalog?.code)
        val entity = MessageInboxEntity()
        entity.transactionId = message.transactionId ?: ""
        // Builds a minimal entity with only the transaction id and the parsed custom data, which
        // is all that transform and onPushCLick(true) are given to find a jump target.
        entity.customData = JsonUtil.parse(message.customData, CustomData::class.java)
        if (entity.transform(catalog?.code ?: "").onPushCLick(true)) {
            // The transaction is marked read only when the jump to the message target succeeded.
            MessageInboxDatabase.readTransaction(entity.transactionId)
            return true
        } else {
            //无跳转目标，不支持跳转的message打开列表
            if (!catalog?.code.isNullOrEmpty()) {
                // Fallback for a known catalog: open its list page with the code as messageCode,
                // which MessageCommonListActivity reads to resolve the catalog.
                ARouterUtils.toNavigation("/message/message/list/activity", params("messageCode", catalog?.code ?: ""))
                return true
            }
        }
        // Reached when there was no jump target and no catalog code, for example when the type
        // code matched no catalog.
        return false
    }

    override fun readTransaction(transactionId: String) {
        messageServerModel.readTransaction(transactionId)
    }

    override fun startRefreshMessage() {
        messageServerModel.startSyncMessage()
    }

    override fun reset() {
        LogUtils.i("MsgReset消息中心重置")
        messageServerModel.reset()
    }
}
