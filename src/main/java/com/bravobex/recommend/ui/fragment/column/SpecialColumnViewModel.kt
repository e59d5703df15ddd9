/*
 * Loads one page of the column screen and posts it as a flat list of mixed item beans. On the
 * first page, the column request and the post list request run at the same time. Later pages fetch
 * only posts. An error from either request replaces the whole page with an empty list that carries
 * that exception. Otherwise the list is built in a fixed order: the column block, a section title,
 * then the posts as large or small items. The result is published through the inherited
 * pagingData.
 */
package com.bravobex.recommend.ui.fragment.column

import androidx.lifecycle.viewModelScope

import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PostLargeBean
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.bean.TitleBean
import com.bravobex.recommend.dto.PostPageParam
import com.bravobex.recommend.dto.PostQueryParam
import com.bravobex.recommend.dto.PostsRequestDto
import com.bravobex.recommend.dto.PostsSortParam
import com.bravobex.recommend.ui.fragment.ReBaseModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SpecialColumnViewModel : ReBaseModel() {

    override fun loadData(index: Int, pageSize: Int) {
        // Both async children run at the same time on the IO dispatcher, inside this one launched
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            //            1.专栏
            val columnDeferred = if (index == 1) {
                async {
                    runCatchingAndHandlerErrorResult {
                        NetService.getRetrofitService(RecommendService::class.java)
                            .getNewSpecialColumnPageDetail()
                    }
                }
            } else {
                null
            }
            //            2.列表
            val postDeferred = async {
                runCatchingAndHandlerErrorResult {
                    val postsRequestDto = PostsRequestDto(
                        PostQueryParam(
                            classifyType = "0",
                            postType = "2"
                        ),
                        PostsSortParam("0", "0"),
                        PostPageParam(
                            pageNo = index,
                            pageSize = pageSize
                        )
                    )
                    NetService.getRetrofitService(RecommendService::class.java)
                        .queryPostsList(postsRequestDto)
                }
            }
            // The column result is awaited first, but both requests were already started, so the
            // total wait is close to the slower of the two.
            val columnResult = columnDeferred?.await()
            val postResult = postDeferred.await()
            val pagingData: BasePagingData<List<Any>> = when {
                // A column error is checked first, so it fails the page even when the posts
                // loaded.
                columnResult is ResultBean.Error -> BasePagingData(
                    emptyList(),
                    columnResult.exception
                )
                postResult is ResultBean.Error -> BasePagingData(
                    emptyList(),
                    postResult.exception
                )
                else -> {
                    val itemList = arrayListOf<Any>()
                    // The column is added only when its config list is non-empty. A null body, a
                    // null list or an empty list all leave haveColumn false.
                    val haveColumn = (columnResult as? ResultBean.Success)?.data?.let {
                        if (it.appSpecialColumnPageConfigDTOS?.isNotEmpty() == true) {
                            itemList.add(it)
                            true
                        } else {
                            false
                        }
                    } ?: false
                    (postResult as? ResultBean.Success)?.data?.let { post ->
                        if (haveColumn && index == 1) {
                            post.list?.takeIf { it.isNotEmpty() }?.also {
                                itemList.add(
                                    TitleBean(
                                        ResourceUtils.getString(R.string.re_title_recently_pupular),
                                        top = SizeUtils.dp2px(24f)
                                    )
                                )
                            }
                        }
                        itemList.addAll(
                            post.list?.mapIndexed { i, postBean ->
                                // every fourth post overall is shown large
                                if (((index - 1) * pageSize + i) % 4 == 0) {
                                    PostLargeBean(postBean)
                                } else {
                                    PostSmallBean(postBean)
                                }
                            } ?: emptyList()
                        )
                    }
                    // If the post data or its list is null, this holds only whatever column
                    // entries were added, or nothing.
                    BasePagingData(itemList)
                }
            }
            // postValue is used because this runs on an IO thread rather than the main thread.
            this@SpecialColumnViewModel.pagingData.postValue(pagingData)
        }
    }
}
