/*
 * Builds and shows XPopup bubble popups anchored to a view: a text tip with a vertical arrow, a
 * text tip with a horizontal arrow, and a clickable string list. Each show function checks the
 * anchor, configures an XPopup.Builder for in-window view mode without a dimmed background, and
 * hands it a custom popup class. Each popup class then styles its bubble and fills its layout in
 * onCreate. For the list popup, data and the click callback are stored on a shared adapter before
 * the view exists, and onCreate attaches that adapter to the RecyclerView.
 */
package com.bravobex.base.ui.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravobex.base.R
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.getDp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

object PopupUtils {

    /**
     * Receives the clicked row's index and its string; AttachPopup calls it before dismissing.
     */
    interface PopupItemClick {
        fun popupItemClick(position: Int, item: String)
    }

    /**
     * Bubble popup listing strings in a RecyclerView. setList and setItemClick can be called
     * before onCreate because both act on the lazily created adapter rather than on views.
     */
    class AttachPopup(context: Context) : BubbleAttachPopupView(context) {
        /**
         * Kept so onCreate can push the data into the adapter again once the RecyclerView exists;
         * an empty list gives an empty bubble.
         */
        private var list: List<String> = ArrayList()
        /**
         * Created on first access, so setList, setItemClick and onCreate all share one adapter
         * instance.
         */
        private val popAdapter by lazy { PopupListAdapter() }

        fun setList(list: List<String>) {
            this.list = list
            popAdapter.setList(list)
        }

        /**
         * Replaces any earlier listener. The item is read back from the adapter, so it matches the
         * list last passed to setList.
         */
        fun setItemClick(itemClick: PopupItemClick) {
            popAdapter.setOnItemClickListener { _, _, position ->
                itemClick.popupItemClick(position, popAdapter.getItem(position))
                // Runs after the callback, so the caller's handler executes while the popup is
                // still showing, and every row click closes it.
                dismiss()
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.base_popup_list_layout
        }

        /**
         * Bubble styling must follow super.onCreate so the view is set up before it is changed.
         * The list is wired after styling.
         */
        override fun onCreate() {
            super.onCreate()
            setBubbleBgColor(getColorValue(R.color.color_bg_container))
                .setBubbleRadius(getDp(4))
                .setBubbleShadowColor(getColorValue(R.color.color_light_lower_shadow_2))
                .setBubbleShadowSize(getDp(4))
                .setArrowWidth(getDp(8))
                .setArrowHeight(getDp(4))
                .setArrowRadius(getDp(2))

            val mRecyclerView = findViewById<RecyclerView>(R.id.list_view)
            mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
            mRecyclerView.adapter = popAdapter
            // Reapplies the stored list, so data set before creation is shown once the view is
            // bound.
            popAdapter.setList(list)
        }
    }

    /**
     * Binds each string to the row's text view in base_popup_list_item.
     */
    class PopupListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_popup_list_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.txt_info, item)
        }
    }

    /**
     * 显示气泡提示
     */
    fun showTipPopup(
        v: View,
        info: String,
        popWidth: Int = -1,
        maxWidth: Int = 0,
        offsetX: Int = 0,
        offsetY: Int = 0,
        infoTextSize: Float = 12f,
        arrowWidth: Int = getDp(18),
        arrowHeight: Int = getDp(8),
        arrowRadius: Int = getDp(5),
        style: Int = 0,
        dismissOnTouch: Boolean = true,
        showNow: Boolean = true
    ): BasePopupView? {
        // A GONE anchor has no position to attach to, so no popup is built and the caller gets
        // null.
        if (v.visibility == View.GONE) return null
        // isClickThrough lets touches outside the bubble reach the views underneath.
        // dismissOnTouch controls both outside taps and the back key. With showNow false, the
        // built popup is returned unshown so the caller can show it later.
        return XPopup.Builder(v.context)
            .isDestroyOnDismiss(true)
            .atView(v)
            .isViewMode(true)
            .dismissOnTouchOutside(dismissOnTouch)
            .dismissOnBackPressed(dismissOnTouch)
            .isClickThrough(true)
            .hasShadowBg(false)
            .offsetY(offsetY)
            .offsetX(offsetX)
            .asCustom(
                TipAttachPopup(
                    v.context, info, maxWidth, infoTextSize, arrowWidth, arrowHeight, arrowRadius, popWidth, style
                )
            )
            .apply {
                // The builder's asCustom result is returned whether or not it was shown.
                if (showNow) {
                    show()
                }
            }
    }

    /**
     * 水平显示气泡提示
     */
    fun showHorizontalTipPopup(
        v: View,
        info: String,
        popWidth: Int = -1,
        maxWidth: Int = 0,
        offsetX: Int = 0,
        offsetY: Int = 0,
        infoTextSize: Float = 12f,
        arrowWidth: Int = getDp(18),
        arrowHeight: Int = getDp(8),
        arrowRadius: Int = getDp(5),
        dismissOnTouch: Boolean = true,
        showNow: Boolean = true
    ): BasePopupView? {
        // Same GONE check as showTipPopup. This variant keeps the popup after dismissal
        // (isDestroyOnDismiss false) and turns off the show animation. It has no style argument.
        if (v.visibility == View.GONE) return null
        return XPopup.Builder(v.context)
            .isDestroyOnDismiss(false)
            .atView(v)
            .isViewMode(true)
            .dismissOnTouchOutside(dismissOnTouch)
            .dismissOnBackPressed(dismissOnTouch)
            .isClickThrough(true)
            .hasShadowBg(false)
            .offsetY(offsetY)
            .offsetX(offsetX)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                HorizontalTipAttachPopup(
                    v.context, info, maxWidth, infoTextSize, arrowWidth, arrowHeight, arrowRadius, popWidth
                )
            )
            .apply {
                if (showNow) {
                    show()
                }
            }
    }

    /**
     * Returns nothing, so callers cannot dismiss the list themselves; it closes on a row click or
     * through XPopup's own dismiss handling.
     */
    fun showPopup(
        v: View,
        list: List<String>,
        itemClick: PopupItemClick,
        offsetX: Int = 0,
        offsetY: Int = 0
    ) {
        // Data and listener go into the adapter now, before XPopup creates the view and runs
        // onCreate.
        val asCustom = AttachPopup(v.context).apply {
            setList(list)
            setItemClick(itemClick)
        }
        XPopup.Builder(v.context)
            .isDestroyOnDismiss(true)
            .atView(v)
            .isViewMode(true)
            .hasShadowBg(false)
            .offsetY(offsetY)
            .offsetX(offsetX)
            .asCustom(asCustom)
            .show()
    }

    /**
     * Bubble tip with a vertical arrow. The style argument is passed unchanged to
     * BaseBubbleAttachPopupView, and the arrow sizes come from the constructor rather than fixed
     * values.
     */
    @SuppressLint("ViewConstructor")
    class TipAttachPopup @JvmOverloads constructor(
        context: Context,
        private var info: String = "",
        private var mMaxWidth: Int = 0,
        private var infoTextSize: Float = 12f,
        private var arrowWidth: Int = getDp(18),
        private var arrowHeight: Int = getDp(8),
        private var arrowRadius: Int = getDp(5),
        private var popWidth: Int = -1,
        style: Int = 0
    ) : BaseBubbleAttachPopupView(context, style) {
        override fun getImplLayoutId() = R.layout.base_tip_popup_layout

        /**
         * Returns the constructor's maximum width to XPopup's layout; both show functions default
         * it to 0.
         */
        override fun getMaxWidth(): Int {
            return mMaxWidth
        }

        override fun onCreate() {
            super.onCreate()
            setBubbleBgColor(getColorValue(R.color.color_bg_container))
                .setBubbleRadius(getDp(5))
                .setBubbleShadowColor(getColorValue(R.color.color_light_lower_shadow_2))
                .setBubbleShadowSize(getDp(12))
                .setArrowWidth(arrowWidth)
                .setArrowHeight(arrowHeight)
                .setArrowRadius(arrowRadius)

            // The TextView is built in code and fills the container's width, so the container's
            // width decides where the text wraps.
            val infoTip = TextView(context).apply {
                text = info
                textSize = infoTextSize
                lineHeight = getDp(18)
                setTextAppearance(R.style.caption_01_s)
                setTextColor(getColorValue(R.color.color_text_secondary))
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            findViewById<FrameLayout>(R.id.tip_container).apply {
                // A positive popWidth fixes the container width; for example, 200 gives a 200-wide
                // container. The default -1, or any value of 0 or below, falls back to
                // WRAP_CONTENT.
                layoutParams = FrameLayout.LayoutParams(
                    if (popWidth > 0) popWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // onCreate adds a new TextView each time it runs.
                addView(infoTip)
            }

        }
    }

    /**
     * Horizontal-arrow counterpart of TipAttachPopup with the same sizing and width rules. It
     * differs in its base class, its surface background and its weaker caption text color.
     */
    @SuppressLint("ViewConstructor")
    class HorizontalTipAttachPopup @JvmOverloads constructor(
        context: Context,
        private var info: String = "",
        private var mMaxWidth: Int = 0,
        private var infoTextSize: Float = 12f,
        private var arrowWidth: Int = getDp(18),
        private var arrowHeight: Int = getDp(8),
        private var arrowRadius: Int = getDp(5),
        private var popWidth: Int = -1
    ) : BubbleHorizontalAttachPopupView(context) {
        override fun getImplLayoutId() = R.layout.base_tip_popup_layout

        override fun getMaxWidth(): Int {
            return mMaxWidth
        }

        override fun onCreate() {
            super.onCreate()
            // Uses color_surface_base here, where the vertical tip uses color_bg_container.
            setBubbleBgColor(getColorValue(R.color.color_surface_base))
                .setBubbleRadius(getDp(5))
                .setBubbleShadowColor(getColorValue(R.color.color_light_lower_shadow_2))
                .setBubbleShadowSize(getDp(12))
                .setArrowWidth(arrowWidth)
                .setArrowHeight(arrowHeight)
                .setArrowRadius(arrowRadius)

            val infoTip = TextView(context).apply {
                text = info
                textSize = infoTextSize
                lineHeight = getDp(18)
                setTextAppearance(R.style.caption_01_s)
                setTextColor(getColorValue(R.color.color_text_captionWeak))
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Same width rule as the vertical tip: popWidth above 0 fixes the width, otherwise the
            // container wraps its content.
            findViewById<FrameLayout>(R.id.tip_container).apply {
                layoutParams = FrameLayout.LayoutParams(
                    if (popWidth > 0) popWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(infoTip)
            }

        }
    }

}
