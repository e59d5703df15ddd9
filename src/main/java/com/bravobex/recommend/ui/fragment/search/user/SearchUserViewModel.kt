/*
 * Fetches one page of user search results for the current search word and posts it to the paging
 * LiveData; unlike the post search, the result items are passed on unwrapped.
 */
package com.bravobex.recommend.ui.fragment.search.user

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PersonInfoBean
import com.bravobex.recommend.dto.SearchDto
import com.bravobex.recommend.ui.fragment.search.SearchTypeViewModel
import kotlinx.coroutines.launch

class SearchUserViewModel : SearchTypeViewModel() {
    override fun loadData(page: Int, pageSize: Int) {
        viewModelScope.launch {
            // A success whose data or inner data list is null gives an empty page; an error gives
            // an empty page plus its exception.
            pagingData.postValue(
                when (val resultBean = runCatchingAndHandlerErrorResult {
                    // Builds the same SearchDto as the post search, with a null word sent as an
                    // empty string, but calls searchUser.
                    NetService.getRetrofitService(RecommendService::class.java)
                        .searchUser(
                            SearchDto(
                                wordLiveData.value ?: "",
                                page,
                                pageSize,
                                userAccountService.userInfo.gwId
                            )
                        )
                }
                ) {
                    is ResultBean.Success -> BasePagingData(resultBean.data?.data ?: emptyList())
                    is ResultBean.Error -> BasePagingData(emptyList<PersonInfoBean>(), resultBean.exception)

                }
            )
        }
    }
}
