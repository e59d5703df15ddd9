/*
 * Loads one page of activity search results for the current word and publishes it as paging data.
 * loadData launches a coroutine in viewModelScope. It calls the searchActivity endpoint with the
 * word, page index, page size and the user's gwId, then posts the outcome.
 */
package com.bravobex.recommend.ui.fragment.search.activity

import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.dto.SearchDto
import com.bravobex.recommend.ui.fragment.search.SearchTypeViewModel

import kotlinx.coroutines.launch

/**
 * @description:活动检索
 **/
class SearchActivityViewModel : SearchTypeViewModel() {
    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .searchActivity(
                        SearchDto(
                            wordLiveData.value?:"",
                            index,
                            pageSize,
                            userAccountService.getUserInfo().gwId
                        )
                    )
            }
            // An Error result becomes an empty list carrying its exception. Any other result
            // yields the response's dataList, falling back to an empty list when the result is not
            // Success or when the data or the list is null.
            val listData = when (result) {
                is ResultBean.Error -> BasePagingData(
                    emptyList<ActivityBean>(),
                    result.exception
                )
                else -> BasePagingData(
                    ((result as? ResultBean.Success)?.data as DataListBean<ActivityBean>?)?.dataList ?: emptyList()
                )

            }

            pagingData.postValue(listData)

        }
    }

}
