/*
 * Loads one kind of search result page by page through a view model and keeps the rows already on
 * screen in step with events from elsewhere in the app. setSearchWord hands the word to the view
 * model, and its callback starts again from page 1. loadData checks the network, then calls
 * viewModel.loadData, and the result comes back through pagingData into dealLoadData.
 * registerLiveData also collects two shared flows from FlowHelper.hashMap: one changes loaded rows
 * in place or removes them, and the other reloads the list. Row clicks go to handlers chosen by
 * the item's class in itemClickMap, which addItemClick fills.
 */
package com.bravobex.recommend.ui.fragment.search

import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.bravobex.base.databinding.BaseSimpleListFragmentBinding
import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.networkServerException
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.extension.toast
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.ui.fragment.BaseSimpleListFragment
import com.bravobex.base.ui.web.bean.MessageNotificationDto
import com.bravobex.base.utils.NetUtils
import com.bravobex.base.utils.blankj.GsonUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.bean.PollBean
import com.bravobex.resource.ResLayoutStatusView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class SearchTypeFragment<T : SearchTypeViewModel> : BaseSimpleListFragment() {
    override fun initView() {
        super.initView()
        (binding as BaseSimpleListFragmentBinding).refreshLayout.setEnableRefresh(false)

    }

    abstract val viewModel: T

    override fun loadData(page: Int, pageSize: Int) {
        if (!NetUtils.isNetworkConnected()) {
            // The method returns early, so the view model is never called and pagingData does not
            // emit for this request.
            networkServerException().message?.let { toast(it) }
            changeUiStatus(2)
            return
        }
        // Only the first page resets the paging index to 1 and changes the UI status, so later
        // pages add to the list without clearing it.
        if (page == 1) {
            this.refreshLayoutUtils.index = 1
            this.changeUiStatus(1)
        }

        viewModel.loadData(page, pageSize)
    }

    override fun registerLiveData() {
        viewModel.pagingData.observe(this) { it ->
            this.dealLoadData(it.data as List<Any>, it.error);
        }
        lifecycleScope.launch {
            // 取出或创建共享的 Flow
            val flow = FlowHelper.hashMap.getOrPut("USER_ATTENTION_CHANGE") {
                MutableSharedFlow<MessageNotificationDto?>()
            } as SharedFlow<MessageNotificationDto?>
            flow.collect { dto ->
                if (dto == null) return@collect
                // A null type stays null, and a text that can't be read becomes -1, so neither one
                // matches any branch below.
                val type = dto.type?.toIntWithDefault(-1)
                if (type == MessageNotificationDto.TYPE_LIKE) { // 点赞
                    val list = adapter.data
                    val index = list.indexOfFirst { it is DynamicBean && it.dynamicId == dto.id }
                    if (index == -1) return@collect
                    val item = adapter.data[index] as DynamicBean
                    // 点赞 取消点赞
                    if (dto.status == MessageNotificationDto.STATUS_LIKE.toString() && item.whetherLike == false) {
                        item.whetherLike = true
                        item.likeCountPlusOne()
                        adapter.notifyItemChanged(index)
                    } else if (dto.status == MessageNotificationDto.STATUS_DISLIKE.toString() && item.whetherLike == true) {
                        item.whetherLike = false
                        item.likeCountMinusOne()
                        adapter.notifyItemChanged(index)
                    }

                } else if (type == MessageNotificationDto.TYPE_FOLLOW) {
                    // 关注，取消关注 type ATTENTION
                    val itemList = adapter.data.mapNotNull {
                        // Every matching DynamicBean or PersonInfoBean is gathered, not only the
                        // first, because several rows can point to the same gwId. Rows whose
                        // relType already equals the status are left out.
                        if (it is DynamicBean && it.attentionRel?.gwId == dto.id && it.attentionRel?.relType != dto.status) {
                            it

                        } else if (it is PersonInfoBean && it.attentionRel?.gwId == dto.id && it.attentionRel?.relType != dto.status) {
                            it
                        } else {
                            null
                        }
                    }
                    if (itemList.isEmpty()) return@collect
                    itemList.forEach { it ->
                        if (it is DynamicBean) {
                            it.attentionRel?.relType = dto.status
                        } else if (it is PersonInfoBean) {
                            it.attentionRel?.relType = dto.status
                        }
                        // Each row's position is looked up separately so that only the rows that
                        // changed are redrawn.
                        val index = adapter.data.indexOf(it)
                        if (index != -1) {
                            adapter.notifyItemChanged(index)
                        }
                    }

                } else if (type == MessageNotificationDto.TYPE_MOMENT_DELETE) {
                    // 动态删除
                    val index = adapter.data.indexOfFirst { it is DynamicBean && it.dynamicId == dto.id }
                    if (index == -1) return@collect
                    // Only the first dynamic row with a matching dynamicId is removed.
                    adapter.removeAt(index)
                } else if (type == MessageNotificationDto.TYPE_JOIN_ACTIVITY) {
                    // 加入活动成功
                    val index =
                        adapter.data.indexOfFirst { it is ActivityBean && it.activityId == dto.id }
                    if (index == -1) return@collect
                    val item = adapter.data[index] as ActivityBean
                    // The status only moves to the literal "sign_up_ed" here, and no event in this
                    // fragment sets it back.
                    item.signUpStatus = "sign_up_ed"
                    adapter.notifyItemChanged(index)

                } else if (type == MessageNotificationDto.TYPE_POLL_BEAN) {
                    val index = adapter.data.indexOfFirst { it is DynamicBean && it.dynamicId == dto.id }
                    if (index == -1) return@collect
                    val item = adapter.data[index] as DynamicBean
                    kotlin.runCatching {

                        // If data is not a String, the cast gives null and nothing happens. If
                        // parsing throws, it is logged below and the row keeps its old poll.
                        val data = (dto.data as? String)
                        data?.let {
                            item.poll =
                                GsonUtils.fromJson<PollBean>(data, PollBean::class.java)
                            adapter.notifyItemChanged(index)
                        }
                    }.onFailure {
                        LogUtils.dTag("USER_ATTENTION_CHANGE", it.message)
                    }


                }

            }
        }
        // 登录状态变化时重新加载
        lifecycleScope.launch {
            val flow = FlowHelper.hashMap.getOrPut("login_status") {
                MutableSharedFlow<Boolean>()
            } as SharedFlow<Boolean>
            // Every emission, whether true or false, clears the empty view and reloads the list.
            flow.collect {
                LogUtils.dTag("SearchTypeFragment ", "LOGIN_STATUS with  lifecycleScope", it)
                adapter.removeEmptyView()
                reload()
            }

        }
        viewModel.selectStatusLivedata.observe(viewLifecycleOwner) {

        }
    }

    override var statusView: ResLayoutStatusView? = null
        get() {
            if (field != null) return field
            if (context != null) {
                // The view is created once, on the first get while a context exists, and until
                // then the getter returns null. Its retry action clears the empty view and loads
                // page 1 with a size of 20.
                field = ResLayoutStatusView(requireContext(), reload = {
                    adapter.removeEmptyView()
                    loadData(1, 20)
                })
                field!!.setScrollEnable(false)
                return field
            }
            return field
        }

    override var isPaging: Boolean = true


    override fun setItemBinder(adapter: BaseBinderAdapter) {

        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItemOrNull(position)?.let { item ->

                val key = itemClickMap.keys.firstOrNull { rowClazz -> rowClazz.isInstance(item) }
                if (key == null) {
                    // A class with no handler is only logged under the inner-test config;
                    // otherwise the click is ignored without a message.
                    if (baseApplication.appConfig.isInnerTest) {
                        LogUtils.dTag(
                            "ReBaseListFragment click", item.javaClass.toString() + " not add Item click"
                        )
                    }
                } else {
                    itemClickMap[key]?.invoke(item)
                }
            }

        }
    }

    val itemClickMap = mutableMapOf<Class<*>, (Any) -> Unit>()

    inline fun <reified TT> addItemClick(noinline click: TT.() -> Unit) {
        // The cast is unchecked, and the handler runs with the item as its receiver. Registering
        // the same type again replaces the earlier handler.
        itemClickMap[TT::class.java] = (click as (Any.() -> Unit))
    }

    fun selectStatus(select: Boolean) {
        // Assigning value is LiveData's setValue, so this must be called on the main thread.
        viewModel.selectStatusLivedata.value = select
    }

    fun setSearchWord(word: String) {
        // The reload to page 1 runs through the view model's callback, after it has taken the new
        // word.
        viewModel.setSearchWord(word) {
            loadData(1, 20)
        }
    }
}
