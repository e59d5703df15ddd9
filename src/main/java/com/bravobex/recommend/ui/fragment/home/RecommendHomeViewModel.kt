/*
 * ViewModel for a recommend home screen that loads the channel list and the login-guide config
 * through `RecommendService` and publishes the results as LiveData. Two mediators turn those
 * fields into view state. `loginVisibleLiveData` merges the login status, the attention-fragment
 * flag, the guide enable flag and the hide flag into one visibility boolean.
 * `hasVisiblePublishIcon` checks the channel list against the feature config and the community
 * brand. The network methods only post values, so any screen state waiting on them updates once
 * their coroutines finish.
 */
package com.bravobex.recommend.ui.fragment.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravobex.base.extension.baseApplication
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.manager.CommunityBrandSingleton
import com.bravobex.base.model.BaseModel
import com.bravobex.base.net.NetService
import com.bravobex.base.net.ServerException
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.ChannelBean
import com.bravobex.recommend.bean.ChannelConfigBean

import kotlinx.coroutines.launch

class RecommendHomeViewModel : BaseModel() {
    val hideLoginGuideLivedata: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val channelListLiveData: MutableLiveData<Pair<ServerException?, List<ChannelBean>>> by lazy {
        MutableLiveData<Pair<ServerException?, List<ChannelBean>>>()
    }

    val loginGuideTextLiveData: MutableLiveData<String?> by lazy {
        MutableLiveData<String?>()
    }

    val loginGuideEnableLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isAttentionFragmentLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val loginStatus by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Each source callback recomputes visibility from its own new value plus the current values of
     * the other three. A change to any one input therefore always yields a fresh result, and
     * inputs that were never set are read as null.
     */
    val loginVisibleLiveData by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(loginStatus) {
                handlerVisible(
                    this,
                    it,
                    isAttentionFragmentLiveData.value,
                    loginGuideEnableLiveData.value,
                    hideLoginGuideLivedata.value
                )
            }
            addSource(isAttentionFragmentLiveData) {
                handlerVisible(
                    this,
                    loginStatus.value,
                    it,
                    loginGuideEnableLiveData.value,
                    hideLoginGuideLivedata.value
                )
            }
            addSource(loginGuideEnableLiveData) {
                handlerVisible(
                    this,
                    loginStatus.value,
                    isAttentionFragmentLiveData.value,
                    it,
                    hideLoginGuideLivedata.value
                )
                // Besides updating visibility, this mirrors the guide enable flag into
                // `baseApplication.triggerLoginGuide`, with a null value becoming false.
                baseApplication.triggerLoginGuide = it ?: false
            }
            addSource(hideLoginGuideLivedata) {
                handlerVisible(
                    this,
                    loginStatus.value,
                    isAttentionFragmentLiveData.value,
                    loginGuideEnableLiveData.value,
                    it
                )
            }
        }
    }


    /**
     * Starts as false. It turns true only when the list contains a channel routed to
     * "/community/discovery_fragment", `postEnable` is "1", and either brand handling is off or
     * the brand is TANK. A failed load posts an empty list, which gives false.
     */
    val hasVisiblePublishIcon by lazy {
        MediatorLiveData<Boolean>(false).apply {
            addSource(channelListLiveData) { channelList ->
                value = channelList.second.firstOrNull { it.routeUrl == "/community/discovery_fragment" } != null &&
                        featureConfig.postEnable == "1" &&
                        (!CommunityBrandSingleton.isEnable ||
                                CommunityBrandSingleton.brand == CommunityBrandSingleton.Brand.TANK.brand)
            }
        }
    }

    private fun handlerVisible(
        data: MediatorLiveData<Boolean>,
        loginSucc: Boolean?,
        isAttentionFragment: Boolean?,
        loginEnable: Boolean?,
        hideLoginGuideLivedata: Boolean?
    ) {
        // Null counts as "not true" for the hide, login and attention flags, but the guide must be
        // explicitly enabled. For example, hide null, login false, attention null and enable true
        // gives true, while the same with enable null gives false.
        data.value = hideLoginGuideLivedata != true && loginSucc != true && isAttentionFragment != true && loginEnable == true
    }

    fun channelList() {
        viewModelScope.launch {
            val bean =
                runCatchingAndHandlerErrorResult {
                    NetService.getRetrofitService(RecommendService::class.java)
                        .channelList()
                }
            // On failure the exception is posted with an empty list so observers can show the
            // error. A success whose data is null posts nothing.
            if (bean is ResultBean.Error) {
                channelListLiveData.postValue(Pair(bean.exception, emptyList()))
            } else (bean as? ResultBean.Success)?.data?.let {
                channelListLiveData.postValue(Pair(null, it))
            }
        }
    }




    /**
     * 查询登录提示的配置
     */
    fun queryLoginTipText() {
        viewModelScope.launch {
            val bean = runCatchingAndHandlerErrorResult {
                NetService.getRetrofitService(RecommendService::class.java)
                    .channelConfig()
            }
            if (bean is ResultBean.Error) {
                LogUtils.dTag("RecommendMainViewModel", "queryLoginTipText ${bean.exception.message}")
                // A failed config request turns the guide off and clears its text.
                loginGuideEnableLiveData.postValue(false)
                loginGuideTextLiveData.postValue(null)
            } else {
                // Takes the first config entry whose `sysKey` is `APP_LOGIN_GUIDE`. If the data is
                // not a list, or no entry matches, config is null and the guide is disabled.
                val config =
                    (bean as? ResultBean.Success)?.let { it.data as? List<ChannelConfigBean> }
                        ?.find { it.sysKey == ChannelConfigBean.APP_LOGIN_GUIDE }
                loginGuideEnableLiveData.postValue(
                    config != null && config.isEnable()
                )
                // Text is posted only when the guide is enabled, so on a disabled result the
                // previously posted text stays in place.
                if (config != null && config.isEnable()){
                    loginGuideTextLiveData.postValue(config.value)
                }
            }
        }
    }
}
