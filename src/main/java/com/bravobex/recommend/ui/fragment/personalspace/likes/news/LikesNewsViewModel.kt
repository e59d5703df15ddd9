/*
 * Loads one page of the posts the gwId user liked and publishes it through pagingData. The request
 * runs on the IO dispatcher inside viewModelScope, so it is cancelled when the model is cleared.
 * Each result is wrapped as BasePagingData: a converted PostSmallBean list on success, or an empty
 * list carrying the exception on failure.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes.news

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.dto.PostPageParam
import com.bravobex.recommend.dto.PostQueryParam
import com.bravobex.recommend.dto.PostsRequestDto
import com.bravobex.recommend.dto.PostsSortParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 用户点赞的动态列表ViewModel类
 */
class LikesNewsViewModel : ReBaseModel() {

    // 类属性
    var gwId: String? = null

    /**
     * 加载数据的函数
     * @param index 页码
     * @param pageSize 每页数据量
     */
    override fun loadData(index: Int, pageSize: Int) {
        LogUtils.eTag("httplog", "LikesNewsViewModel")
        // 启动协程，使用IO线程
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception thrown while building the service or calling it comes back as a
            // ResultBean and is not thrown.
            val result = runCatchingAndHandlerErrorResult {
                val service = NetService.getRetrofitService(RecommendService::class.java)
                // The query passes gwId as the filter, two fixed sort values, and the caller's
                // index and pageSize for paging.
                service.queryThreadListOfLiked(
                    PostsRequestDto(
                        PostQueryParam(gwId), PostsSortParam("0", "0"), PostPageParam(index, pageSize)
                    )
                )
            }
            // 如果请求出错
            val resultBean = if (result is ResultBean.Error) {
                // On error, observers still receive a value: an empty list plus the exception, so
                // they can show the failure for this page.
                BasePagingData(emptyList<PostSmallBean>(), result.exception)
            } else {
                // 如果请求成功，将结果转换为PostSmallBean列表
                val list = mutableListOf<PostSmallBean>()
                (result as? ResultBean.Success)?.data?.let { data ->
                    list.addAll(data.list?.map { bean -> PostSmallBean(bean.transformPostBean()) } ?: emptyList())
                }
                // A success with null data or a null list still posts an empty page, and in that
                // case no exception is attached.
                BasePagingData(list)
            }
            // 更新分页数据
            pagingData.postValue(resultBean)
        }
    }
}
