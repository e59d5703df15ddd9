/*
 * Loads one page of the newest dynamics through getDynamicList, in the same way as the featured
 * model: an IO coroutine fetches, the result is folded into a BasePagingData and posted to
 * pagingData.
 */
package com.bravobex.recommend.ui.fragment.discovery.news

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

class NewDiscoveryViewModel : ReBaseModel() {
    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call builds a fresh service and PageParam from the caller's index and pageSize.
            val runCatching = runCatchingAndHandlerErrorResult {
                val apiService = NetService.getRetrofitService(RecommendService::class.java)
                val param = PageParam(index, pageSize)
                apiService.getDynamicList(param)
            }
            var result: BasePagingData<List<DynamicBean>>
            // An error becomes an empty page holding its exception, so the observer can tell
            // failure apart from an empty page.
            if (runCatching is ResultBean.Error) {
                result = BasePagingData(emptyList(), runCatching.exception);
            } else {
                // Null data or a null dataList leaves this list empty without reporting an error.
                val list = mutableListOf<DynamicBean>()
                (runCatching as? ResultBean.Success)?.data?.let { dataList ->
                    dataList.dataList?.let {
                        list.addAll(it)
                    }
                }
                result = BasePagingData(list)
            }
            // Posted from the IO thread, so postValue is needed.
            pagingData.postValue(result)
        }
    }
}
