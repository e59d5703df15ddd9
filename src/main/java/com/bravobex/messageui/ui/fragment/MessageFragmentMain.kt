/*
 * The message centre (the message tab, and the page of the message-centre activity): the catalogs
 * of the inbox with their unread counts. The three interaction catalogs (comments, likes,
 * followers) sit side by side on top, the others follow one per row; a tap opens the catalog's
 * message list. Pulling down syncs the inbox; each return to the page counts the unread messages
 * again, since reading a list lowers them.
 */
package com.bravobex.messageui.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bravobex.base.adapter.BaseQuickViewBindingItemBinder
import com.bravobex.base.extension.getBaseApplication
import com.bravobex.base.extension.visible
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.model.MessageServerModel
import com.bravobex.messageui.R
import com.bravobex.messageui.bean.CatalogList
import com.bravobex.messageui.bean.CatalogModel
import com.bravobex.messageui.databinding.MsgActivityMessageCenterBinding
import com.bravobex.messageui.databinding.MsgItemCatalogListBinding
import com.bravobex.messageui.databinding.MsgItemCatalogModelBinding
import com.bravobex.messageui.extension.getCatalogIcon
import com.bravobex.messageui.extension.getCatalogTitle
import com.bravobex.messageui.extension.transToCatalog
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * Two item binders share one adapter. The grid's span lookup gives a CatalogModel row one of three
 * spans and any other row all three. The rows come from the application-scoped
 * MessageServerModel's catalogsLiveData, and the refresh spinner stops when its
 * messageSyncFinishLiveData fires. A tap hands the row's catalog to the message list route as its
 * "messageInboxCatalog" parameter.
 */
class MessageFragmentMain : BaseDataBindingFragment<MsgActivityMessageCenterBinding>() {

    /**
     * Taken from the application's view model provider, so the catalogs, sync events and unread
     * counts belong to a model other screens can read too, not to this fragment.
     */
    private val messageServerModel by lazy {
        getBaseApplication().appViewModelProvider.get(MessageServerModel::class.java)
    }

    private val adapter = BaseBinderAdapter()

    override fun getLayoutResId() = R.layout.msg_activity_message_center

    override fun initView() {
        // The adapter picks a binder by the item's class, so every item put into it has to be a
        // CatalogModel or a CatalogList.
        adapter.addItemBinder(CatalogModel::class.java, CatalogModelBinder(adapter))
        adapter.addItemBinder(CatalogList::class.java, CatalogListBinder(adapter))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Both row types carry a catalog; the safe casts take it from whichever type the
            // tapped item is, and any other item gives null.
            val catalog = (item as? CatalogModel)?.catalog ?: (item as? CatalogList)?.catalog
            ARouterUtils.toNavigation(
                "/message/message/list/activity", ARouterUtils.params(this, "messageInboxCatalog", catalog)
            )
        }
        binding.rvMsgType.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With three spans per row, a CatalogModel fills a third and a CatalogList the
                // whole row: the data [model, model, model, list, list] lays out as one row of
                // three, then two full rows.
                override fun getSpanSize(position: Int) = if (adapter.data[position] is CatalogModel) 1 else 3
            }
        }
        binding.rvMsgType.adapter = adapter
        // This only starts the sync; the spinner is stopped by the sync-finished observer in
        // registerLiveData.
        binding.refreshLayout.setOnRefreshListener { messageServerModel.startSyncMessage() }
    }

    override fun registerLiveData() {
        // Each new catalog list replaces the adapter's data as a whole, with each catalog turned
        // into its row type by transToCatalog.
        messageServerModel.catalogsLiveData.observe(this) { catalogs ->
            adapter.setList(catalogs?.map { it.transToCatalog() })
        }
        messageServerModel.messageSyncFinishLiveData.observe(this) { binding.refreshLayout.finishRefresh() }
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // Counts from local data rather than starting the server sync that the pull-down starts.
        messageServerModel.refreshLocalUnreadCount()
    }

    /**
     * Both binders inflate their own row layout but fill it through showCatalog, so both layouts
     * need the icon, title and unread-count views it takes.
     */
    private class CatalogModelBinder(adapter: BaseBinderAdapter) :
        BaseQuickViewBindingItemBinder<CatalogModel, MsgItemCatalogModelBinding>(adapter) {
        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            MsgItemCatalogModelBinding.inflate(layoutInflater, parent, false)

        override fun convert(holder: BinderVBHolder<MsgItemCatalogModelBinding>, data: CatalogModel) =
            holder.viewBinding.run { showCatalog(data.catalog, ivMsgIcon, tvMsgTitle, tvUnreadNum) }
    }

    private class CatalogListBinder(adapter: BaseBinderAdapter) :
        BaseQuickViewBindingItemBinder<CatalogList, MsgItemCatalogListBinding>(adapter) {
        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            MsgItemCatalogListBinding.inflate(layoutInflater, parent, false)

        override fun convert(holder: BinderVBHolder<MsgItemCatalogListBinding>, data: CatalogList) =
            holder.viewBinding.run { showCatalog(data.catalog, ivMsgIcon, tvMsgTitle, tvUnreadNum) }
    }
}

/**
 * The catalog's icon, title and unread count with its sub-catalogs', the count hidden at 0 and
 * shown as 99+ above 99.
 */
private fun showCatalog(catalog: MessageInboxCatalog, icon: ImageView, title: TextView, unread: TextView) {
    icon.setImageResource(getCatalogIcon(catalog))
    title.text = getCatalogTitle(catalog)
    val count = catalog.getTotalUnreadCount()
    // A count of 100 reads "99+" and 99 reads "99"; a zero or negative count is hidden by the next
    // line.
    unread.text = if (count > 99) "99+" else count.toString()
    unread.visible(count > 0)
}
