/*
 * Loads one page of followed-user dynamics on the IO dispatcher and posts it to the inherited
 * pagingData. loadData returns at once and the page arrives later through the LiveData, so pages
 * from successive calls can arrive out of order.
 */
package com.bravobex.recommend.ui.fragment.attention

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttentionViewModel : ReBaseModel() {

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .getAttentionDynamicList(PageParam(index, pageSize))
            }
            // An error posts an empty page carrying the exception, while a success with null data
            // or a null list posts an empty page without one.
            val paging: BasePagingData<List<DynamicBean>> = if (result is ResultBean.Error) {
                BasePagingData(emptyList(), result.exception)
            } else {
                val dataList = ArrayList<DynamicBean>()
                (result as? ResultBean.Success)?.data?.run {
                    // Sets hideAttentionView to true on every item, changing the response objects
                    // in place before they are copied.
                    this.dataList?.onEach { it.hideAttentionView = true }
                    dataList.addAll(this.dataList ?: emptyList())
                }
                BasePagingData(dataList)
            }
            pagingData.postValue(paging)
        }
    }

}
