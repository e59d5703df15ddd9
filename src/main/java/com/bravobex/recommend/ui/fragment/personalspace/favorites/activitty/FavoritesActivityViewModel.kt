/*
 * Fetches one page of activities from RecommendService.getMyCollectActivity for the current gwId
 * on the IO dispatcher, then publishes it through the inherited pagingData LiveData. An Error
 * result becomes an empty page that carries the exception, while any other result becomes a page
 * of whatever activities came back.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.dto.GwIdPageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoritesActivityViewModel : ReBaseModel() {
    /**
     * Read only when loadData builds its request, so set it before loading; a null value is sent
     * in GwIdPageParam unchanged.
     */
    var gwId: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult { NetService.getRetrofitService(RecommendService::class.java).getMyCollectActivity(
                GwIdPageParam(gwId, index, pageSize)
            ) }
            val data = when (result) {
                is ResultBean.Error -> {
                    BasePagingData(emptyList<ActivityBean>(), result.exception)
                }
                else -> {
                    val list = mutableListOf<ActivityBean>()
                    (result as? ResultBean.Success)?.data?.let {
                        val datas = it.dataList ?: emptyList()
                        list.addAll(datas)
                    }
                    BasePagingData(list)
                }
            }
            // postValue is needed because this runs on an IO thread, not the main thread.
            pagingData.postValue(data)
        }
    }
}
