/*
 * Fetches one page of a user's dynamics by gwId on the IO dispatcher. It flags each item with
 * showDateView and publishes the page or the error through the inherited pagingData.
 */
package com.bravobex.recommend.ui.fragment.personalspace.release.post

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

class ReleasePostViewModel : ReBaseModel() {

    /**
     * Copied in from ReleasePostListFragment.onCreate.
     */
    var gwId: String? = null

    override fun loadData(pageIndex: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultBean = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).getUserDynamicList(
                    GwIdPageParam(
                        gwId,
                        pageIndex,
                        pageSize
                    )
                )
            }
            // An Error keeps its exception beside an empty list. Other results give an error-free
            // page, which is empty when data or dataList is null.
            val pagingData: BasePagingData<List<DynamicBean>> = when (resultBean) {
                is ResultBean.Error -> BasePagingData(emptyList(), resultBean.exception)
                else -> {
                    val dataList: ArrayList<DynamicBean> = ArrayList()
                    dataList.addAll(
                        (resultBean as? ResultBean.Success)?.data?.dataList?.onEach {
                            it.showDateView = true
                        } ?: listOf()
                    )
                    BasePagingData(dataList)
                }
            }
            // Uses postValue because this runs off the main thread.
            this@ReleasePostViewModel.pagingData.postValue(pagingData)
        }
    }


}
