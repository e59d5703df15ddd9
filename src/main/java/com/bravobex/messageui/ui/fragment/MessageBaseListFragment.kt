/*
 * Shows one inbox catalog's messages as a paged list, reading pages from a local database model
 * and syncing with a server model. A refresh (page 1) only starts a server sync; when the
 * sync-finished LiveData fires, page 1 is read from the local cache, while later pages are read
 * from the cache directly. Loaded entities are turned into BaseMessage items, spacer and earlier
 * markers are placed around followed messages, and the list goes to the base class. Read actions
 * update adapter items first, then the database and server on the IO dispatcher.
 */
package com.bravobex.messageui.ui.fragment

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getModel
import com.bravobex.base.ui.fragment.BaseListFragment
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.db.MessageInboxDatabase
import com.bravobex.messagecore.model.MessageLocalModel
import com.bravobex.messagecore.model.MessageServerModel
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.BaseMessage
import com.bravobex.messageui.bean.MessageEarlier
import com.bravobex.messageui.bean.MessageSpace
import com.bravobex.messageui.databinding.MsgBaseListFragmentBinding
import com.bravobex.messageui.extension.transform
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class MessageBaseListFragment : BaseListFragment<MsgBaseListFragmentBinding>() {

    /**
     * Catalog whose code and msgBgTypeCodes drive loading and reading; it stays null when the
     * argument is missing or of another type, and null codes are then passed on.
     */
    @JvmField
    var messageInboxCatalog: MessageInboxCatalog? = null

    //最新一条关注的信息必须在1天以内，否则出现前X条关注信息
    private val followerEarlierTimeLimit = 86400000

    //最近一次从缓存读取的页码
    private var cachePageIndex = 1

    //本地数据库
    val messageLocalModel by lazy {
        getModel(this, MessageLocalModel::class.java)
    }

    //线上接口
    val messageServerModel by lazy {
        // Unlike messageLocalModel, this comes from the application's ViewModel provider; an
        // Application that is not a BaseApplication throws NullPointerException on first access.
        val app = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(MessageServerModel::class.java)
    }

    /**
     * 是否分页 默认分页
     */
    override var isPaging = true

    override fun getLayoutResId() = R.layout.msg_base_list_fragment

    override fun refreshLayout() = binding.refreshLayout

    override fun recyclerView(): RecyclerView = binding.rv

    override fun initView() {
        val code = arguments?.getSerializable("messageInboxCatalog")
        messageInboxCatalog = (code as? MessageInboxCatalog)
        super.initView()
    }

    /**
     * 加载数据，这里是从数据库加载
     * @param pageIndex Int
     * @param pageSize Int
     */
    override fun loadData(pageIndex: Int, pageSize: Int) {
        LogUtils.d("code: ${messageInboxCatalog?.code}， msgBgTypeCodes：${messageInboxCatalog?.msgBgTypeCodes}")
        //刷新的时候才进行数据同步
        if (pageIndex == 1) {
            // Page 1 does not read the cache here; the cache is read when
            // messageSyncFinishLiveData fires in registerLiveData.
            startSyncMessage()
        } else {
            loadCacheData(pageIndex, pageSize)
        }
    }

    override fun registerLiveData() {
        messageLocalModel.status.observe(this) { dealLoadStatus(it) }
        messageLocalModel.messageLoadLiveData.observe(this) {
            // A null result becomes an empty list, and each entity is converted with the catalog
            // code.
            val list = it?.map {
                it.transform(messageInboxCatalog?.code ?: "")
            }?.toMutableList() ?: ArrayList()
            // On page 1, separators are inserted before dealLoadData, so the adapter receives the
            // finished list.
            if (cachePageIndex == 1) {
                getFollowedMessage(list)
            }
            dealLoadData(list)
        }
        messageServerModel.messageSyncFinishLiveData.observe(this) {
            //刷新页面首次加载不作处理
            if (firstLoadData) {
                return@observe
            }
            //如果不刷新页面，且当前数据不为空，就不刷新了
            if (!messageServerModel.needRefreshMessageList && (adapter.data.isNullOrEmpty().not())) {
                messageLocalModel.status.postValue(6)
                return@observe
            }
            //从数据库中加载更新的信息
            refreshLayoutUtils.index = 1
            loadCacheData(refreshLayoutUtils.index, refreshLayoutUtils.pageSize)
        }
    }

    /**
     * Each search runs after the previous insert, so indices already include added items. Example
     * with followed items [new, new, old, X]: Space(24) goes to 0, giving [S24, new, new, old, X];
     * the last recent one is at 2, so Space(32) goes to 3; the first old one is now at 4, so
     * MessageEarlier goes there: [S24, new, new, S32, Earlier, old, X]. With no recent followed
     * item, no Space(32) is added.
     */
    fun getFollowedMessage(list: MutableList<BaseMessage>) {
        //如果有关注，前面添加空item，分隔消息卡片
        var indexFollow = list.indexOfFirst {
            it.messageCode == "followed"
        }
        if (indexFollow != -1) {
            list.add(indexFollow, MessageSpace(getDp(24)))
        }
        //最新一条关注在1天以内，后面添加空item， 分隔更早条目
        indexFollow = list.indexOfLast {
            // A null sendTime counts as 0, so such a message is always older than the one-day
            // limit.
            it.messageCode == "followed" && TimeUtils.getNowMills() - (it.messageEntity.sendTime
                ?: 0L) < followerEarlierTimeLimit
        }
        if (indexFollow != -1) {
            list.add(indexFollow + 1, MessageSpace(getDp(32)))
        }
        //第一个最新前条目过滤出来
        indexFollow = list.indexOfFirst {
            it.messageCode == "followed" && TimeUtils.getNowMills() - (it.messageEntity.sendTime
                ?: 0L) >= followerEarlierTimeLimit
        }
        if (indexFollow != -1) {
            list.add(indexFollow, MessageEarlier())
        }
    }

    /**
     * 阅读消息
     */
    fun read(id: String?, position: Int) {
        val ids = ArrayList<String>()
        // The item changes only when the position is in range, it is still unread and its id
        // matches, so at most one id is sent.
        if (position in adapter.data.indices) {
            (adapter.data[position] as? BaseMessage)?.let {
                if (it.messageEntity.isUnread && it.messageEntity.id == id) {
                    it.messageEntity.status = "read"
                    it.messageEntity.id?.let { it1 -> ids.add(it1) }
                    adapter.notifyItemChanged(position)
                }
            }
        }
        if (ids.isNotEmpty()) {
            // Database, server and unread-count calls run in this order on the IO dispatcher, off
            // the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                MessageInboxDatabase.readAll(ids)
                messageServerModel.readListMessage(ids)
                messageServerModel.refreshLocalUnreadCount()
            }
        }
    }

    /**
     * 全部已读
     */
    fun readAll() {
        //界面同步
        adapter.data.forEach {
            (it as? BaseMessage)?.let {
                if (it.messageEntity.isUnread) {
                    it.messageEntity.status = "read"
                }
            }
        }
        // Any row may have changed, so the whole adapter is redrawn.
        adapter.notifyDataSetChanged()
        //网络请求
        messageServerModel.viewModelScope.launch(Dispatchers.IO) {
            MessageInboxDatabase.readAllByCatalog(messageInboxCatalog?.msgBgTypeCodes)
            messageServerModel.readTypes(messageInboxCatalog?.id)
            messageServerModel.refreshLocalUnreadCount()
        }
    }

    /**
     * 服务器消息同步 开始同步
     */
    fun startSyncMessage() {
        messageServerModel.startSyncMessage()
    }

    /**
     * 读取本地缓存的项目消息
     * @param pageIndex Int
     * @param pageSize Int
     */
    fun loadCacheData(pageIndex: Int, pageSize: Int) {
        // Reads one page from the database, filtered by the catalog's msgBgTypeCodes; results
        // arrive through messageLoadLiveData.
        cachePageIndex = pageIndex
        messageLocalModel.getData(pageIndex, pageSize, messageInboxCatalog?.msgBgTypeCodes)
    }

}
