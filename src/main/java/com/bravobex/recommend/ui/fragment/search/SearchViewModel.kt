/*
 * Keeps the search screen's history and hot-search state as LiveData for the UI. History is read
 * from shared preferences by initHistory, changed by updateHistory or clearHistory, and written
 * back on every change. Two mediators derive from that list whether the expand button shows and
 * which slice is visible. getHotSearchTextList fetches hot words and hot topics side by side and
 * publishes them as one mixed list of section beans.
 */
package com.bravobex.recommend.ui.fragment.search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.SearchTextItemBean
import com.bravobex.recommend.bean.SearchTextListBean
import com.bravobex.recommend.bean.SearchTopicListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.min

class SearchViewModel : BaseModel() {

    /**
     * Starts false, so only the shortened history shows until the UI sets it to true.
     */
    val showAllHistoryLiveData = MutableLiveData(false)

    val historyListLiveData = MutableLiveData<List<String>>()

    /**
     * 是否显示 全部按钮
     */
    val allHistoryVisibleLiveData = MediatorLiveData<Boolean>().apply {
        addSource(historyListLiveData) {
            value = (historyListLiveData.value?.size ?: 0) > 2
        }
    }

    /**
     * Recomputes from either source, so both toggling and a history change refresh the visible
     * slice.
     */
    val showHistoryListLiveData = MediatorLiveData<List<String>>().apply {
        addSource(showAllHistoryLiveData) {
            handlerValue(this, it ?: false, historyListLiveData.value ?: emptyList())
        }
        addSource(historyListLiveData) {
            handlerValue(this, showAllHistoryLiveData.value ?: false, it)
        }
    }

    val searchTextListLiveData = MutableLiveData<List<Any>>()

    /**
     * When collapsed, keeps at most the first two entries: 5 items give indices 0 and 1, and 1
     * item gives just index 0 because min caps the end.
     */
    private fun handlerValue(data: MediatorLiveData<List<String>>, show: Boolean, value: List<String>) {
        data.value = if (show) value
        else value.subList(0, min(2, value.size))
    }

    /**
     * 加载历史记录
     */
    fun initHistory() {
        var list = ArrayList<String>()
        // History is kept as a JSON array string; an empty value means nothing is saved, so the
        // list stays empty.
        val history = SPSingleton.get().getString("re_search_history", "", true)
        if (history.isNotEmpty()) {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            list = runCatching {
                JsonUtil.getGson().fromJson<ArrayList<String>>(history, type)
            }.getOrElse {
                LogUtils.e(it)
                ArrayList<String>()
            }
        }
        historyListLiveData.value = list
    }

    fun updateHistory(text: String) {
        val list = historyListLiveData.value ?: emptyList()
        // Removing the text before inserting it moves a repeat to the front instead of duplicating
        // it: [a, b] plus b becomes [b, a].
        val history = list.toMutableList().apply {
            remove(text)
            add(0, text)
            if (size > 10) {
                // 最多10条历史记录
                removeAt(lastIndex)
            }
        }
        // Saved before publishing, so a later initHistory restores the same order.
        SPSingleton.get().putList("re_search_history", history)
        historyListLiveData.value = history
    }

    /**
     * 清空历史记录
     */
    fun clearHistory() {
        SPSingleton.get().putList("re_search_history", emptyList<String>())
        historyListLiveData.value = emptyList()
        // Resets the toggle so the next history starts collapsed.
        showAllHistoryLiveData.value = false
    }

    fun getHotSearchTextList() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time.
            val hotSearchText = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).hotWordQuery()
                }
            }
            val hotSearchTopic = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).listMobileHotTopic()
                }
            }

            val result1 = hotSearchText.await()
            val result2 = hotSearchTopic.await()
            val list = ArrayList<Any>()
            // A failed or empty result simply leaves its section out, so the list may be empty.
            if (result1 is ResultBean.Success) {
                val data = result1.data?.map {
                    SearchTextItemBean(word = it)
                } ?: emptyList()
                if (data.isNotEmpty()) {
                    list.add(SearchTextListBean(data))
                }
            }
            if (result2 is ResultBean.Success) {
                val data = result2.data?.map {
                    SearchTextItemBean(topic = it)
                } ?: emptyList()
                if (data.isNotEmpty()) {
                    val preSize = data.size
                    // Index 0 holds a text bean only if the word section was added. Each bean
                    // records the other's size: 3 words and 4 topics give the text bean 4 and the
                    // topic bean 3.
                    val listBean = list.getOrNull(0) as? SearchTextListBean
                    listBean?.let {
                        it.otherItemSize = preSize
                    }
                    list.add(SearchTopicListBean(data, listBean?.list?.size ?: 0))
                }
            }
            searchTextListLiveData.postValue(list)
        }
    }

}
