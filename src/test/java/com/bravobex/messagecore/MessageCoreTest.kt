package com.bravobex.messagecore

import com.bravobex.account.model.UserAuthModel
import com.bravobex.app.Launcher
import com.bravobex.base.TestUser
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.messagecore.api.MessageApi
import com.bravobex.messagecore.bean.MessageReq
import com.bravobex.messagecore.db.MessageInboxDatabase
import com.bravobex.messagecore.model.MessageLocalModel
import com.bravobex.messageui.service.MessageServiceImpl
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehiclecore.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** J22: the inbox store and sync through the router's message service and the app-wide message model, against the stand-in server. */
@RunWith(AppTestRunner::class)
class MessageCoreTest {
    /** The model the router's message service works through (the router keeps the service once made). */
    private val model get() = (messageInboxService as MessageServiceImpl).messageServerModel
    private val dao get() = MessageInboxDatabase.getInstance().messageInboxDao
    private var unreadCount = -1
    private lateinit var counter: Job

    /** Counts on a fresh unread-count flow: screens that earlier tests left open still collect the old one, and one whose turn a test's end dropped holds every later send. */
    @Before
    fun signIn() {
        FlowHelper.hashMap.remove("unread_message_count")
        counter = MainScope().launch { FlowHelper.getShareFlow<Int>("unread_message_count").collect { unreadCount = it } }
        Launcher.signIn("driver@example.com", "Driver123")
    }

    @After
    fun stopCounting() {
        counter.cancel()
        ShadowLooper.idleMainLooper()
    }

    private fun localUnread() = dao.queryUnreadCount()!!.associate { it.sKey to it.sValue!!.toInt() }

    private fun serverUnread(code: String) = runBlocking(Dispatchers.IO) {
        NetService.getRetrofitService(MessageApi::class.java).terminalMessageCatalog()!!.data!!.single { it.code == code }.unreadCount
    }

    private fun serverStatus(id: String) = runBlocking(Dispatchers.IO) {
        NetService.getRetrofitService(MessageApi::class.java).dataSync(MessageReq(1, (id.toLong() - 1).toString()))!!.data!!.single().status
    }

    private fun syncedAfresh() {
        MessageInboxDatabase.clearAllData()
        await {
            // a sync started by the sign-in may still be running on the old inbox: sync again until it is full
            if (dao.queryAll()!!.size < 14) messageInboxService!!.startRefreshMessage()
            dao.queryAll()!!.size >= 14 && model.catalogsLiveData.value != null && unreadCount == localUnread().values.sum()
        }
    }

    /** Sync fills the inbox with the driver's messages of every type, then fetches only newer ones; catalogs and the app's count carry the unread numbers. */
    @Test
    fun syncFillsInboxThenFetchesNewerOnesAndCountsUnread() {
        syncedAfresh()
        val types = dao.queryAll()!!.map { it.messageType }.toSet()
        assertTrue(types.containsAll(listOf("followed", "commented", "liked", "favorited", "notification-message",
            "vehicle-order", "e-store-order", "vehicle-message", "service-notification", "system-message")))
        val local = localUnread()
        val catalogs = model.catalogsLiveData.value!!
        assertEquals((local["liked"] ?: 0) + (local["favorited"] ?: 0), catalogs.single { it.code == "liked" }.unreadCount)
        val orders = catalogs.single { it.code == "order-message" }
        assertEquals((local["vehicle-order"] ?: 0) + (local["e-store-order"] ?: 0), orders.getTotalUnreadCount())
        assertEquals(serverUnread("order-message"), orders.getTotalUnreadCount())
        await { model.catalogsLiveData.value!!.sumOf { it.getTotalUnreadCount() } == unreadCount } // syncs of the sign-in may still add messages

        val count = dao.queryAll()!!.size
        val newest = dao.queryLatelyMessage()!!.id
        TestUser.signIn() // signing in again puts a "New sign-in" message in the inbox on the server
        await {
            messageInboxService!!.startRefreshMessage()
            dao.queryAll()!!.size == count + 1
        }
        val added = dao.queryLatelyMessage()!!
        assertTrue(added.id > newest)
        assertEquals("system-message", added.messageType)
        assertTrue(added.isUnread)
    }

    /** A page of a catalog is the newest messages of its types after the earlier pages; reads reach the server, an unknown catalog is refused. */
    @Test
    fun pagesAndReadsFollowTheCatalogs() {
        syncedAfresh()
        val types = listOf("followed", "commented", "liked", "favorited")
        val local = MessageLocalModel()
        local.getData(2, 2, types)
        await { local.messageLoadLiveData.value != null }
        val expected = dao.queryAll()!!.filter { it.messageType in types }.sortedByDescending { it.sendTime }.drop(2).take(2)
        assertEquals(expected.map { it.id }, local.messageLoadLiveData.value!!.map { it.id })

        model.messageReadLiveData.value = null
        runBlocking { model.readTypes("no-such-catalog") }
        await { model.messageReadLiveData.value == false }
        runBlocking { model.readTypes("7") } // the service catalog
        await { model.messageReadLiveData.value == true }
        assertEquals(0, serverUnread("service-notification"))

        val vehicle = dao.queryAll()!!.first { it.messageType == "vehicle-message" }
        messageInboxService!!.readTransaction(vehicle.transactionId!!)
        await { !dao.query(vehicle.id)!!.isUnread && serverStatus(vehicle.id) == "read" }
        await { unreadCount == localUnread().values.sum() }
    }

    /** A logout empties the inbox and the unread count. */
    @Test
    fun logoutClearsTheInbox() {
        syncedAfresh()
        UserAuthModel().logout()
        await { !userAccountService.hasLogin() && dao.queryAll()!!.isEmpty() && unreadCount == 0 }
        assertFalse(model.needRefreshMessageList)
    }
}
