/*
 * Renders one activity card in a multi-type list. The binder registers itself with the shared
 * BaseBinderAdapter for ActivityBean items and lets the base class inflate its layout. In convert,
 * it fills the title, location label, time line, image, colours and status button from a single
 * ActivityBean. The time line and colours follow activityStatus, and the button follows
 * signUpStatus, except that out-site activities get a fixed button and skip the sign-up styling.
 * The button's click listener is rebuilt on every bind, so it always acts on the item currently
 * shown in the recycled holder.
 */
package com.bravobex.recommend.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ClickUtils
import com.bravobex.base.utils.blankj.SizeUtils
import com.bravobex.base.utils.blankj.SpanUtils
import com.bravobex.business.goToFlutterEventRegistrationDetail
import com.bravobex.business.goToFlutterEventsDetail
import com.bravobex.business.gotoOutSiteWebView
import com.bravobex.recommend.R
import com.bravobex.recommend.bean.ActivityBean
import com.bravobex.recommend.databinding.ReBinderActivityBinding
import com.bravobex.recommend.extension.loadImage

class ActivityBinder(baseBinderAdapter: BaseBinderAdapter) :
    BaseQuickViewBindingItemBinder<ActivityBean, ReBinderActivityBinding>(baseBinderAdapter) {
    init {
        // Registering in init means constructing the binder is the only step needed for the
        // adapter to route ActivityBean items here.
        baseBinderAdapter.addItemBinder(ActivityBean::class.java, this, null)
    }

    /**
     * Read by the base class's onCreateViewBinding each time a holder is created.
     */
    override fun getLayoutResId(): Int {
        return R.layout.re_binder_activity
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ReBinderActivityBinding>, data: ActivityBean
    ) {
        holder.viewBinding.apply {
            // A null name becomes empty text so a recycled view never keeps the previous item's
            // title; whether the title shows is decided separately.
            tvTitle.text = data.activityName ?: ""
            // The title shows only when the bean asks for it and the name is non-empty.
            tvTitle.visible(data.needShowTitle() && !data.activityName.isNullOrEmpty())
            //活动地点
            tvLocation.visible(true)
            // The location text is one of two fixed strings chosen by isOffline, so the view is
            // always made visible.
            tvLocation.setText(if (data.isOffline()) R.string.re_event_state_offline else R.string.re_event_state_online)
            //活动时间
            SpanUtils.with(tvEventTime).apply {
                // The time line is built as one span: the time, a 4dp gap, then for in-site
                // activities a dot, another 4dp gap and a status word, e.g. time · starting label
                // for a running in-site activity, while an out-site one shows only the time and
                // the gap.
                append(data.activityTimeStr())
                appendSpace(SizeUtils.dp2px(4f))
                if (!data.isOutSiteActivityType) {
                    append("·")
                    appendSpace(SizeUtils.dp2px(4f))
                    // A status outside the three known values appends no word, leaving the dot and
                    // gap at the end.
                    when (data.activityStatus) {
                        "unstart" -> {
                            append(ResourceUtils.getString(R.string.re_event_not_start))
                        }

                        "end" -> {
                            append(ResourceUtils.getString(R.string.re_event_ended))
                        }

                        "running" -> {
                            append(ResourceUtils.getString(R.string.re_event_starting))
                        }
                    }
                }
                // create() puts the assembled span into tvEventTime; the appended pieces are only
                // collected until this call.
                create()
            }
            // Only running activities use label_02_m, everything else caption_01_s; the colour
            // block below runs after this, so its colours override any colour the style carries.
            TextViewCompat.setTextAppearance(
                tvEventTime,
                if (data.activityStatus == "running")
                    R.style.label_02_m
                else
                    R.style.caption_01_s
            )
            //活动图片
            ivImg.loadImage(data.faceImageUrl ?: "")
            //活动状态按钮
            tvEventStatusBtn.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    // Out-site activities with a link detail open data.detail in the web view and
                    // do nothing if detail is null; other out-site ones open the events detail
                    // with the id "0". In-site activities need an activityId; a signed-up item
                    // opens its registration detail, any other sign-up state the events detail.
                    if (data.isOutSiteActivityType) {
                        //在外活 检查APP内是否有详情 没有跳转外链 有跳转详情页
                        if (data.isLinkDetailType){
                            data.detail?.apply{
                                gotoOutSiteWebView()
                            }
                        }else{
                           goToFlutterEventsDetail("0")
                        }
                    } else {
                        data.activityId?.let {
                            if (data.signUpStatus == "sign_up_ed") {
                                goToFlutterEventRegistrationDetail(it, false)
                            } else {
                                goToFlutterEventsDetail(it)
                            }

                        }

                    }
                }
            })
            // Unstart and running both use the base colour for title and location, running turns
            // the time icon and text to the success colour, and end greys all five views with
            // captionStrong.
            when (data.activityStatus) {
                "unstart" -> {
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                    ivLocation.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base))
                    tvLocation.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                    ivEventTime.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base))
                    tvEventTime.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))

                }

                "end" -> {
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong)))
                    ivLocation.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong))
                    tvLocation.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong)))
                    ivEventTime.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong))
                    tvEventTime.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_captionStrong)))
                }

                "running" -> {
                    tvTitle.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                    ivLocation.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base))
                    tvLocation.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_text_base)))
                    ivEventTime.imageTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_success_base))
                    tvEventTime.setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(R.color.color_success_base)))
                }
            }

            // Out-site activities always get a centred, visible check button with the in-progress
            // background, whatever their sign-up state.
            if (data.isOutSiteActivityType) {
                tvEventStatusBtn.setText(R.string.oc_check)
                tvEventStatusBtn.gravity = Gravity.CENTER
                tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_reverse)))
                tvEventStatusBtn.setBackgroundResource(R.drawable.re_btn_event_status_ing)
                tvEventStatusBtn.visible(true)
                // This return leaves convert itself, not just the apply block, because apply takes
                // an inline lambda, so the sign-up styling below never runs for out-site items.
                return
            }
            // Centred states give the button a drawable background; right-aligned states clear it
            // so only the text shows.
            when (data.signUpStatus) {
                "sign_up_ing"
                -> {
                    //报名中
                    tvEventStatusBtn.gravity = Gravity.CENTER
                    // Open, full and closed states hide the button once the activity has ended,
                    // through activityIsNotEnd.
                    tvEventStatusBtn.visible(data.activityIsNotEnd())
                    tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_reverse)))
                    tvEventStatusBtn.setBackgroundResource(R.drawable.re_btn_event_status_ing)
                    tvEventStatusBtn.setText(R.string.re_event_book)
                }

                "sign_up_full" -> {
                    //已满
                    tvEventStatusBtn.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    tvEventStatusBtn.visible(data.activityIsNotEnd())
                    tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_captionWeak)))
                    tvEventStatusBtn.background = null
                    tvEventStatusBtn.setText(R.string.re_event_book_full)
                }

                "sign_up_end" -> {
                    //关闭
                    tvEventStatusBtn.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    tvEventStatusBtn.visible(data.activityIsNotEnd())
                    tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_captionWeak)))
                    tvEventStatusBtn.background = null
                    tvEventStatusBtn.setText(R.string.re_book_closed)
                }

                "sign_up_ed" -> {
                    tvEventStatusBtn.gravity = Gravity.CENTER
                    // The booked label is shown regardless of the activity's own status.
                    tvEventStatusBtn.visible(true)
                    tvEventStatusBtn.setText(R.string.re_event_booked)
                    tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_base)))
                    tvEventStatusBtn.setBackgroundResource(R.drawable.re_btn_event_status_ed)
                }

                "sign_up_un_start" -> {
                    //未开始
                    tvEventStatusBtn.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    // The not-open label is shown while the activity is not started or running.
                    tvEventStatusBtn.visible(data.activityIsNotStart() || data.activityIsRunning())
                    tvEventStatusBtn.setText(R.string.re_event_not_open)
                    tvEventStatusBtn.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                    tvEventStatusBtn.setTextColor(ColorStateList.valueOf(context.getColor(R.color.color_text_captionWeak)))
                    tvEventStatusBtn.background = null
                }

                else -> {
                    // A null or unknown sign-up state only hides the button; its text, colour and
                    // background keep whatever the previous bind set.
                    tvEventStatusBtn.visible(false)
                }
            }

        }

    }


}
