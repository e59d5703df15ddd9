/*
 * Fetches one page of post search results for the current search word and posts it, wrapped as
 * PostSmallBean items, to the shared paging LiveData; a failure posts an empty page carrying the
 * exception instead.
 */
package com.bravobex.recommend.ui.fragment.search.post

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.dto.SearchDto
import com.bravobex.recommend.ui.fragment.search.SearchTypeViewModel
import kotlinx.coroutines.launch

class SearchPostViewModel : SearchTypeViewModel() {
    override fun loadData(page: Int, pageSize: Int) {
        viewModelScope.launch {
            pagingData.postValue(
                when (val resultBean =
                    runCatchingAndHandlerErrorResult {
                        // page and pageSize pass straight through, so loadData(2, 20) sends
                        // SearchDto(word, 2, 20, gwId); a null word is sent as an empty string.
                        NetService.getRetrofitService(RecommendService::class.java)
                            .searchThread(
                                SearchDto(
                                    wordLiveData.value ?: "",
                                    page,
                                    pageSize,
                                    userAccountService.userInfo.gwId
                                )
                            )
                    }) {
                    is ResultBean.Success -> BasePagingData(
                        resultBean.data?.dataList?.map {
                            // A success with null data or a null dataList gives an empty page, not
                            // an error; each entry is wrapped with false as its second argument.
                            PostSmallBean(it, false)
                        } ?: emptyList()
                    )
                    is ResultBean.Error -> BasePagingData(emptyList<PostSmallBean>(), resultBean.exception)
                }
            )
        }
    }
}
