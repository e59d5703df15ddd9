/*
 * Requests one page of the user's saved posts for gwId from RecommendService.getMyCollections on
 * the IO dispatcher and posts the result to the inherited pagingData LiveData. The request wraps a
 * query with gwId, a fixed sort and the page index and size. Each returned item is converted with
 * transformPostBean and wrapped in a PostSmallBean, and an Error result becomes an empty page
 * carrying its exception.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.news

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

class FavoritesNewsViewModel : ReBaseModel() {
    var gwId: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The service lookup and request building sit inside the same wrapped block as the
            // call itself.
            val result = runCatchingAndHandlerErrorResult {
                val service = NetService.getRetrofitService(RecommendService::class.java)
                val pageParam = PostPageParam(index, pageSize)
                // Both sort fields are constant, so every page, at any index, is requested with
                // the same ordering.
                val sortParam = PostsSortParam("0", "0")
                // gwId is read at load time, and a null value is passed on unchanged.
                val postsQueryParam = PostQueryParam(gwId)
                val postsRequestDto = PostsRequestDto(postsQueryParam, sortParam, pageParam)
                service.getMyCollections(postsRequestDto)
            }
            when (result) {
                is ResultBean.Error -> {
                    pagingData.postValue(BasePagingData(emptyList<PostSmallBean>(), result.exception))
                }
                else -> {
                    val list = mutableListOf<PostSmallBean>()
                    (result as? ResultBean.Success)?.data?.let {
                        // A null list or a non-Success result gives an empty page with no error;
                        // for example, three returned items become three PostSmallBean entries in
                        // their original order.
                        val datas = it.list?.map { item ->
                            PostSmallBean(item.transformPostBean())
                        } ?: emptyList()
                        list.addAll(datas)
                    }

                    // postValue is used because this coroutine runs on the IO dispatcher.
                    pagingData.postValue(
                        BasePagingData(
                            list
                        )
                    )
                }
            }
        }
    }
}
