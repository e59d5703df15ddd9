/*
 * Loads one page of posts for the user in gwId on the IO dispatcher. It wraps each returned item
 * as a PostSmallBean and publishes the page, or the error, through the pagingData it inherits from
 * ReBaseModel.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release.news

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.dto.PostPageParam
import com.bravobex.recommend.dto.PostQueryParam
import com.bravobex.recommend.dto.PostsRequestDto
import com.bravobex.recommend.dto.PostsSortParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReleaseNewsViewModel : ReBaseModel() {

    /**
     * Sent as the first query field and read on every load, so it must be set before the first
     * loadData call.
     */
    var gwId: String? = null

    override fun loadData(pageIndex: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO){
            val resultBean = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).queryPostsList(
                    PostsRequestDto(
                        PostQueryParam(gwId, "0", "2"),
                        PostsSortParam("0", "0"),
                        PostPageParam(pageIndex, pageSize)
                    )
                )
            }
            // An Error keeps its exception beside an empty list. Any other result gives a page
            // with no error, and that page is empty when the Success data or its list is null.
            val pagingData: BasePagingData<List<PostSmallBean>> = when (resultBean) {
                is ResultBean.Error -> BasePagingData(emptyList(), resultBean.exception)
                else -> {
                    val dataList: ArrayList<PostSmallBean> = ArrayList()
                    dataList.addAll(
                        (resultBean as? ResultBean.Success)?.data?.list?.map {
                            PostSmallBean(it, true)
                        } ?: listOf()
                    )
                    BasePagingData(dataList)
                }
            }
            // Posted rather than set, because this coroutine runs on Dispatchers.IO.
            this@ReleaseNewsViewModel.pagingData.postValue(pagingData)
        }
    }


}
