package com.bravobex.messageui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.app.Launcher
import com.bravobex.app.helper.MessageHelper
import com.bravobex.app.flutter.SingleFlutterActivity
import com.bravobex.app.ui.MainActivity
import com.bravobex.base.bean.PushMessage
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.extension.messageInboxService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.NetService
import com.bravobex.base.ui.web.WebViewContainerActivity
import com.bravobex.messagecore.CatalogsCacheHelper
import com.bravobex.messagecore.api.MessageApi
import com.bravobex.messagecore.db.MessageInboxDatabase
import com.bravobex.messagecore.db.entity.MessageInboxEntity
import com.bravobex.messagecore.model.MessageServerModel
import com.bravobex.messageui.bean.BaseMessage
import com.bravobex.messageui.bean.MessageCommentAndMention
import com.bravobex.messageui.bean.MessageCommunity
import com.bravobex.messageui.bean.MessageEarlier
import com.bravobex.messageui.bean.MessageFens
import com.bravobex.messageui.bean.MessageLike
import com.bravobex.messageui.bean.MessageOrder
import com.bravobex.messageui.bean.MessagePush
import com.bravobex.messageui.bean.MessageService
import com.bravobex.messageui.bean.MessageSpace
import com.bravobex.messageui.bean.MessageSystem
import com.bravobex.messageui.bean.MessageVehicle
import com.bravobex.messageui.ui.activity.MessageCenterActivity
import com.bravobex.messageui.ui.activity.MessageCommonListActivity
import com.bravobex.messageui.ui.fragment.MessageListFragment
import com.bravobex.messageui.ui.fragment.MessageTabFragment
import com.bravobex.tools.AppTestRunner
import com.bravobex.vehiclecore.await
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** J23: the message tab, each catalog's list, reading, row clicks and push clicks, from the program's start against the stand-in server. */
@RunWith(AppTestRunner::class)
class MessageScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = MessageInboxDatabase.getInstance().messageInboxDao
    private val model get() = getBaseApplication().appViewModelProvider.get(MessageServerModel::class.java)

    /** The badge counts on a fresh unread-count flow: screens that earlier tests left open still collect the old one, and one whose turn a test's end dropped holds every later send. */
    @Before
    fun signIn() {
        FlowHelper.hashMap.remove("unread_message_count")
        Launcher.signIn("driver@example.com", "Driver123")
    }

    private fun localUnread() = dao.queryUnreadCount()!!.associate { it.sKey to it.sValue!!.toInt() }

    private fun serverUnread(code: String) = runBlocking(Dispatchers.IO) {
        NetService.getRetrofitService(MessageApi::class.java).terminalMessageCatalog()!!.data!!.single { it.code == code }.unreadCount
    }

    /** Syncs (again, while one started by the sign-in may still run) until the inbox holds the driver's messages. */
    private fun synced() = await {
        messageInboxService!!.startRefreshMessage()
        dao.queryAll()!!.size >= 14 && CatalogsCacheHelper.getCacheCatalogs() != null
    }

    private val shown = mutableListOf<ActivityController<*>>()

    /** The screens end with the test, so that their flow collectors do not outlive it. */
    @After
    fun closeScreens() {
        shown.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper()
    }

    private fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().also { shown += it; Launcher.run(1500) }
    }

    /** A catalog's list, opened through its route with the catalog's code as the message service opens it. */
    private fun openList(code: String): ActivityController<MessageCommonListActivity> {
        TheRouter.build("/message/message/list/activity").withString("messageCode", code).navigation(app)
        return next(MessageCommonListActivity::class.java).also { list ->
            await { list.get().supportFragmentManager.fragments.isNotEmpty() && listFragment(list.get()).adapter.data.isNotEmpty() }
        }
    }

    /** The program's start: the launcher's main activity. */
    private fun start(): MainActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().also { shown += it; Launcher.run(6000) }.get()
    }

    private fun listFragment(activity: MessageCommonListActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().last()

    /** Makes a message unread here again, as a new one is. */
    private fun unread(message: MessageInboxEntity) = message.also { it.status = "unread"; dao.update(it) }

    /** Brings the row of the message with this title into view and taps its detail button. */
    private fun tapDetail(list: MessageListFragment, title: String) {
        val position = list.adapter.data.indexOfFirst { (it as? BaseMessage)?.messageEntity?.title == title }
        val rv = list.binding.rv
        rv.scrollToPosition(position)
        Launcher.run(300)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.bt_view_detail).performClick()
    }

    /** The message tab from the start: a row per catalog with its unread count, their total on the tab's badge; a tap opens the catalog's list. */
    @Test
    fun messageTabShowsCatalogsWithUnreadCounts() {
        synced()
        val main = start()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        nav.findViewById<View>(R.id.tab_message).performClick()
        val catalogs = main.findViewById<RecyclerView>(R.id.rv_msg_type)
        main.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh() // pulling down syncs the inbox
        fun counts() = (0 until catalogs.childCount).map { catalogs.getChildAt(it) }.associate { row ->
            val unread = row.findViewById<TextView>(R.id.tv_unread_num)
            row.findViewById<TextView>(R.id.tv_msg_title).text.toString() to
                (if (unread.visibility == View.VISIBLE) unread.text.toString().toInt() else 0)
        }
        await { catalogs.childCount == 8 && counts()["System"] == (localUnread()["system-message"] ?: 0) }
        val local = localUnread()
        assertEquals((local["liked"] ?: 0) + (local["favorited"] ?: 0), counts()["Likes"])
        assertEquals((local["vehicle-order"] ?: 0) + (local["e-store-order"] ?: 0), counts()["Orders"])
        await { nav.getBadge(R.id.tab_message)?.number == local.values.sum() }

        (0 until catalogs.childCount).map { catalogs.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_msg_title).text == "System" }.performClick()
        val list = next(MessageCommonListActivity::class.java).get()
        assertEquals("System", list.getDefaultActionBar().findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(listFragment(list).adapter.data.all { it is MessageSystem })
    }

    /** Together the catalogs' lists show rows of all 11 kinds; leaving a list marks its messages read here and on the server. */
    @Test
    fun listsShowEveryRowKindAndLeavingOneReadsIt() {
        synced()
        val kinds = mutableSetOf<Class<*>>()
        for (code in listOf("followed", "commented", "liked", "notification-message", "vehicle-message", "service-notification")) {
            kinds += listFragment(openList(code).get()).adapter.data.map { it.javaClass }
        }
        val orders = openList("order-message").get()
        val ordersList = listFragment(orders)
        kinds += ordersList.adapter.data.map { it.javaClass }
        model.refreshLocalUnreadCount() // the catalogs come again: a catalog opened by its code keeps its list
        Launcher.run(500)
        assertSame(ordersList, listFragment(orders))
        unread(dao.queryAll()!!.first { it.messageType == "system-message" })
        val system = openList("system-message")
        kinds += listFragment(system.get()).adapter.data.map { it.javaClass }
        assertEquals(setOf(MessageFens::class.java, MessageEarlier::class.java, MessageSpace::class.java,
            MessageCommentAndMention::class.java, MessageLike::class.java, MessageCommunity::class.java, MessagePush::class.java,
            MessageOrder::class.java, MessageVehicle::class.java, MessageService::class.java, MessageSystem::class.java), kinds)

        shown -= system
        system.pause()
        await { localUnread()["system-message"] == null && model.catalogsLiveData.value!!.single { it.code == "system-message" }.unreadCount == 0 && serverUnread("system-message") == 0 }
    }

    /** A row's detail button routes where its message's type says: a URL message to the web page, an event to its Flutter page. */
    @Test
    fun rowClicksRouteByType() {
        synced()
        // earlier tests' sign-ins put newer system messages on the list's first page: this one is made the newest
        dao.queryAll()!!.first { it.title == "Holiday opening hours" }.also { it.sendTime = System.currentTimeMillis(); dao.update(it) }
        tapDetail(listFragment(openList("system-message").get()), "Holiday opening hours")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewContainerActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1:18080/pages/hours", web.getStringExtra("page"))

        tapDetail(listFragment(openList("notification-message").get()), "Spring meet-up")
        val event = shadowOf(app).nextStartedActivity
        assertEquals(SingleFlutterActivity::class.java.name, event.component!!.className)
        assertEquals("eventsDetail", event.getStringExtra("route"))
        assertEquals("A300", (event.getSerializableExtra("params") as Map<*, *>)["activityId"])
    }

    /** Push clicks go through the message service: one with a target opens it and reads its message, one without opens its catalog, an unknown one the message centre. */
    @Test
    fun pushClicksOpenMessagesThroughTheService() {
        synced()
        start()
        val message = unread(dao.queryAll()!!.first { it.messageType == "system-message" })
        fun push(type: String, data: String) = MessageHelper.handlePushWhenClick(PushMessage().apply {
            messageId = "push-" + System.nanoTime()
            transactionId = message.transactionId
            msgBgTypeCode = type
            customData = data
        })

        push("system-message", """{"pushActionType":2,"actionUri":"http://127.0.0.1:18080/pages/news"}""")
        val web = shadowOf(app).nextStartedActivity
        assertEquals("http://127.0.0.1:18080/pages/news", web.getStringExtra("page"))
        await { !dao.query(message.id)!!.isUnread }

        push("vehicle-order", "{}")
        val orders = next(MessageCommonListActivity::class.java).get()
        val tabs = orders.supportFragmentManager.fragments.filterIsInstance<MessageTabFragment>().single()
        val strip = tabs.binding.tabTitle
        assertEquals(listOf("Vehicle orders", "Store orders"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        val page = tabs.childFragmentManager.findFragmentByTag("f0") as MessageListFragment
        await { page.adapter.data.isNotEmpty() }
        assertTrue(page.adapter.data.all { it is MessageOrder && it.messageEntity.messageType == "vehicle-order" })

        push("no-such-type", "{}")
        next(MessageCenterActivity::class.java)
    }
}
