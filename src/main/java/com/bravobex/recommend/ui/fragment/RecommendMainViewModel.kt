/*
 * Fetches the brand list from the recommend service, publishes it through a LiveData and reports
 * whether a community brand still has to be chosen. queryBrandInfo suspends, so the caller
 * supplies the coroutine, and postValue lets it run on any thread.
 */
package com.bravobex.recommend.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.BrandInfoBean

class RecommendMainViewModel : BaseModel() {

    val setBrandEnable = CommunityBrandSingleton.isEnable

    val brandInfoListLiveData by lazy {
        MutableLiveData<List<BrandInfoBean>>()
    }

    fun needSetBrand() = CommunityBrandSingleton.getBrand().isEmpty()

    suspend fun queryBrandInfo() {
        val result = runCatchingAndHandlerErrorResult {
            NetService.getRetrofitService(RecommendService::class.java).brandInfo()
        }
        // A failed call and a null or empty list both post an empty list, so observers never
        // receive null.
        if (result is ResultBean.Success && !result.data.isNullOrEmpty()) {
            brandInfoListLiveData.postValue(result.data ?: emptyList())
        } else {
            brandInfoListLiveData.postValue(emptyList())
        }
    }

}
