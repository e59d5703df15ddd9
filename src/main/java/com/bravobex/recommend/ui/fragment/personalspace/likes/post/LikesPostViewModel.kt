/*
 * Loads one page of the dynamics liked by the account in gwId on the IO dispatcher and posts the
 * outcome to the inherited pagingData. A failed request becomes an empty page that carries its
 * exception.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes.post

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.GwIdPageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikesPostViewModel : ReBaseModel() {

    /**
     * Must be set before loadData runs. A null value goes into the request as it stands.
     */
    var gwId: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean = runCatchingAndHandlerErrorResult {
                val reService = NetService.getRetrofitService(RecommendService::class.java)
                reService.getLikeDynamicByGwId(GwIdPageParam(gwId, index, pageSize))
            }
            pagingData.postValue(if (bean is ResultBean.Error) {
                BasePagingData<List<DynamicBean>>(
                    listOf(),
                    bean.exception
                )
            } else {
                val list = arrayListOf<DynamicBean>()
                (bean as? ResultBean.Success)?.data?.let { list.addAll(it.dataList ?: listOf()) }
                BasePagingData<List<DynamicBean>>(list)
            })
        }
    }
}
