/*
 * The app-wide message model (kept in the application's ViewModel store): syncs the inbox from the
 * server into the local database by the newest id the client holds, fetches the catalogs, counts
 * the unread messages of each catalog from the database and hands the total on to the
 * "unread_message_count" flow, and tells the server what was read.
 */
package com.bravobex.messagecore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.baseFlowRequest
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.messagecore.CatalogsCacheHelper
import com.bravobex.messagecore.api.MessageApi
import com.bravobex.messagecore.bean.LatestAllMsgSync
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.bean.MessageReadList
import com.bravobex.messagecore.bean.MessageReq
import com.bravobex.messagecore.db.MessageInboxDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessageServerModel : BaseModel() {

    /** true when the server took a read, false when it refused it. */
    val messageReadLiveData = MutableLiveData<Boolean>()

    /** The catalogs with their unread counts and last messages filled from the database. */
    val catalogsLiveData = MutableLiveData<List<MessageInboxCatalog>?>()

    /** Posted when a sync ends, whether or not it reached the server. */
    val messageSyncFinishLiveData = MutableLiveData<Boolean>()

    /** Whether the last sync changed the inbox, so that shown lists reload. */
    @Volatile
    var needRefreshMessageList = false

    private var syncJob: Job? = null

    private val dao get() = MessageInboxDatabase.getInstance().messageInboxDao

    /**
     * Asks for the messages newer than the newest local one, page by page, stores them, drops the
     * ones the server withdrew, then refreshes the catalogs. A sync already running is not started
     * twice.
     */
    @Synchronized
    fun startSyncMessage() {
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch(Dispatchers.IO) {
            var changed = false
            try {
                while (true) {
                    val req = MessageReq(msgClientMaxId = dao.queryLatelyMessage()?.id)
                    var sync: LatestAllMsgSync? = null
                    baseFlowRequest({ startSyncMessageRequest(req) }).collect {
                        if (it is ResultBean.Success) sync = it.data ?: LatestAllMsgSync(null, null)
                    }
                    val data = sync ?: break
                    val withdrawn = data.withdrawMsgList.orEmpty().map { it.id }
                    if (withdrawn.isNotEmpty()) dao.delete(withdrawn)
                    val increment = data.incrementMsgList.orEmpty()
                    if (increment.isNotEmpty()) dao.insertAll(increment)
                    changed = changed || withdrawn.isNotEmpty() || increment.isNotEmpty()
                    if (increment.size < req.dataSize) break
                }
                needRefreshMessageList = changed
                getCatalogs(true)
            } finally {
                messageSyncFinishLiveData.postValue(true)
            }
        }
    }

    /**
     * Fetches the catalogs and keeps them in the cache; with refreshUnreadCount the unread counts
     * are counted again before the catalogs are posted. Without the server the cached ones are
     * posted.
     */
    fun getCatalogs(refreshUnreadCount: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            baseFlowRequest({ NetService.getRetrofitService(MessageApi::class.java).terminalMessageCatalog() }).collect {
                if (it is ResultBean.Success && it.data != null) CatalogsCacheHelper.setCashCatalogs(it.data!!)
            }
            if (refreshUnreadCount) {
                refreshLocalUnreadCount()
            } else {
                catalogsLiveData.postValue(CatalogsCacheHelper.getCacheCatalogs())
            }
        }
    }

    /**
     * Counts the unread messages of each cached catalog (and its children) by its message types and
     * finds its last message, posts the catalogs and sends the total to "unread_message_count".
     */
    fun refreshLocalUnreadCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val counts = dao.queryUnreadCount().orEmpty().associate { (it.sKey ?: "") to (it.sValue?.toIntOrNull() ?: 0) }
            val latest = dao.queryLatelyMessages().orEmpty().associateBy { it.messageType ?: "" }
            val catalogs = CatalogsCacheHelper.getCacheCatalogs()
            fun fill(catalog: MessageInboxCatalog) {
                val codes = catalog.msgBgTypeCodes.orEmpty()
                catalog.unreadCount = codes.sumOf { counts[it] ?: 0 }
                catalog.lastMessage = codes.mapNotNull { latest[it] }.maxByOrNull { it.sendTime ?: 0L }
                catalog.childCatalogs?.forEach { fill(it) }
            }
            catalogs?.forEach { fill(it) }
            catalogsLiveData.postValue(catalogs)
            val total = catalogs?.sumOf { it.getTotalUnreadCount() } ?: counts.values.sum()
            sendSharedFlowValue(null, "unread_message_count", total)
        }
    }

    /** Ends a running sync and forgets the user's catalogs (logout). */
    fun reset() {
        syncJob?.cancel()
        needRefreshMessageList = false
        catalogsLiveData.postValue(null)
    }

    suspend fun readTypes(catalogId: String?) {
        if (!catalogId.isNullOrEmpty()) readTypes(catalogId, this)
    }

    suspend fun readListMessage(ids: List<String>) {
        baseFlowRequest({ NetService.getRetrofitService(MessageApi::class.java).readList(MessageReadList(ids)) }).collect {
            messageReadLiveData.postValue(it is ResultBean.Success)
        }
    }

    /** Marks every message read here and on the server. */
    fun readAllMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            dao.readAll()
            baseFlowRequest({ readUserRequest() }).collect(ReadUserCollector(this@MessageServerModel))
            refreshLocalUnreadCount()
        }
    }

    /** Marks the messages of a transaction read here and on the server. */
    fun readTransaction(transactionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            MessageInboxDatabase.readTransaction(transactionId)
            readTransaction(transactionId, this@MessageServerModel)
            refreshLocalUnreadCount()
        }
    }
}
