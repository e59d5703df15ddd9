/*
 * Builds a stacked title bar (status-bar spacer, title row, bottom line or shadow) inside this
 * LinearLayout and keeps a separate content view's top margin in step with it. The init block
 * inflates the data-bound layout, then init(contentView) loads the dimension fields and applies
 * default styling. Every setter that changes visibility, height or float flags calls
 * notifyActionBarHeight and/or notifyContentTopMargin, and both sum the cached heights of the
 * parts that are VISIBLE. Each add/remove of a left or right key schedules
 * autoLayoutTitleTextView, which pads the title around those keys. Scroll helpers fade a
 * background's alpha with the scroll distance.
 */
package com.bravobex.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import com.bravobex.base.R
import com.bravobex.base.databinding.BaseCustomActionBarBinding
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ColorUtils
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.DrawableUtils
import com.bravobex.base.utils.ResourceUtils

/**
 * 默认使用的 Action Bar .
 * 包含以下部分
 *  1. 顶部的状态栏 statusBar
 *  2. 标题栏 defaultActionBarContainer
 *  3. 返回直接返回上一级的栏目 ivBack / tvBack
 *  4. 标题的文字 tvTitle
 *  5. 底部的分割规划分割线 vBottomLine
 *  6. 底部的投影阴影 rootContainer
 *
 *  标题高度默认是绑定 R.dimen.title_height 的尺寸
 */
class DefaultActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Height of the bottom divider. actionBarHeight and contentTopMargin read it, but only
     * initResources assigns it.
     */
    var mBottomLineHeight = 0
    /**
     * View whose top margin tracks contentTopMargin. While it is null, notifyContentTopMargin does
     * nothing.
     */
    var mContentView: View? = null
    /**
     * When true, the status bar height is left out of contentTopMargin, so content can sit under
     * the status bar. actionBarHeight still counts it.
     */
    var mStatusBarFloatAble = false
    /**
     * When true, the title row height is left out of contentTopMargin. actionBarHeight is not
     * affected.
     */
    var mTitleFloatAble = false
    /**
     * Icon size, text size and text padding for title keys are read only when a key is added, so
     * changing them has no effect on keys that already exist.
     */
    var mTitleKeyIconSize = 0
    var mTitleKeyTextHorizontalPadding = 0
    var mTitleKeyTextSize = 0
    /**
     * Shadow height. Any value above 0 makes the bottom strip count toward both heights, even
     * while the divider is hidden. setBottomLineShadowVisible sets it to 0 or to the resource
     * value.
     */
    var mBottomShadowHeight = 0
    var mStatusBarHeight = 0
    var mTitleHeight = 0
    /**
     * Created in the init block before any other code runs, so every accessor below can use it
     * directly.
     */
    var actionBarBinding: BaseCustomActionBarBinding

    /**
     * attachToRoot is true, so the inflated layout becomes this LinearLayout's child at
     * construction time.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        actionBarBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.base_custom_action_bar, this, true)
    }

    /**
     * Caches pixel sizes, truncated from float to int. It must run before the notify methods,
     * because they size views from these fields.
     */
    fun initResources() {
        mStatusBarHeight = DisplayUtil.statusBarHeight
        mTitleHeight = resources.getDimension(R.dimen.title_height).toInt()
        mTitleKeyIconSize = resources.getDimension(R.dimen.title_key_icon_size).toInt()
        mTitleKeyTextSize = resources.getDimension(R.dimen.title_key_text_size).toInt()
        mTitleKeyTextHorizontalPadding = resources.getDimension(R.dimen.title_key_text_horizontal_padding).toInt()
        mBottomLineHeight = resources.getDimension(R.dimen.title_bar_line_height).toInt()
        mBottomShadowHeight = resources.getDimension(R.dimen.title_bar_line_shadow_height).toInt()
    }

    /**
     * The order matters. The content view and the dimensions are set first, because the visibility
     * setters below already call notifyContentTopMargin. Explicit heights are then applied to the
     * status bar and the title row, and only after that the container height and content margin,
     * which depend on them.
     */
    fun init(contentView: View?) {
        mContentView = contentView
        initResources()
        setRootBackgroundColor(R.color.color_bg_base)
        setBottomLineVisible(resources.getBoolean(R.bool.title_bar_line_visible))
        setBottomLineShadowVisible(resources.getBoolean(R.bool.title_bar_line_shadow_visible))
        setTitleBackIconColorFilter(getColorValue(R.color.color_00000000))
        setTitleTextColor(getColorValue(R.color.color_text_base))
        notifyStatusBarHeight()
        notifyTitleHeight()
        notifyActionBarHeight()
        notifyContentTopMargin()
        autoLayoutTitleTextView()
    }

    /**
     * 获取标题返回按钮
     * @return
     */
    val ivBack: View
        get() {
            // Returns the back icon view, so callers can attach listeners or change it directly.
            return actionBarBinding!!.ivBack
        }

    /**
     * 获取标题返回按钮文字
     * @return
     */
    val tvBack: View
        get() {
            return actionBarBinding.tvBack
        }

    /**
     * 设置标题右侧的小图标,外部需要修改图片 可以执行这个方法
     *
     * @param resId
     * @param withDrawable
     */
    fun setTitleEndDrawable(
        @DrawableRes resId: Int,
        withDrawable: Boolean
    ) {
        // The compound drawable padding is set in both branches, so it stays even after the
        // drawable is removed.
        if (withDrawable) {
            val drawable = ResourcesCompat.getDrawable(getResources(), resId, null)
            actionBarBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null)
        } else {
            actionBarBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null)
        }
        actionBarBinding.tvTitle.setCompoundDrawablePadding(
            getResources().getDimensionPixelOffset(R.dimen.dimen_common_4))
    }

    val statusBar: View
        //=================================公共接口
        get() {
            // Exposes the status-bar spacer view itself; its height is set by
            // notifyStatusBarHeight.
            return actionBarBinding.statusBar
        }

    /**
     * 修改
     *
     * @param actionBarBottomGuideline
     */
    fun relayoutActionBarBottomGuidLine(actionBarBottomGuideline: View) {
        (actionBarBottomGuideline.layoutParams as ViewGroup.MarginLayoutParams).topMargin = actionBarHeight
    }

    /**
     * Takes a color resource and resolves it through getColorValue, unlike
     * setRootBackgroundDrawable, which takes a ready drawable.
     */
    fun setRootBackgroundColor(@ColorRes resId: Int) {
        actionBarBinding?.rootContainer?.setBackgroundColor(getColorValue(resId))
    }

    fun setRootBackgroundDrawable(drawable: Drawable) {
        actionBarBinding.rootContainer.background = drawable
    }

    /**
     * Only visibility changes here; the title padding is not recomputed.
     */
    fun setTitleBackIconVisible(visible: Boolean) {
        actionBarBinding.ivBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitleBackVisible(visible: Boolean) {
        actionBarBinding.tvBack.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 设置返回按钮icon
     *
     * @param drawable
     */
    fun setTitleBackIcon(drawable: Drawable) {
        // The icon and the text back button are mutually exclusive. Showing the icon hides the
        // text.
        actionBarBinding.ivBack.setImageDrawable(drawable)
        setTitleBackIconVisible(true)
        setTitleBackVisible(false)
    }

    /**
     * 设置返回按钮文字
     *
     * @param title
     */
    fun setTitleBack(title: String, callback: (() -> Unit)? = null) {
        // Shows the text back button and hides the icon. The click listener is replaced only when
        // a callback is passed; otherwise any earlier listener stays. The title padding is then
        // rescheduled, because the back width changed.
        actionBarBinding.tvBack.text = title
        setTitleBackVisible(true)
        setTitleBackIconVisible(false)
        if (callback != null) {
            actionBarBinding.tvBack.setOnClickListener { callback() }
        }
        autoLayoutTitleTextView()
    }

    fun setTitleBackIconColorFilter(@ColorInt color: Int) {
        // The previous filter is always cleared first. A resolved color of 0 leaves the icon
        // unfiltered and leaves the back text color unchanged.
        actionBarBinding.ivBack.clearColorFilter()
        if (color != 0) {
            actionBarBinding.ivBack.setColorFilter(color)
            actionBarBinding.tvBack.setTextColor(color)
        }
    }

    /**
     * 设置标题文字内容
     *
     * @param title
     */
    fun setTitle(title: String) {
        // Sets only the text; padding from autoLayoutTitleTextView is not recomputed.
        actionBarBinding.tvTitle.text = title
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    fun setTitleTextColor(color: Int) {
        // Takes a resolved color int, not a resource id.
        actionBarBinding.tvTitle.setTextColor(color)
    }
    //=================================样式控制接口

    /**
     * 设置标题高度
     *
     * @param titleHeight
     */
    fun setTitleHeight(titleHeight: Int) {
        // The title row is resized and then the container, but the content margin is not updated
        // here. notifyContentTopMargin must be called separately for content to follow.
        mTitleHeight = titleHeight
        notifyTitleHeight()
        notifyActionBarHeight()
    }

    /**
     * 设置标题按钮图标尺寸
     *
     * @param titleKeyIconSize
     */
    fun setTitleKeyIconSize(titleKeyIconSize: Int) {
        // Only stored. It takes effect for icon keys added after this call.
        mTitleKeyIconSize = titleKeyIconSize
    }

    /**
     * 标题按钮文字尺寸
     *
     * @param titleKeyTextSize
     */
    fun setTitleKeyTextSize(titleKeyTextSize: Int) {
        // Only stored. It takes effect for text keys added after this call.
        mTitleKeyTextSize = titleKeyTextSize
    }

    /**
     * 设置标题左右按钮的左右的内边距
     *
     * @param titleKeyTextHorizontalPadding
     */
    fun setTitleKeyTextHorizontalPadding(titleKeyTextHorizontalPadding: Int) {
        // Only stored. It takes effect for text keys added after this call.
        mTitleKeyTextHorizontalPadding = titleKeyTextHorizontalPadding
    }
    //===================================状态栏/标题栏/分割线控制接口

    /**
     * 设置顶部的状态栏是否显示
     *
     * @param visible
     */
    fun setStatusBarVisible(visible: Boolean) {
        // Both heights are recomputed, because actionBarHeight and contentTopMargin count the
        // status bar only while it is VISIBLE.
        visible(actionBarBinding.statusBar, visible)
        notifyActionBarHeight()
        notifyContentTopMargin()
    }

    /**
     * 设置标题栏是否显示
     *
     * @param visible
     */
    fun setTitleVisible(visible: Boolean) {
        // Hiding the title row removes mTitleHeight from both the container height and the content
        // margin.
        visible(actionBarBinding.defaultActionBarContainer, visible)
        notifyActionBarHeight()
        notifyContentTopMargin()
    }

    /**
     * 设置底部分割线是否显示
     *
     * @param visible
     */
    fun setBottomLineVisible(visible: Boolean) {
        // The divider height comes straight from the resource on each call, and its color is
        // reapplied every time it is shown.
        if (visible) {
            visible(actionBarBinding.vBottomLine, true)
            val lp = actionBarBinding.vBottomLine.layoutParams
            lp.height = resources.getDimension(R.dimen.title_bar_line_height).toInt()
            actionBarBinding.vBottomLine.layoutParams = lp
            actionBarBinding.vBottomLine.setBackgroundColor(getColorValue(R.color.color_division_linerW))
        } else {
            visible(actionBarBinding.vBottomLine, false)
        }
        notifyActionBarHeight()
        notifyContentTopMargin()
    }

    /**
     * 修改阴影显示
     *
     * @param visible
     */
    fun setBottomLineShadowVisible(visible: Boolean) {
        // Shadow height is reloaded from the resource. It is reserved as a bottom margin on
        // rootContainer and used as the elevation, with BOUNDS as the outline the shadow is cast
        // from.
        if (visible) {
            mBottomShadowHeight = resources.getDimension(R.dimen.title_bar_line_shadow_height).toInt()
            val lp = actionBarBinding.rootContainer.layoutParams
            val mLp = lp as MarginLayoutParams
            mLp.setMargins(0, 0, 0, mBottomShadowHeight)
            actionBarBinding.rootContainer.layoutParams = mLp
            actionBarBinding.rootContainer.outlineProvider = ViewOutlineProvider.BOUNDS
            actionBarBinding.rootContainer.elevation = mBottomShadowHeight.toFloat()
        } else {
            // Zeroing the field takes the shadow out of the bottom-strip term in both height sums,
            // unless the divider is still VISIBLE.
            mBottomShadowHeight = 0
            val mLp = actionBarBinding.rootContainer.layoutParams as MarginLayoutParams
            mLp.bottomMargin = 0
            actionBarBinding.rootContainer.layoutParams = mLp
            actionBarBinding.rootContainer.elevation = 0f
        }
        notifyActionBarHeight()
        notifyContentTopMargin()
    }

    /**
     * 设置actionBar的高度
     */
    fun notifyActionBarHeight() {
        // Writes the computed height straight into the existing layout params object.
        val lp = actionBarBinding.rootContainer.layoutParams
        lp.height = actionBarHeight
        actionBarBinding.rootContainer.layoutParams = lp
    }

    /**
     * 修改状态栏高度
     */
    fun notifyStatusBarHeight() {
        // Uses the cached mStatusBarHeight, so initResources must have run first.
        val lp = actionBarBinding.statusBar.layoutParams
        lp.height = mStatusBarHeight
    }

    /**
     * 修改标题高度
     */
    fun notifyTitleHeight() {
        // Uses mTitleHeight, which comes from initResources or from setTitleHeight.
        val lp = actionBarBinding.defaultActionBarContainer.layoutParams
        lp.height = mTitleHeight
        actionBarBinding.defaultActionBarContainer.layoutParams = lp
    }

    /**
     * 通知内容View根据标题栏高度修改边距
     */
    fun notifyContentTopMargin() {
        // Without a content view there is nothing to adjust.
        if (mContentView == null) {
            return
        }
        var lp = mContentView!!.layoutParams
        // The content view must sit in a FrameLayout. Any other layout params type makes this cast
        // throw ClassCastException.
        lp = lp as FrameLayout.LayoutParams
        val contentTopMarginEstimate = lp.topMargin
        val contentTopMargin = this.contentTopMargin
        // The margin is written only when it differs. The params are reassigned either way, so the
        // view is asked to lay out again.
        if (contentTopMargin != contentTopMarginEstimate) {
            lp.topMargin = contentTopMargin
        }
        mContentView!!.layoutParams = lp
    }

    /**
     * 根据按钮的宽度修改标题的宽度控制居中的 action bar 的布局
     */
    fun autoLayoutTitleTextView() {
        // Runs 200 ms later, on the view's handler, so that key views added just before usually
        // have measured widths by then.
        postDelayed({
            // The back width comes from whichever back control is VISIBLE, icon first. An
            // unmeasured width of 0 falls back to a dimension resource.
            val backWidth =
                if (actionBarBinding.ivBack.visibility == View.VISIBLE) {
                    // 宽度为零的时候取默认值
                    if (actionBarBinding.ivBack.width > 0) actionBarBinding.ivBack.width else ResourceUtils.getDimen(R.dimen.title_height)
                } else if (actionBarBinding.tvBack.visibility == View.VISIBLE) {
                    if (actionBarBinding.tvBack.width > 0) actionBarBinding.tvBack.width else ResourceUtils.getDimen(R.dimen.dimen_common_100)
                } else {
                    0
                }
            val left: Int
            val right: Int
            // This compares the exact gravity value, so combined flags such as CENTER with another
            // bit take the uneven branch. With CENTER, both sides get the larger width, for
            // example back 48 plus left 0 against right 96 gives 96 on each side, so the text
            // stays centered on the bar.
            if (Gravity.CENTER == actionBarBinding.tvTitle.gravity) {
                left = Math.max(
                    backWidth + actionBarBinding.actionBarLeftContainer.width,
                    actionBarBinding.actionBarRightContainer.width
                )
                right = left
            } else {
                // Without CENTER, each side is padded by its own keys only. For example, back 48
                // plus left 40 gives left 88 and right 96.
                left = backWidth + actionBarBinding.actionBarLeftContainer.width
                right = actionBarBinding.actionBarRightContainer.width
            }
            actionBarBinding.tvTitle.setPadding(left, 0, right, 0)
        }, 200)
    }

    /**
     * 计算容纳各个部分的ActionBar容器的高度
     */
    val actionBarHeight: Int
        get() {
            var height = 0
            if (actionBarBinding.statusBar.visibility == VISIBLE) {
                height += mStatusBarHeight
            }
            if (actionBarBinding.defaultActionBarContainer.visibility == VISIBLE) {
                height += mTitleHeight
            }
            // The divider and the shadow share one bottom strip, so only the larger of the two is
            // added, never both.
            if (actionBarBinding.vBottomLine.visibility == VISIBLE
                || mBottomShadowHeight > 0
            ) {
                height += Math.max(mBottomLineHeight, mBottomShadowHeight)
            }
            return height
        }

    /**
     * 返回内容ViewTopMargin应该取的值
     * 如果状态栏悬浮,则不需要留出状态栏的高度
     * 如果标题不显示,则不需要留出标题栏的高度
     *
     * @return
     */
    val contentTopMargin: Int
        get() {
            // Same sum as actionBarHeight, but floatable parts are skipped. With the earlier
            // numbers and a floatable status bar, the margin is 48 + 4 = 52 while the bar stays
            // 76.
            var height = 0
            if (!mStatusBarFloatAble && actionBarBinding.statusBar.visibility == VISIBLE) {
                height += mStatusBarHeight
            }
            if (!mTitleFloatAble && actionBarBinding.defaultActionBarContainer.visibility == VISIBLE) {
                height += mTitleHeight
            }
            // The bottom strip is always reserved, whatever the float flags are.
            if (actionBarBinding.vBottomLine.visibility == VISIBLE
                || mBottomShadowHeight > 0
            ) {
                height += Math.max(mBottomLineHeight, mBottomShadowHeight)
            }
            return height
        }

    /**
     * Only the content margin changes; the bar's own height is independent of the float flags.
     */
    fun setStatusBarFloatAble(statusBarFloatAble: Boolean) {
        mStatusBarFloatAble = statusBarFloatAble
        notifyContentTopMargin()
    }

    fun setTitleFloatAble(titleFloatAble: Boolean) {
        mTitleFloatAble = titleFloatAble
        notifyContentTopMargin()
    }

    /**
     * 根据滚动的距离动态调整 ActionBar 的显示不透明度
     *
     * @param scrollView
     * @param maxScrollDistance
     * @param topRunnable       滚动到顶部的回调
     * @param bottomRunnable    滚动到底部的回调
     */
    fun setActionBarAlphaWhenScrollViewScrollChanged(
        scrollView: NestedScrollView,
        maxScrollDistance: Int,
        topRunnable: Runnable? = null,
        bottomRunnable: Runnable? = null
    ) {
        // Fades rootContainer's background. That view must have a non-null background, because the
        // delegate sets its alpha right away.
        setAlphaWhenScrollViewScrollChanged(
            scrollView,
            actionBarBinding.rootContainer,
            maxScrollDistance,
            topRunnable,
            bottomRunnable
        )
    }

    /**
     * 根据滚动的距离动态调整 View 的显示不透明度
     *
     * @param scrollView
     * @param scrollAlphaView
     * @param maxScrollDistance
     * @param topRunnable
     * @param bottomRunnable
     */
    fun setAlphaWhenScrollViewScrollChanged(
        scrollView: NestedScrollView,
        scrollAlphaView: View,
        maxScrollDistance: Int,
        topRunnable: Runnable? = null,
        bottomRunnable: Runnable?
    ) {
        // 初始化背景透明度
        scrollAlphaView.background.mutate().alpha = 0
        // Replaces any earlier scroll listener on this NestedScrollView. The background is mutated
        // so that alpha changes do not reach other users of a shared drawable state.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0) {
                scrollAlphaView.background.mutate().alpha = 0
                if (topRunnable != null) {
                    topRunnable.run()
                    return@OnScrollChangeListener
                }
            } else if (scrollY >= 1 && scrollY <= maxScrollDistance) {
                // Alpha grows linearly with scroll. For example, maxScrollDistance 200 and scrollY
                // 100 give 127, and scrollY 200 gives 255 and runs bottomRunnable.
                val alpha = (255.0f * (scrollY.toFloat() / maxScrollDistance.toFloat())).toInt()
                scrollAlphaView.background.mutate().alpha = alpha
                if (alpha >= 255) {
                    if (bottomRunnable != null) {
                        bottomRunnable.run()
                    }
                } else {
                    // While the bar is partly transparent, topRunnable runs on every scroll event,
                    // not only at the top.
                    if (topRunnable != null) {
                        topRunnable.run()
                        return@OnScrollChangeListener
                    }
                }
            } else {
                // This branch also handles scrolling past the limit. With maxScrollDistance 0,
                // every positive scrollY lands here at full opacity.
                scrollAlphaView.background.mutate().alpha = 255
                bottomRunnable?.run()
            }
        })
    }

    /**
     * 添加左侧的文字按钮
     *
     * @param content
     * @param color
     * @param listener
     * @return
     */
    fun addTitleLeftKeyText(
        content: String?, @ColorInt color: Int = Color.WHITE,
        listener: OnClickListener?
    ): TextView {
        // The text key is wrapped in a container one title-height tall and at least as wide, with
        // the configured side padding. The listener goes on the container, so the whole cell is
        // clickable.
        val container = RelativeLayout(context)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, mTitleHeight)
        container.layoutParams = lp
        container.minimumWidth = mTitleHeight
        container.gravity = Gravity.CENTER
        container.setPadding(
            mTitleKeyTextHorizontalPadding, 0,
            mTitleKeyTextHorizontalPadding, 0
        )
        container.setOnClickListener(listener)
        val view = TextView(context)
        view.text = content
        // The size is applied in pixels, because mTitleKeyTextSize already holds a pixel value.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleKeyTextSize.toFloat())
        view.gravity = Gravity.CENTER
        // Four colors are passed, with the third being ColorUtils.alphaColor(0.5f, color) and the
        // rest the plain color.
        view.setTextColor(
            DrawableUtils.buildColorStateList(
                color,
                color,
                ColorUtils.alphaColor(0.5f, color),
                color
            )
        )
        container.addView(view)
        // A new key changes the left width, so the title padding is rescheduled. The TextView is
        // returned, not its container.
        actionBarBinding.actionBarLeftContainer.addView(container)
        autoLayoutTitleTextView()
        return view
    }

    /**
     * 添加左侧的按钮
     *
     * @param resId
     * @param tintColor
     * @param listener
     * @return
     */
    fun addTitleLeftKeyIcon(
        @DrawableRes resId: Int, @ColorInt tintColor: Int = Color.WHITE,
        listener: OnClickListener?
    ): ImageView {
        // Icon keys get a square cell of title height and an icon of mTitleKeyIconSize that is
        // stretched to fit with FIT_XY.
        val container = RelativeLayout(context)
        val lp = LayoutParams(mTitleHeight, mTitleHeight)
        container.layoutParams = lp
        container.gravity = Gravity.CENTER
        container.setOnClickListener(listener)
        val imageView = FreeTintImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(
            mTitleKeyIconSize, mTitleKeyIconSize
        )
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(resId)
        // A tint of 0 skips tinting, so the drawable keeps its own colors.
        if (tintColor != 0) {
            imageView.setColorStateList(
                DrawableUtils.buildColorStateList(
                    tintColor,
                    tintColor,
                    ColorUtils.alphaColor(0.5f, tintColor),
                    tintColor
                )
            )
        }
        container.addView(imageView)
        actionBarBinding.actionBarLeftContainer.addView(container)
        autoLayoutTitleTextView()
        return imageView
    }

    /**
     * 添加左侧按钮View
     *
     * @param contentView
     * @param listener
     * @return
     */
    fun addTitleLeftKeyView(
        contentView: View,
        listener: OnClickListener?
    ): View {
        // The caller's view is added as is, with no wrapper or sizing, and gets the listener
        // directly.
        contentView.setOnClickListener(listener)
        actionBarBinding.actionBarLeftContainer.addView(contentView)
        autoLayoutTitleTextView()
        return contentView
    }

    /**
     * 删除左侧按钮View
     *
     * @param contentView
     */
    fun removeTitleLeftKeyView(contentView: View) {
        // Removing a view that is not in the left container is ignored by ViewGroup.removeView.
        actionBarBinding.actionBarLeftContainer.removeView(contentView)
        autoLayoutTitleTextView()
    }

    /**
     * 删除左侧按钮View
     */
    fun clearTitleLeftKey() {
        // Title padding is not rescheduled here. It keeps the old left width until the next
        // autoLayoutTitleTextView call.
        actionBarBinding.actionBarLeftContainer.removeAllViews()
    }

    /**
     * 添加右侧的按钮
     *
     * @param content
     * @param color
     * @param listener
     * @return
     */
    fun addTitleRightKeyText(
        content: String?, @ColorInt color: Int = getColorValue(R.color.color_white_100),
        listener: OnClickListener?
    ): TextView {
        // Same construction as the left text key, except that the default color is a resource and
        // the cell goes to the right container.
        val container = RelativeLayout(context)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, mTitleHeight)
        container.layoutParams = lp
        container.minimumWidth = mTitleHeight
        container.gravity = Gravity.CENTER
        container.setPadding(
            mTitleKeyTextHorizontalPadding, 0,
            mTitleKeyTextHorizontalPadding, 0
        )
        container.setOnClickListener(listener)
        val view = TextView(context)
        view.text = content
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleKeyTextSize.toFloat())
        view.gravity = Gravity.CENTER
        view.setTextColor(
            DrawableUtils.buildColorStateList(
                color,
                color,
                ColorUtils.alphaColor(0.5f, color),
                color
            )
        )
        container.addView(view)
        actionBarBinding.actionBarRightContainer.addView(container)
        autoLayoutTitleTextView()
        return view
    }

    /**
     * 添加右侧的按钮
     *
     * @param resId
     * @param tintColor
     * @param listener
     * @return
     */
    fun addTitleRightKeyIcon(
        @DrawableRes resId: Int,
        @ColorInt tintColor: Int = getColorValue(
            R.color.color_white_100),
        listener: OnClickListener?
    ): ImageView {
        // Same as the left icon key, but with a resource default tint and placed on the right.
        val container = RelativeLayout(context)
        val lp = LayoutParams(mTitleHeight, mTitleHeight)
        container.layoutParams = lp
        container.gravity = Gravity.CENTER
        container.setOnClickListener(listener)
        val imageView = FreeTintImageView(context)
        imageView.layoutParams = FrameLayout.LayoutParams(
            mTitleKeyIconSize, mTitleKeyIconSize
        )
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(resId)
        if (tintColor != 0) {
            imageView.setColorStateList(
                DrawableUtils.buildColorStateList(
                    tintColor,
                    tintColor,
                    ColorUtils.alphaColor(0.5f, tintColor),
                    tintColor
                )
            )
        }
        container.addView(imageView)
        actionBarBinding.actionBarRightContainer.addView(container)
        autoLayoutTitleTextView()
        return imageView
    }

    /**
     * 添加右侧按钮View
     *
     * @param contentView
     * @param listener
     * @return
     */
    fun addTitleRightKeyView(
        contentView: View,
        listener: OnClickListener?
    ): View {
        // Same as the left key view: it is not wrapped, and the title padding is rescheduled.
        contentView.setOnClickListener(listener)
        actionBarBinding.actionBarRightContainer.addView(contentView)
        autoLayoutTitleTextView()
        return contentView
    }

    /**
     * 删除右侧按钮View
     *
     * @param contentView
     */
    fun removeTitleRightKeyView(contentView: View) {
        // Removing a view that is not in the right container is ignored by ViewGroup.removeView.
        actionBarBinding.actionBarRightContainer.removeView(contentView)
        autoLayoutTitleTextView()
    }

    /**
     * 删除右侧按钮View
     */
    fun clearTitleRightKey() {
        // Like clearTitleLeftKey, this leaves the title padding unchanged.
        actionBarBinding.actionBarRightContainer.removeAllViews()
    }

    /**
     * 修改背景的不透明度
     * @param percent
     */
    fun updateBackgroundAlpha(percent: Float) {
        // percent maps onto 0..255, truncated, so 0.5 gives 127. There is no clamping, so values
        // outside 0..1 pass straight to the drawable.
        val alpha = (255 * percent).toInt()
        val background = actionBarBinding.rootContainer.background ?: return
        // The early returns skip a missing background and skip work when the alpha is already the
        // same.
        if (background.alpha == alpha) {
            return
        }
        // The background is mutated before its alpha is changed, so the change stays on this bar's
        // own drawable.
        val mutableBackground = background.mutate()
        mutableBackground.alpha = alpha
        actionBarBinding.rootContainer.background = mutableBackground
    }

}
