/*
 * Loads the discovery page's first screen by sending three paged requests at the same time: four
 * topics, one dynamic and one essence dynamic. refresh either posts the first error it finds or
 * posts the topic list plus two emptiness flags. release clears the observed values.
 */
package com.bravobex.recommend.ui.fragment.discovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.bean.TopicListBean
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.dto.TopicPageParam
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DiscoveryViewModel : BaseModel() {

    /**
     * These holders are created lazily, so nothing is allocated until a view first reads them.
     */
    val errorException by lazy { MutableLiveData<ServerException>() }
    val featuredEmptyLiveData by lazy { MutableLiveData<Boolean>() }
    val topicListLiveData by lazy { MutableLiveData<TopicListBean>() }
    val showEmptyViewLiveData by lazy { MutableLiveData<Boolean>() }


    fun refresh() {
        // The work runs on the IO dispatcher, so every update below uses postValue rather than
        // setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            // The three async blocks start together. Each one wraps its call, so a failure comes
            // back as a ResultBean.Error instead of throwing.
            val topicRes: Deferred<ResultBean<*>> = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).listTopic(
                        TopicPageParam(
                            pageNo = 1,
                            pageSize = 4
                        )
                    )
                }
            }
            val dynamicRes: Deferred<ResultBean<*>> = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java)
                        .getDynamicList(PageParam(pageNo = 1, pageSize = 1))
                }
            }
            val essenceDynamicRes: Deferred<ResultBean<*>> = async {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java)
                        .getEssenceDynamicList(PageParam(pageNo = 1, pageSize = 1))
                }
            }

            // All three results are awaited before any check, so one failed request does not stop
            // the other two.
            val topicResult = topicRes.await()
            val dynamicResult = dynamicRes.await()
            val essenceDynamicResult = essenceDynamicRes.await()

            // Errors are checked in a fixed order: topic, then dynamic, then essence. Only the
            // first error is posted, and nothing else is published for that refresh.
            if (topicResult is ResultBean.Error) {
                errorException.postValue(topicResult.exception)
                return@launch
            }

            if (dynamicResult is ResultBean.Error) {
                errorException.postValue(dynamicResult.exception)
                return@launch
            }

            if (essenceDynamicResult is ResultBean.Error) {
                errorException.postValue(essenceDynamicResult.exception)
                return@launch
            }


            // A failed cast, a null list or an empty list all fall back to an empty TopicListBean,
            // so observers never get null from this path.
            var topicListBean = (topicResult as? ResultBean.Success<*>)?.data
                ?.let { it as? DataListBean<TopicBean> }
                ?.dataList?.takeIf { it.isNotEmpty() }?.let { TopicListBean(it) } ?: TopicListBean(emptyList())
            topicListLiveData.postValue(topicListBean)

            // The elvis operator binds tighter than the comparison. A missing list therefore
            // counts as size 0 and gives false.
            val dynamicIsNotEmpty = (dynamicResult as? ResultBean.Success<*>)?.data?.let { it as? DataListBean<DynamicBean> }?.dataList?.size ?: 0 > 0
            val essenceDynamicIsNotEmpty = (essenceDynamicResult as? ResultBean.Success<*>)?.data?.let { it as? DataListBean<DynamicBean> }?.dataList?.size ?: 0 > 0
            //热门动态
            featuredEmptyLiveData.postValue(!essenceDynamicIsNotEmpty)
            //整个页面
            showEmptyViewLiveData.postValue(topicListBean.isEmpty() && !dynamicIsNotEmpty && !essenceDynamicIsNotEmpty)
        }
    }

    fun release() {
        // This uses the value setter, so release must be called on the main thread.
        errorException.value = null
        topicListLiveData.value = null
        featuredEmptyLiveData.value = null
        showEmptyViewLiveData.value = null
    }
}
