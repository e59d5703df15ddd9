/*
 * Loads one page of the dynamic collect list for gwId on the IO dispatcher and publishes it
 * through the inherited pagingData. A failed call becomes an empty page carrying the exception.
 * Any other outcome becomes a page holding whatever DynamicBean list the response held.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.post

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.DynamicRequestDto
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesPostViewModel : ReBaseModel() {

    /**
     * Read each time a request is built, so set it before loading starts. A null value is sent as
     * is.
     */
    var gwId: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).getDynamicCollectList(
                    DynamicRequestDto("1", gwId, index, pageSize)
                )
            }
            val basePagingData: BasePagingData<List<DynamicBean>> = when (result) {
                is ResultBean.Error<*> -> {
                    BasePagingData(emptyList(), result.exception)
                }
                else -> {
                    // Unlike the Error branch, a missing data or dataList gives an empty page with
                    // no exception attached.
                    val list = arrayListOf<DynamicBean>().apply {
                        ((result as? ResultBean.Success<*>)?.data as DataListBean<DynamicBean>?)?.dataList?.let {
                            addAll(it)
                        }
                    }
                    BasePagingData(list)
                }
            }
            // The value is posted rather than set because this coroutine runs on an IO thread.
            pagingData.postValue(basePagingData)
        }
    }
}
