/*
 * Loads one page of topics through listTopic on the IO dispatcher and posts it, or the error with
 * an empty list, to the inherited pagingData.
 */
package com.bravobex.recommend.ui.fragment.topic

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.TopicBean
import com.bravobex.recommend.dto.TopicPageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TopicViewModel : ReBaseModel() {
    override fun loadData(currentPage: Int, limit: Int) {
        // The request runs on the IO dispatcher to keep the network call off the main thread.
        // viewModelScope cancels it when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .listTopic(TopicPageParam(pageNo = currentPage, pageSize = limit))
            }
            // postValue is used rather than setValue because this code runs on a background
            // thread.
            pagingData.postValue(
                if (result is ResultBean.Error) {
                    BasePagingData<List<TopicBean>>(emptyList(), result.exception)
                } else {
                    // An empty page with no error results from any of these: a Success with null
                    // data, a Success with a null dataList, or a result that is neither Error nor
                    // Success.
                    BasePagingData<List<TopicBean>>((result as? ResultBean.Success)?.data?.dataList.orEmpty())
                }
            )
        }
    }
}
