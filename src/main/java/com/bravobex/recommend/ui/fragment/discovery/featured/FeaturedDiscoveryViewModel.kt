/*
 * Loads one page of featured dynamics: a coroutine on the IO dispatcher calls
 * getEssenceDynamicList with the page index and size, wraps the outcome in a BasePagingData and
 * posts it to the inherited pagingData.
 */
package com.bravobex.recommend.ui.fragment.discovery.featured

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeaturedDiscoveryViewModel : ReBaseModel() {
    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val runCatching = runCatchingAndHandlerErrorResult {
                val apiService = NetService.getRetrofitService(RecommendService::class.java)
                val param = PageParam(index, pageSize)
                apiService.getEssenceDynamicList(param)
            }
            var result: BasePagingData<List<DynamicBean>>
            // A failed call still posts a page, empty and carrying the exception, so observers
            // always get a value.
            if (runCatching is ResultBean.Error) {
                result = BasePagingData(emptyList(), runCatching.exception);
            } else {
                // A success with null data or null dataList leaves this list empty, posted with no
                // exception.
                val list = mutableListOf<DynamicBean>()
                (runCatching as? ResultBean.Success)?.data?.let { dataList ->
                    dataList.dataList?.let {
                        list.addAll(it)
                    }
                }
                result = BasePagingData(list)
            }
            // postValue, not setValue, because this coroutine runs off the main thread.
            pagingData.postValue(result)
        }
    }
}
