/*
 * Fetches one page of blocked users on the IO dispatcher and publishes it through the inherited
 * pagingData. A failed call yields an empty page carrying the exception, and a successful one
 * yields the returned users.
 */
package com.bravobex.recommend.ui.fragment.block

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.BlockUserInfo
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockUserViewModel : ReBaseModel() {


    override fun loadData(page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).queryUserBlockList(PageParam(page, pageSize))
            }

            // postValue is needed because this runs off the main thread.
            pagingData.postValue(
                if (result is ResultBean.Error) {
                    BasePagingData<List<BlockUserInfo>>(emptyList(), result.exception)
                } else {
                    val blockList = mutableListOf<BlockUserInfo>()
                    (result as? ResultBean.Success)?.data?.let { blockList.addAll(it) }
                    BasePagingData<List<BlockUserInfo>>(blockList)
                }
            )
        }
    }

}
