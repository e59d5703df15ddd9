/*
 * Fetches one page of events on the IO dispatcher and publishes it through the inherited
 * pagingData, turning every network outcome into a BasePagingData that the list screen can
 * consume.
 */
package com.bravobex.recommend.ui.fragment.event

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventViewModel : ReBaseModel() {

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .run { getActivity(PageParam(pageNo = index, pageSize = pageSize, version = 1)) }
            }.apply {
                // An Error becomes an empty page that carries the exception. Any other result,
                // including a Success with null data or a null dataList, becomes a page of
                // whatever items arrived, possibly none.
                val resultData = when (this) {
                    is ResultBean.Error -> BasePagingData<List<ActivityBean>>(data = emptyList(), error = this.exception)
                    else -> {
                        val data = mutableListOf<ActivityBean>()
                        if (this is ResultBean.Success) {
                            val d = this.data as DataListBean<ActivityBean>?
                            d?.dataList?.let { data.addAll(it) }
                        }
                        BasePagingData<List<ActivityBean>>(data = data)
                    }
                }
                // postValue is needed because this runs on an IO thread, and setValue must be
                // called on the main thread.
                pagingData.postValue(resultData)
            }
        }
    }

}
