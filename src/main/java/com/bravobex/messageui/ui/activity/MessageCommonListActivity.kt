/*
 * Shows the message list for one catalog, given either as a catalog object or as a messageCode.
 * The input is resolved against the catalog list, taken from a cache first and otherwise fetched
 * through MessageServerModel.getCatalogs. registerLiveData starts a forever-observer on that
 * model's catalogs, and onDestroy must remove it. refreshWhenGetCatalogs settles the current
 * catalog and the selected child, and rebuilds the fragment only when either of them changed. Flat
 * catalogs get a single list fragment, catalogs with children get a tab fragment, and leaving the
 * page marks everything in the shown fragment as read.
 */
package com.bravobex.messageui.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.hideLoading
import com.bravobex.base.extension.showLoading
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ARouterUtils.params
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.messagecore.CatalogsCacheHelper
import com.bravobex.messagecore.bean.MessageInboxCatalog
import com.bravobex.messagecore.model.MessageServerModel
import com.bravobex.messageui.R
import com.bravobex.messageui.databinding.MsgFragmentActivityBinding
import com.bravobex.messageui.extension.getCatalogTitle
import com.bravobex.messageui.extension.isFirstCatalogCode
import com.bravobex.messageui.extension.toFirstMessageCatalogCode
import com.bravobex.messageui.extension.transform
import com.bravobex.messageui.ui.fragment.MessageListFragment
import com.bravobex.messageui.ui.fragment.MessageTabFragment
import com.therouter.TheRouter
import kotlin.jvm.JvmField

/**
 * 消息栏目列表页
 */
class MessageCommonListActivity : BaseActionBarActivity<MsgFragmentActivityBinding>() {

    /**
     * The fragment currently placed in fl_container; onPause uses it to mark its messages read.
     */
    var fragment: Fragment? = null

    /**
     * Last catalog list received from the observer or the cache helper, so prepareInit can resolve
     * a new intent at once.
     */
    private var cacheMessageInboxCatalogs: List<MessageInboxCatalog>? = null

    /**
     * 当前页面的catalog对象
     */
    @JvmField
    var messageInboxCatalog: MessageInboxCatalog? = null

    /**
     * 当前页面应该选中的子类
     */
    private var selectChildMessageInboxCatalog: MessageInboxCatalog? = null

    @JvmField
    var messageCode: String? = null

    /**
     * Throws when the application is not a BaseApplication, so the first access in
     * registerLiveData fails immediately instead of yielding a null model.
     */
    private val messageServerModel by lazy {
        (applicationContext as? BaseApplication).let {
            if (null != it) {
                it.appViewModelProvider.get(MessageServerModel::class.java)
            } else {
                throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
            }
        }
    }

    /**
     * 当从服务器获取到消息栏目，刷新页面
     */
    private val catalogsObserver = Observer<List<MessageInboxCatalog>?> {
        // The list is cached for later intents, and hideLoading ends the loading that prepareInit
        // shows while fetching.
        cacheMessageInboxCatalogs = it
        hideLoading()
        refreshWhenGetCatalogs(it)
    }

    override fun getLayoutResId(): Int = R.layout.msg_fragment_activity

    override fun initTitle(): String = getCatalogTitle(messageInboxCatalog)

    override fun registerLiveData() {
        messageServerModel.catalogsLiveData.observeForever(catalogsObserver)
    }

    override fun initView() {
        prepareInit()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent replaces both inputs, then prepareInit re-resolves them, using the cached
        // list when there is one.
        messageInboxCatalog = intent?.getSerializableExtra("MessageInboxCatalog") as MessageInboxCatalog?
        messageCode = intent?.getStringExtra("messageCode")
        selectChildMessageInboxCatalog = null
        prepareInit()
    }

    /**
     * 离开该页面时，自动已读栏目内所有的消息
     */
    override fun onPause() {
        super.onPause()
        // Only the two known fragment types are handled; a null or other fragment is skipped.
        fragment.let {
            if (it is MessageListFragment) {
                it.readAll()
            } else if (it is MessageTabFragment) {
                it.readAll()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in registerLiveData; otherwise the app-scoped LiveData would
        // keep calling into this destroyed activity.
        messageServerModel.catalogsLiveData.removeObserver(catalogsObserver)
    }

    /**
     * 获取最新的栏目
     * 根据情况更新
     * 根据当前二级code，获取最真的二级对象
     */
    fun refreshWhenGetCatalogs(catalogs: List<MessageInboxCatalog>?) {
        // The current values are the defaults, so when no catalog matches, nothing changes and the
        // early return below is taken.
        var realMessageInboxCatalog: MessageInboxCatalog? = messageInboxCatalog
        var realSelectChildMessageInboxCatalog: MessageInboxCatalog? = selectChildMessageInboxCatalog
        var oldCode: String? = messageCode
        // A catalog object that has a code but no msgBgTypeCodes is resolved by its code, which
        // takes precedence over messageCode.
        if (!messageInboxCatalog?.code.isNullOrEmpty() && null == messageInboxCatalog?.msgBgTypeCodes) {
            oldCode = messageInboxCatalog?.code
        }
        if (null != oldCode) {
            catalogs?.apply {
                if (this.isNotEmpty()) {
                    for (catalog in this) {
                        // A top-level code matches a catalog directly. A child code first finds
                        // its parent through toFirstMessageCatalogCode, then selects the child
                        // with the same code as the tab to open.
                        if (oldCode.isFirstCatalogCode()) {
                            if (catalog.code == oldCode) {
                                realMessageInboxCatalog = catalog
                                break
                            }
                        } else {
                            if (catalog.code == oldCode.toFirstMessageCatalogCode()) {
                                realMessageInboxCatalog = catalog
                                catalog.childCatalogs?.apply {
                                    // forEach does not stop early, so if several children share
                                    // the code, the last one is selected.
                                    this.forEach {
                                        if (it.code == oldCode) {
                                            realSelectChildMessageInboxCatalog = it
                                        }
                                    }
                                }
                                break
                            }
                        }

                    }
                }
            }
        }

        // initFragment flattens the shown catalog, so a newly found one is compared flattened too
        if (realMessageInboxCatalog !== messageInboxCatalog) realMessageInboxCatalog?.transform()
        //未发生变化，不刷新
        if (realMessageInboxCatalog == messageInboxCatalog) {
            // Neither the parent nor the selected child changed, for example when the observer
            // delivers the same list again. Returning here keeps the shown fragment instead of
            // replacing it.
            if (realSelectChildMessageInboxCatalog == selectChildMessageInboxCatalog) {
                LogUtils.d("重复刷新 code: ${messageInboxCatalog?.code}， msgBgTypeCodes：${messageInboxCatalog?.msgBgTypeCodes}")
                return
            }
        }
        messageInboxCatalog = realMessageInboxCatalog
        selectChildMessageInboxCatalog = realSelectChildMessageInboxCatalog
        // initTitle runs only when the page is created, so a newly resolved catalog must set the
        // action bar title here.
        messageInboxCatalog?.let { rootBinding.defaultActionBar.setTitle(getCatalogTitle(it)) }
        initFragment()
    }

    /**
     * 准备初始化
     * 有缓存，则先使用缓存
     * 无缓存，请求接口更新
     */
    fun prepareInit() {
        // Resolving against the cache first may already build the fragment through
        // refreshWhenGetCatalogs.
        cacheMessageInboxCatalogs?.let {
            refreshWhenGetCatalogs(it)
        }
        if (null == messageInboxCatalog) {
            // Falls back to the shared cache. When that is null or empty, catalogs are requested
            // and loading stays shown until the observer delivers them.
            cacheMessageInboxCatalogs = CatalogsCacheHelper.getCacheCatalogs()
            if (!cacheMessageInboxCatalogs.isNullOrEmpty()) {
                refreshWhenGetCatalogs(cacheMessageInboxCatalogs)
            } else {
                showLoading()
                messageServerModel.getCatalogs(true)
            }
        } else {
            // With a catalog already known, the fragment is built at once without waiting for
            // catalogs.
            initFragment()
        }
    }


    fun initFragment() {
        messageInboxCatalog?.transform()
        LogUtils.d("code: ${messageInboxCatalog?.code}， msgBgTypeCodes：${messageInboxCatalog?.msgBgTypeCodes}")
        // A flat catalog has no selected child and no child catalogs, so it gets the list
        // fragment, which takes the catalog in its arguments. Any other case gets the tab
        // fragment, which takes the catalog and the selected child as route params and in its
        // arguments too: the router hands an object param to the first fragment injected, and a
        // catalog list arriving right after the cache builds a second fragment.
        fragment = if (null == selectChildMessageInboxCatalog && messageInboxCatalog?.childCatalogs.isNullOrEmpty()) {
            //一级栏目跳转
            TheRouter.build("/message/message/list/fragment").fillParams {}.apply {
                ARouterUtils.parseRouteParams(null, this)
            }.createFragment<Fragment>()!!.apply {
                arguments = Bundle().apply {
                    putSerializable("messageInboxCatalog", messageInboxCatalog)
                }
            }
        } else {
            val routeParams = params("messageInboxCatalog", messageInboxCatalog)
                .params("selectChildMessageInboxCatalog", selectChildMessageInboxCatalog)
            TheRouter.build("/message/message/tab/fragment").fillParams {}.apply {
                ARouterUtils.parseRouteParams(routeParams, this)
            }.createFragment<Fragment>()!!.apply { arguments = bundleOf(*routeParams.toList().toTypedArray()) }

        }


        fragment?.let {
            val ft = this.supportFragmentManager.beginTransaction()
            ft.replace(R.id.fl_container, it)
            // commitAllowingStateLoss lets the replacement run after state was saved, for example
            // when the forever-observer fires while the activity is stopped; a plain commit would
            // throw there.
            ft.commitAllowingStateLoss()
        }

    }


}
