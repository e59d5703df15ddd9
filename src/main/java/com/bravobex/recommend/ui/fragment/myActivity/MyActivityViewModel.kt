/*
 * Fetches one page of activities on the IO dispatcher and publishes the outcome through the
 * inherited paging LiveData. isFromPublish is set by the fragment before any load and decides
 * which endpoint is called. In publish mode it calls the selectable-activity list. Otherwise it
 * calls the user's own activities and converts each item to a simple bean.
 */
package com.bravobex.recommend.ui.fragment.myActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyActivityViewModel : ReBaseModel() {

    var isFromPublish = false

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The page starts empty, so a Success with null data still posts an empty list rather
            // than nothing.
            val pagingData = BasePagingData(emptyList<Any>())

            if (isFromPublish) {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).getDynamicSelectActivity(
                        PageParam(index, pageSize)
                    )
                }.let {
                    when (it) {
                        is ResultBean.Error -> pagingData.error = it.exception
                        is ResultBean.Success -> it.data?.let { data ->
                            pagingData.data = data.dataList
                        }
                    }
                }
            } else {
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).getMyActivity(
                        PageParam(
                            index, pageSize
                        )
                    )
                }.let {
                    when (it) {
                        is ResultBean.Error -> pagingData.error = it.exception
                        is ResultBean.Success -> it.data?.let { data ->
                            pagingData.data = (data.dataList?.mapNotNull { item ->
                                item?.toSimpleBean(true)
                            })
                        }
                    }
                }
            }
            (this@MyActivityViewModel.pagingData as MutableLiveData<Any>).postValue(pagingData)
        }
    }

}
