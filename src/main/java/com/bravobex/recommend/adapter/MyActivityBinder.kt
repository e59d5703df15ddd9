/*
 * Binds one ActivitySimpleBean per row into the "my activity" layout: the binder registers itself
 * with the adapter when constructed, then each bind sets the cover image, the online/offline
 * badge, the title, a time line and a status label. The time line uses the session date and period
 * when showSessionTime is set, otherwise the activity's start/end text. Offline activities skip
 * the status switch, while online ones take text and colours from activityStatus. The badge's
 * vertical padding is computed once per binder and reused for every row.
 */
package com.bravobex.recommend.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.ActivitySimpleBean
import com.bravobex.recommend.databinding.ReBinderMyActivityBinding
import com.bravobex.recommend.extension.loadImage

/**
 * 我的 - 我的活动
 */
class MyActivityBinder(
    baseBinderAdapter: BaseBinderAdapter,
) : BaseQuickViewBindingItemBinder<ActivitySimpleBean, ReBinderMyActivityBinding>(baseBinderAdapter) {

    /**
     * Registering in init means constructing the binder is enough for the adapter to route
     * ActivitySimpleBean items to this convert.
     */
    init {
        baseBinderAdapter.addItemBinder(ActivitySimpleBean::class.java, this)
    }

    /**
     * Lazy, so the language and SDK check runs once on first use; a later language change is not
     * seen by the same binder instance.
     */
    val paddingVertical by lazy {
        // 如果使用泰语并且版本小于33，则上下padding 2dp
        if (LanguageUtil.getSelectedLanguage() == "th" && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Converts 2dp into pixels for the current screen density, for example 6px at density
            // 3.
            SizeUtils.dp2px(2f)
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BinderVBHolder<ReBinderMyActivityBinding>, data: ActivitySimpleBean) {
        holder.viewBinding.apply {
            // 图片和显示线下的标签
            ivImg.loadImage(data.faceImageUrl.orEmpty())
            // Only isOffline chooses the badge text; activityStatus is not consulted here.
            tvOnlineStatus.setText(if (data.isOffline()) R.string.re_event_state_offline else R.string.re_event_state_online)
            // Keeps the existing left and right padding and rewrites only top and bottom, so every
            // bound row gets the same vertical padding, including 0 in the default case.
            tvOnlineStatus.setPadding(tvOnlineStatus.paddingLeft, paddingVertical, tvOnlineStatus.paddingRight, paddingVertical)

            // 活动标题
            SpanUtils.with(tvTitle).apply {
                // A null activityName becomes an empty title; create() then applies the built text
                // to tvTitle.
                append(data.activityName.orEmpty())
            }.create()


            if (data.showSessionTime) {
                // 需要显示场次时间
                val longTime = data.sessionDate?.toLongOrNull() ?: 0
                // A missing or non-numeric sessionDate parses to 0 and counts as "no time", for
                // example "abc" gives null, then 0, so notTime is true.
                val notTime = (longTime == 0L)


                // 活动场次的 时间显示
                tvEventTime.text = "${data.sessionDateStr()} ${data.sessionPeriod.orEmpty()}"
                // The text is assigned either way; when there is no session time, only the
                // visibility of the text and its icon hides it.
                tvEventTime.visible(notTime.not())
                ivEventTime.visible(notTime.not())
            } else {
                // 活动开始结束时间显示
                tvEventTime.text = data.activityTimeStr()
                // Both views are shown explicitly because a recycled row may have been hidden by
                // the session branch.
                tvEventTime.visible(true)
                ivEventTime.visible(true)
            }

            // 活动的状态显示
            if (data.isOffline()) {
                // 线下
                tvEventStatus.setText("")
                // An offline row clears the status text but sets no status colour, and the title
                // always uses the base text colour.
                tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
            } else when (data.activityStatus) {
                "running" -> {
                    // 进行中
                    tvEventStatus.setText("· " + ResourceUtils.getString(R.string.re_event_starting))
                    // Only "running" prefixes the label with a dot, coloured with the success
                    // colour.
                    tvEventStatus.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_success_base)))
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                }

                "end" -> {
                    // 已结束
                    tvEventStatus.setText(ResourceUtils.getString(R.string.re_event_ended))
                    // "end" and "unstart" share the captionStrong colour and differ only in text.
                    tvEventStatus.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong)))
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                }

                "unstart" -> {
                    // 未开始
                    tvEventStatus.setText(ResourceUtils.getString(R.string.re_event_not_start))
                    tvEventStatus.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong)))
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                }

                else -> {
                    // A null or unrecognised status clears the label.
                    tvEventStatus.setText("")
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                }
            }
        }
    }

    /**
     * Layout inflated for each ActivitySimpleBean row.
     */
    override fun getLayoutResId(): Int = R.layout.re_binder_my_activity
}
