/*
 * Loads one page of a child special column's content on the IO dispatcher and publishes it through
 * the inherited pagingData. The column type decides which service call runs and which item type
 * fills the page. Thread results are each wrapped in a PostSmallBean, while dynamic results are
 * passed on unchanged. Both fields are read only when the coroutine runs, so they should be set
 * before loadData is called.
 */
package com.bravobex.recommend.ui.fragment.column.child

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.DataListBean
import com.bravobex.recommend.bean.DynamicBean
import com.bravobex.recommend.bean.PostBean
import com.bravobex.recommend.bean.PostSmallBean
import com.bravobex.recommend.dto.SpecialColumnChildPageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialColumnChildViewModel : ReBaseModel() {

    /**
     * Sent as the column id in every page request; a null value is passed along as is.
     */
    var specialColumnId: String? = null
    /**
     * A null or any value other than "2" takes the thread branch.
     */
    var specialColumnType: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Type "2" loads dynamics, every other type loads threads
            if (specialColumnType != "2") {
                val result = runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).getThreadListByChildSpecialColumnId(
                        SpecialColumnChildPageParam(specialColumnId, index, pageSize)
                    )
                }
                // A failed request still posts a page: an empty list carrying the exception, so
                // observers see the error rather than no update.
                val data = if (result is ResultBean.Error) {
                    BasePagingData(emptyList<PostSmallBean>(), result.exception)
                } else {
                    // A success whose data or dataList is null gives an empty page without an
                    // error.
                    val list = ArrayList<PostSmallBean>()
                    (result as? ResultBean.Success<DataListBean<PostBean>?>)?.data?.let { it1 ->
                        list.addAll(it1.dataList?.map { PostSmallBean(it) } ?: emptyList())
                    }
                    BasePagingData(list)
                }
                // Each page is set on the main thread in turn: postValue would keep only the last
                // page posted before the main thread runs, and the list would miss the others.
                withContext(Dispatchers.Main) { pagingData.value = data }
            } else {
                val result = runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java).getDynamicListByChildSpecialColumnId(
                        SpecialColumnChildPageParam(specialColumnId, index, pageSize)
                    )
                }
                val data = if (result is ResultBean.Error) {
                    BasePagingData(emptyList<DynamicBean>(), result.exception)
                } else {
                    val list = ArrayList<DynamicBean>()
                    (result as? ResultBean.Success<DataListBean<DynamicBean>?>)?.data?.let { it1 ->
                        list.addAll(it1.dataList ?: emptyList())
                    }
                    BasePagingData(list)
                }
                withContext(Dispatchers.Main) { pagingData.value = data }
            }
        }
    }

}
