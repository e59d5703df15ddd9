/*
 * Loads one page of dynamic pictures for gwId on the IO dispatcher and publishes it through the
 * inherited pagingData as GalleryBean groups. A failed call becomes an empty page carrying the
 * exception. Otherwise the page holds the response's pictures list, or nothing if the data or that
 * list is missing.
 */
package com.bravobex.recommend.ui.fragment.personalspace.gallery

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.GalleryBean
import com.bravobex.recommend.bean.PictureListBean
import com.bravobex.recommend.dto.GwIdPageParam
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryViewModel : ReBaseModel() {

    /**
     * Read when each request is built. GalleryListFragment copies its own gwId here in onCreate.
     */
    var gwId: String? = null

    override fun loadData(index: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java).listDynamicPictures(
                    GwIdPageParam(
                        gwId,
                        index,
                        pageSize
                    )
                )
            }
            val basePagingData: BasePagingData<List<GalleryBean>> = when (result) {
                is ResultBean.Error<*> -> {
                    BasePagingData(emptyList(), result.exception)
                }
                else -> {
                    // Groups are passed on exactly as received, with no merging by publishDate
                    // here. A missing list yields an empty page with no exception.
                    val list = arrayListOf<GalleryBean>().apply {
                        ((result as? ResultBean.Success<*>)?.data as PictureListBean?)?.pictures?.let {
                            addAll(it)
                        }
                    }
                    BasePagingData(list)
                }
            }
            pagingData.postValue(basePagingData)
        }
    }
}
