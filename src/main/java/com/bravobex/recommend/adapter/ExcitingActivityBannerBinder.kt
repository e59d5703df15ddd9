/*
 * Binds the events block of the feeds-style recommend page: the block title over a carousel of at
 * most MAX_ITEM_SIZE events, each with its cover, name, place and time. The "more" entry shows
 * only when the server returned more events than that, and opens the event list; a slide opens
 * the event's detail.
 */
package com.bravobex.recommend.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.toReEventListActivity
import com.bravobex.business.triggerLoginGuide
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.bean.ExcitingActivityListBean
import com.bravobex.recommend.databinding.ReBinderExcitingActivityBannerBinding
import com.bravobex.recommend.databinding.ReItemBannerExcitingActivityBinding
import com.bravobex.recommend.extension.loadImage
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * Constructing the binder registers it with the given adapter for ExcitingActivityListBean rows,
 * so creating it is all the setup it needs. convert fills the block header and hands the private
 * EventAdapter only the first events. EventAdapter binds one slide per event, and a tap on a slide
 * opens the event detail and then the login guide.
 */
class ExcitingActivityBannerBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<ExcitingActivityListBean, ReBinderExcitingActivityBannerBinding>(baseBinderAdapter) {

    init {
        baseBinderAdapter.addItemBinder(ExcitingActivityListBean::class.java, this)
    }

    override fun convert(holder: BinderVBHolder<ReBinderExcitingActivityBannerBinding>, data: ExcitingActivityListBean) {
        holder.viewBinding.apply {
            tvEventTitle.text = data.title.orEmpty()
            // This compares the full list, not the capped one: 6 events show the "more" entry, and
            // exactly 5 hide it.
            groupMore.visible(data.list.size > MAX_ITEM_SIZE)
            // One debounced listener object is set on both the background view and the text, so a
            // tap on either opens the event list.
            val more = object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    toReEventListActivity()
                }
            }
            viewExcitingEventMore.setOnClickListener(more)
            tvMore.setOnClickListener(more)
            // take keeps at most MAX_ITEM_SIZE events in the order the server gave them: 8 events
            // give 5 slides, 3 give 3, and an empty list gives none.
            rvBanner.setAdapter(EventAdapter(data.list.take(MAX_ITEM_SIZE)))
            // Passing false keeps the indicator where the row's layout puts it, rather than having
            // the banner add it to itself.
            rvBanner.setIndicator(indicator, false)
        }
    }

    override fun getLayoutResId(): Int = R.layout.re_binder_exciting_activity_banner

    private class EventAdapter(list: List<ActivityBean>) :
        BannerAdapter<ActivityBean, BaseDataBindingHolder<ReItemBannerExcitingActivityBinding>>(list) {

        /**
         * The slide view is inflated from the item layout through BannerUtils and wrapped in a
         * data-binding holder.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            BaseDataBindingHolder<ReItemBannerExcitingActivityBinding>(
                BannerUtils.getView(parent, R.layout.re_item_banner_exciting_activity)
            )

        override fun onBindView(
            holder: BaseDataBindingHolder<ReItemBannerExcitingActivityBinding>,
            data: ActivityBean, position: Int, size: Int
        ) {
            // dataBinding is null when the inflated view has no binding, and the slide is then
            // left unfilled.
            holder.dataBinding?.apply {
                iv.loadImage(data.faceImageUrl)
                tvEventTitle.text = data.activityName.orEmpty()
                // The location line shows whether the event is offline or online, from isOffline,
                // not a place name.
                tvEventLocation.setText(if (data.isOffline()) R.string.re_event_state_offline else R.string.re_event_state_online)
                tvEventTime.text = data.activityTimeStr()
                root.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                    override fun onDebouncingClick(v: View?) {
                        // On every tap the detail opens first and the login guide is triggered
                        // after it.
                        goToFlutterEventsDetail(data.activityId)
                        triggerLoginGuide()
                    }
                })
            }
        }
    }

    companion object {
        /** Events the carousel shows at most; the feed asks for one more to know whether "more" shows. */
        const val MAX_ITEM_SIZE = 5
    }
}
