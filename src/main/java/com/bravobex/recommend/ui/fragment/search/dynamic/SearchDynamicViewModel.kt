/*
 * Loads one page of dynamic search results for the current word and posts it as paging data. It
 * works the same way as the activity search, but calls the searchDynamic endpoint.
 */
package com.bravobex.recommend.ui.fragment.search.dynamic

import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.SearchDto
import com.bravobex.recommend.ui.fragment.search.SearchTypeViewModel

import kotlinx.coroutines.launch

/**
 * @description: 动态搜索
 **/
class SearchDynamicViewModel : SearchTypeViewModel() {
    val TAG = SearchDynamicViewModel::class.java.name

    /**
     * Marks this tab as selected from creation, so setSearchWord reloads as soon as a new,
     * non-empty word arrives, with no separate selection step.
     */
    init {
        selectStatusLivedata.value = true
    }



    override fun loadData(index: Int, pageSize: Int) {
        LogUtils.dTag(TAG, "index $index")

        viewModelScope.launch {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .searchDynamic(
                        SearchDto(
                            wordLiveData.value?:"",
                            index,
                            pageSize,
                            userAccountService.getUserInfo().gwId
                        )
                    )
            }
            // Errors become an empty page carrying the exception. Otherwise the Success data's
            // dataList is used, with an empty list when any link in that chain is null.
            val listData = when (result) {
                is ResultBean.Error -> BasePagingData(
                    emptyList<DynamicBean>(),
                    result.exception
                )
                else -> BasePagingData(
                    ((result as? ResultBean.Success)?.data as DataListBean<DynamicBean>?)?.dataList ?: emptyList()
                )

            }

            pagingData.postValue(listData)

        }
    }
}
