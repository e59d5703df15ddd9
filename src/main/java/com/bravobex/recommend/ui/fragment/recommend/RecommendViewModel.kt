/*
 * Builds the recommend feed one page at a time and posts it to the inherited pagingData. Page 1
 * first fetches the channel configuration and caches it in channelRecommendList. Its pageStyle
 * then chooses the layout: feeds style fetches activities and moments concurrently, while the
 * other style pages through activities alone. The results are flattened into one mixed list of
 * item beans, or replaced by the first error. Later pages reuse the cached configuration, so page
 * 1 must be loaded before any other page.
 */
package com.bravobex.recommend.ui.fragment.recommend

import androidx.lifecycle.viewModelScope
import com.bravobex.base.bean.BasePagingData
import com.bravobex.base.extension.runCatchingAndHandlerErrorResult
import com.bravobex.base.net.NetService
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.ExcitingActivityBannerBinder
import com.bravobex.recommend.api.RecommendService
import com.bravobex.recommend.bean.BannerListBean
import com.bravobex.recommend.bean.ChannelRecommendBean
import com.bravobex.recommend.bean.ExcitingActivityListBean
import com.bravobex.recommend.bean.QuickEntryGridListBean
import com.bravobex.recommend.bean.QuickEntryLinearListBean
import com.bravobex.recommend.bean.TitleBean
import com.bravobex.recommend.dto.PageParam
import com.bravobex.recommend.dto.Version
import com.bravobex.recommend.ui.fragment.ReBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecommendViewModel : ReBaseModel() {

    /**
     * Channel configuration from the last page-1 load, reused by later pages; set to null when
     * that load fails, so later pages fall back to the non-feeds layout.
     */
    var channelRecommendList: ChannelRecommendBean? = null

    override fun loadData(pageNo: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only page 1 requests the configuration; on other pages the result is null, neither
            // branch below runs, and the cached value stays.
            val channelRecommendListResult = if (pageNo == 1) run {
                async { runCatchingAndHandlerErrorResult { NetService.getRetrofitService(RecommendService::class.java).channelRecommendList(Version("1")) } }
            } else null
            val channelRecommendList = channelRecommendListResult?.await()
            if (channelRecommendList is ResultBean.Error) {
                // A configuration failure ends the whole page with an empty list carrying the
                // exception; no activity or moment request is made.
                pagingData.postValue(BasePagingData(emptyList<Any>(), channelRecommendList.exception))
                this@RecommendViewModel.channelRecommendList = null
                return@launch
            } else if (channelRecommendList is ResultBean.Success) {
                this@RecommendViewModel.channelRecommendList = channelRecommendList.data
            }

            // False when the configuration is null or its pageStyle is anything but exactly "1".
            val isFeeds = this@RecommendViewModel.channelRecommendList?.pageStyle == "1"

            // In feeds style, activities form one block shown only on page 1, requested with one
            // more than ExcitingActivityBannerBinder.MAX_ITEM_SIZE items; otherwise activities are
            // the paged content and use pageSize on every page.
            val activitiesResult = if (pageNo == 1 || !isFeeds) run {
                async {
                    runCatchingAndHandlerErrorResult {
                        NetService.getRetrofitService(RecommendService::class.java).getActivity(PageParam(pageNo, if (isFeeds) ExcitingActivityBannerBinder.MAX_ITEM_SIZE + 1 else pageSize, 1))
                    }
                }
            } else null
            // Both requests are started before either is awaited, so they run at the same time.
            val momentsResult = if (isFeeds) run {
                async {
                    runCatchingAndHandlerErrorResult {
                        NetService.getRetrofitService(RecommendService::class.java).getRecommendDynamicList(PageParam(pageNo, pageSize))
                    }
                }
            } else null

            val activities = activitiesResult?.await()
            val moments = momentsResult?.await()

            // An activity error wins over a moment error, and either one drops all successful data
            // for the page.
            val pagingData: BasePagingData<List<Any>> = if (activities is ResultBean.Error) {
                BasePagingData(emptyList(), activities.exception)
            } else if (moments is ResultBean.Error) {
                BasePagingData(emptyList(), moments.exception)
            } else {
                val datalist = ArrayList<Any>()

                // Banner and quick entries head page 1 only; a quickEntryType matching neither
                // constant adds no quick-entry item.
                this@RecommendViewModel.channelRecommendList?.takeIf { pageNo == 1 }?.run {
                    bannerList?.takeIf { it.isNotEmpty() }?.let { datalist.add(BannerListBean(it, bannerType)) }
                    quickList?.takeIf { it.isNotEmpty() }?.let {
                        when (quickEntryType) {
                            ChannelRecommendBean.QUICK_ENTRY_TYPE_LINEAR -> datalist.add(QuickEntryLinearListBean(it))
                            ChannelRecommendBean.QUICK_ENTRY_TYPE_GRID -> datalist.add(QuickEntryGridListBean(it))
                        }
                    }
                }

                (activities as? ResultBean.Success)?.data?.let { pagingResult ->
                    if ((pagingResult.dataList?.size ?: 0) > 0) {
                        // Feeds style wraps every activity into a single ExcitingActivityListBean;
                        // otherwise a title is added on page 1 only, falling back to the string
                        // resource, followed by the activities as separate items.
                        if (isFeeds) {
                            datalist.add(
                                ExcitingActivityListBean(
                                    this@RecommendViewModel.channelRecommendList?.activityTitle,
                                    pagingResult.dataList!!.toMutableList()
                                )
                            )
                        } else {
                            if (pageNo == 1) datalist.add(
                                TitleBean(
                                    "${this@RecommendViewModel.channelRecommendList?.activityTitle ?: ResourceUtils.getString(R.string.re_title_wonderful_events)}",
                                    start = SizeUtils.dp2px(24f)
                                )
                            )
                            datalist.addAll(pagingResult.dataList ?: emptyList())
                        }
                    }
                }

                (moments as? ResultBean.Success)?.data?.let { pagingResult ->
                    if (pageNo == 1 && !this@RecommendViewModel.channelRecommendList?.dynamicTitle.isNullOrEmpty()) datalist.add(
                        TitleBean(
                            "${this@RecommendViewModel.channelRecommendList?.dynamicTitle ?: ""}",
                            start = SizeUtils.dp2px(20f)
                        )
                    )
                    // Example: a feeds-style page 2 skips the activity request, so the list holds
                    // only moment items with no title.
                    pagingResult.dataList?.let { datalist.addAll(it) }
                }

                BasePagingData(datalist)
            }
            // postValue is used because this coroutine runs on the IO dispatcher rather than the
            // main thread.
            this@RecommendViewModel.pagingData.postValue(pagingData)

        }
    }

}
