/*
 * Shows a centred XPopup message dialog with an optional top image, title, message, sub-message,
 * reminder checkbox, close icon and up to three buttons. Callers set public fields, usually
 * through chainable setters that return the same instance. onCreate reads the fields once, binds
 * one of two layouts chosen by isTitleScroll, and copies the values onto the views. Click
 * listeners and buttonClickAutoDismiss are read when a click happens, so changing them later still
 * takes effect. A gradient view over the scroll area is shown while content continues below the
 * visible part.
 */
package com.bravobex.base.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.bravobex.base.R
import com.bravobex.base.databinding.BaseDialogMsgBinding
import com.bravobex.base.databinding.BaseUpdateDialogMsgBinding
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.load
import com.bravobex.base.extension.visible
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.RoundCornerTransform
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmField

/**
 * 带三个按钮的消息对话框
 */
class MsgDialog @JvmOverloads constructor(context: Context, @JvmField var isTitleScroll :Boolean = false)
    : CenterPopupView(context) {

    /**
     * Factory that returns exactly what the constructor would, with the same isTitleScroll default
     * of false.
     */
    companion object {
        fun init(context: Context,isTitleScroll :Boolean = false):MsgDialog{
            return MsgDialog(context, isTitleScroll)
        }
    }

    /**
     * Value passed to the load extension for ivHead; when it is null the image view is hidden and
     * nothing is loaded.
     */
    @JvmField var topImg: Int? = null
    /**
     * ConstraintLayout dimension-ratio string, such as "16:9", applied to iv_head at creation;
     * null keeps the ratio the layout declares.
     */
    @JvmField var topImgRatio: String? = null
    @JvmField var topImgScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_XY
    @JvmField var title: String? = null
    /**
     * Colour defaults are resolved through ResourceUtils when the dialog is constructed, not when
     * it is shown.
     */
    @JvmField var titleColor: Int = ResourceUtils.getColor(R.color.color_text_base)
    @JvmField var titleTextAppearance: Int = R.style.heading_03_m
    /**
     * A null or empty message hides tvMsg entirely; otherwise its spans are kept, and clickable
     * spans respond because of the movement method set in onCreate.
     */
    @JvmField var message: SpannableStringBuilder? = null
    @JvmField var subMsg: String? = null
    @JvmField var messageColor: Int = ResourceUtils.getColor(R.color.color_text_secondary)
    /**
     * One of the android.view.Gravity constants, assigned to tvMsg.gravity.
     */
    @JvmField var messageGravity: Int = Gravity.START
    /**
     * The four paddings are pixel values applied to the container; only the bottom has a non-zero
     * default, 24dp converted by getDp.
     */
    @JvmField var leftPadding: Int = 0
    @JvmField var topPadding: Int = 0
    @JvmField var rightPadding: Int = 0
    @JvmField var bottomPadding: Int = getDp(24)
    /**
     * All four margin fields are pixel values, and the same set is applied to each of the three
     * buttons.
     */
    @JvmField var buttonLeftMargin = getDp(16)
    @JvmField var buttonTopMargin = getDp(16)
    @JvmField var buttonRightMargin = getDp(16)
    @JvmField var buttonBottomMargin = 0
    /**
     * Controls dismissal after a click on any button and also on the close icon.
     */
    @JvmField var buttonClickAutoDismiss: Boolean = true
    @JvmField var positiveButtonText: String? = null
    @JvmField var positiveButtonClickListener: View.OnClickListener? = null
    @JvmField var positiveButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_positive_btn_msg_dialog)
    /**
     * A null text colour becomes 0 in onCreate, which as an Android colour int is fully
     * transparent.
     */
    @JvmField var positiveButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_reverse)
    @JvmField var positiveButtonTextAppearance: Int = R.style.body_02_m
    @JvmField var neutralButtonText: String? = null
    @JvmField var neutralButtonClickListener: View.OnClickListener? = null
    @JvmField var neutralButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_negative_btn_msg_dialog)
    /**
     * This field default (color_text_captionStrong) applies only if setNeutralButton is never
     * called; calling it without a colour switches to color_text_base.
     */
    @JvmField var neutralButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_captionStrong)
    @JvmField var negativeButtonText: String? = null
    @JvmField var negativeButtonClickListener: View.OnClickListener? = null
    @JvmField var negativeButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_negative_btn_msg_dialog)
    @JvmField var negativeButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_captionStrong)
    @JvmField var closeIconClickListener :View.OnClickListener? = null
    /**
     * Passed to the visible extension for ivClose in onCreate.
     */
    @JvmField var visibleCloseIcon = false

    //提示
    @JvmField var reminderListener :((isChecked :Boolean)->Unit)? = null
    /**
     * Initial selected state of cbReminder; the reminder group appears only when reminderListener
     * is non-null, and the listener receives the state only on a positive-button click.
     */
    @JvmField var isReminder = false
    /**
     * Passing null here hides the whole reminder group when the dialog is created.
     */
    fun setReminderCheckedListener(reminderListener :((isChecked :Boolean)->Unit)?):MsgDialog{
        this.reminderListener = reminderListener
        return this
    }
    fun setReminder(isReminder: Boolean):MsgDialog{
        this.isReminder = isReminder
        return this
    }

    /**
     * Calling this with no argument sets the flag to false, hiding the icon.
     */
    fun setVisibleCloseIcon(visibleCloseIcon: Boolean = false): MsgDialog {
        this.visibleCloseIcon = visibleCloseIcon
        return this
    }
    /**
     * Both values are overwritten together, so omitting the ratio clears any ratio that was set
     * earlier.
     */
    fun setImgTop(topImg: Int?, topImgRatio :String? = null): MsgDialog {
        this.topImg = topImg
        this.topImgRatio = topImgRatio
        return this
    }
    fun setImgTopScaleType(topImgScaleType :ImageView.ScaleType?): MsgDialog {
        this.topImgScaleType = topImgScaleType
        return this
    }
    /**
     * An empty string is stored but hides tvTitle, just as null does.
     */
    fun setTitle(title: String): MsgDialog {
        this.title = title
        return this
    }
    fun setTitleColor(titleColor: Int): MsgDialog {
        this.titleColor = titleColor
        return this
    }
    fun setTitleTextAppearance(titleTextAppearance: Int): MsgDialog {
        this.titleTextAppearance = titleTextAppearance
        return this
    }
    /**
     * Keeps the caller's builder instance, so spans such as ClickableSpan survive to the text
     * view.
     */
    fun setMessage(msg: SpannableStringBuilder): MsgDialog {
        this.message = msg
        return this
    }
    /**
     * Plain text is wrapped in a new SpannableStringBuilder so both overloads fill the same field.
     */
    fun setMessage(msg: String): MsgDialog {
        this.message = SpannableStringBuilder(msg)
        return this
    }
    /**
     * Shown in tvSubTitle only when non-empty.
     */
    fun setSubMsg(subMsg: String): MsgDialog {
        this.subMsg = subMsg
        return this
    }
    /**
     * Applied only when a message is present, because onCreate skips styling a hidden tvMsg.
     */
    fun setMessageColor(messageColor: Int): MsgDialog {
        this.messageColor = messageColor
        return this
    }
    fun setMessageGravity(messageGravity: Int): MsgDialog {
        this.messageGravity = messageGravity
        return this
    }
    /**
     * Each padding setter takes pixels, not dp; convert with getDp first if needed.
     */
    fun setLeftPadding(leftPadding: Int): MsgDialog {
        this.leftPadding = leftPadding
        return this
    }
    fun setTopPadding(topPadding: Int): MsgDialog {
        this.topPadding = topPadding
        return this
    }
    fun setRightPadding(rightPadding: Int): MsgDialog {
        this.rightPadding = rightPadding
        return this
    }
    fun setBottomPadding(bottomPadding: Int): MsgDialog {
        this.bottomPadding = bottomPadding
        return this
    }
    /**
     * Sets all four sides to one value, which also replaces the bottom default of 0; e.g. getDp(8)
     * gives every button 8dp on each side.
     */
    fun setButtonMargin(margin: Int): MsgDialog {
        setButtonLeftMargin(margin)
        setButtonTopMargin(margin)
        setButtonRightMargin(margin)
        setButtonBottomMargin(margin)
        return this
    }
    fun setButtonLeftMargin(buttonLeftMargin: Int): MsgDialog {
        this.buttonLeftMargin = buttonLeftMargin
        return this
    }
    fun setButtonTopMargin(buttonTopMargin: Int): MsgDialog {
        this.buttonTopMargin = buttonTopMargin
        return this
    }
    fun setButtonRightMargin(buttonRightMargin: Int): MsgDialog {
        this.buttonRightMargin = buttonRightMargin
        return this
    }
    fun setButtonBottomMargin(buttonBottomMargin: Int): MsgDialog {
        this.buttonBottomMargin = buttonBottomMargin
        return this
    }
    /**
     * Set this to false to keep the dialog open after a click, for instance to validate first.
     */
    fun setButtonClickAutoDismiss(buttonClickAutoDismiss: Boolean): MsgDialog {
        this.buttonClickAutoDismiss = buttonClickAutoDismiss
        return this
    }
    /**
     * Every parameter is reassigned, so omitted arguments restore defaults instead of keeping
     * earlier values: calling setPositiveButtonTextAppearance and then setPositiveButton("OK")
     * resets the appearance to body_02_m. A null or empty text hides the button.
     */
    @JvmOverloads
    fun setPositiveButton(positiveButtonText: String? = null,
                          positiveButtonClickListener: View.OnClickListener? = null,
                          positiveButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_positive_btn_msg_dialog),
                          positiveButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_reverse),
                          positiveButtonTextAppearance: Int= R.style.body_02_m): MsgDialog {
        this.positiveButtonText = positiveButtonText
        this.positiveButtonClickListener = positiveButtonClickListener
        this.positiveButtonBackgroundDrawable = positiveButtonBackgroundDrawable
        this.positiveButtonTextColor = positiveButtonTextColor
        this.positiveButtonTextAppearance = positiveButtonTextAppearance
        return this
    }
    /**
     * Call this after setPositiveButton, because that method overwrites the appearance with its
     * own argument.
     */
    fun setPositiveButtonTextAppearance(positiveButtonTextAppearance: Int): MsgDialog {
        this.positiveButtonTextAppearance = positiveButtonTextAppearance
        return this
    }
    /**
     * Takes no text appearance argument, and onCreate never calls setTextAppearance on the neutral
     * button, so it keeps the layout's style.
     */
    @JvmOverloads
    fun setNeutralButton(neutralButtonText: String?= null,
                         neutralButtonClickListener: View.OnClickListener? = null,
                         neutralButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_negative_btn_msg_dialog),
                         neutralButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_base)): MsgDialog {
        this.neutralButtonText = neutralButtonText
        this.neutralButtonClickListener = neutralButtonClickListener
        this.neutralButtonBackgroundDrawable = neutralButtonBackgroundDrawable
        this.neutralButtonTextColor = neutralButtonTextColor
        return this
    }

    /**
     * The listener runs before the optional auto-dismiss; with no argument it clears any earlier
     * listener.
     */
    fun setCloseIconClickListener(closeIconClickListener: View.OnClickListener? = null): MsgDialog {
        this.closeIconClickListener = closeIconClickListener
        return this
    }

    /**
     * Like the other button setters, this replaces all four values at once; a null or empty text
     * hides the negative button.
     */
    @JvmOverloads
    fun setNegativeButton(negativeButtonText: String? = null,
                          negativeButtonClickListener: View.OnClickListener? = null,
                          negativeButtonBackgroundDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.base_negative_btn_msg_dialog),
                          negativeButtonTextColor: Int? = ResourceUtils.getColor(R.color.color_text_base)): MsgDialog {
        this.negativeButtonText = negativeButtonText
        this.negativeButtonClickListener = negativeButtonClickListener
        this.negativeButtonBackgroundDrawable = negativeButtonBackgroundDrawable
        this.negativeButtonTextColor = negativeButtonTextColor
        return this
    }

    /**
     * XPopup inflates this layout into popupImplView; onCreate binds the matching binding class,
     * so isTitleScroll must not change between inflation and onCreate.
     */
    override fun getImplLayoutId(): Int =if (isTitleScroll){
        R.layout.base_update_dialog_msg
    }else{
        R.layout.base_dialog_msg
    }

    /**
     * super.onCreate runs first so popupImplView is inflated and ready to bind.
     */
    override fun onCreate() {
        super.onCreate()

        if (isTitleScroll){
            // The non-null assertion throws if the inflated view is not a data-binding layout of
            // this type.
            val binding = DataBindingUtil.bind<BaseUpdateDialogMsgBinding>(popupImplView)!!
            binding.run {
                container.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

                // Selection is kept in View.isSelected and flipped on every click; nothing reads
                // it until the positive button is pressed.
                cbReminder.apply {
                    reminderGroup.isVisible = reminderListener != null
                    isSelected = isReminder

                    setOnClickListener { this.isSelected = !this.isSelected }
                }
                tvTitle.run {
                    text = title
                    setTextColor(titleColor)
                    setTextAppearance(titleTextAppearance)
                    // Visibility is set after text and style, so an empty title is still styled
                    // but hidden.
                    isVisible = (!title.isNullOrEmpty())
                }

                ivClose.run {
                    // Every branch of this click handler runs closeIconClickListener before the
                    // shared auto-dismiss check.
                    visible(this, visibleCloseIcon)
                    setOnClickListener {
                        closeIconClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) {
                            dismiss()
                        }
                    }
                }

                // Message padding depends on the title and reminder visibility already set above,
                // so those blocks must run first.
                tvMsg.run {
                    if (message.isNullOrEmpty()) {
                        isGone = true
                    } else {
                        isVisible = true
                        setTextColor(messageColor)
                        gravity = messageGravity
                        // Top padding is 8dp under a visible title and 24dp without one; bottom
                        // padding is 16dp when cbReminder is visible, else 0. With title and
                        // message both set, the title also gets 16/24/16/0.
                        setPadding(getDp(16), if (tvTitle.isVisible) getDp(8) else getDp(24),
                            getDp(16), if (cbReminder.isVisible) getDp(16) else 0)
                        // The title padding is overridden only when a message is shown; with no
                        // message the title keeps the layout's padding.
                        if (tvTitle.isVisible) {
                            tvTitle.setPadding(getDp(16), getDp(24), getDp(16), getDp(0))
                        }
                        // Without LinkMovementMethod, ClickableSpan objects in the message would
                        // draw but not react to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        text = message
                    }
                }
                tvSubTitle.run {
                    // Text is assigned even when hidden, so a null subMsg clears any layout
                    // placeholder.
                    visible(this, subMsg.isNullOrEmpty().not())
                    text = subMsg
                }

                btnPositive.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The cast throws ClassCastException if the button's parent does not give
                        // it MarginLayoutParams.
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    isVisible = (!positiveButtonText.isNullOrEmpty())
                    text = positiveButtonText
                    setTextAppearance(positiveButtonTextAppearance)
                    setTextColor(positiveButtonTextColor ?: 0)
                    // Click order is fixed: the reminder callback gets the current selection, then
                    // the caller's listener, then the optional dismiss. Fields are read at click
                    // time.
                    setOnClickListener {
                        reminderListener?.invoke(cbReminder.isSelected)
                        positiveButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = positiveButtonBackgroundDrawable
                }
                // The neutral handler does not report the reminder state; only the positive button
                // does.
                btnNeutral.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    isVisible = (!neutralButtonText.isNullOrEmpty())
                    text = neutralButtonText
                    setTextColor(neutralButtonTextColor ?: 0)
                    setOnClickListener {
                        neutralButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = neutralButtonBackgroundDrawable
                }
                btnNegative.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    // Equivalent to the visibility rule of the other buttons, written as isGone,
                    // so null or empty text hides the negative button.
                    isGone = (negativeButtonText.isNullOrEmpty())
                    text = negativeButtonText
                    setTextColor(negativeButtonTextColor ?: 0)
                    setOnClickListener {
                        negativeButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = negativeButtonBackgroundDrawable
                }
                ivHead.run {
                    visible(this, topImg != null)
                    topImgScaleType?.let { scaleType = it }

                    // clone, setDimensionRatio and applyTo rewrite the container's constraints;
                    // clone(ConstraintLayout) requires the container to be a ConstraintLayout.
                    if (topImgRatio !=null){
                        //更新约束条件
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(container)
                        constraintSet.setDimensionRatio(R.id.iv_head, topImgRatio)
                        constraintSet.applyTo(container)
                    }
                    topImg?.let {
                        // Rounds the loaded image's corners with a 4dp radius converted to pixels.
                        load(it) {
                            transform(RoundCornerTransform(getDp(4).toFloat(), getDp(4).toFloat()))
                        }
                    }

                }

                // The posted call runs after the current layout pass so sizes are known; the
                // one-shot global layout listener covers a later layout and removes itself so it
                // does not run on every pass.
                sv.post {
                    updateGradientVisibility(sv,viewGradient)
                }
                sv.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            updateGradientVisibility(sv,viewGradient)
                            sv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                //添加滚动监听
                sv.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val child = (view as ScrollView).getChildAt(0)
                    // The gradient shows while the child's bottom lies below the visible window.
                    // Example: child.bottom 1200, height 800, scrollY 300 gives 100, so it shows;
                    // at scrollY 400 the difference is 0 and it hides.
                    if (child != null) {
                        val diff = child.bottom - (view.height + scrollY)
                        viewGradient.isVisible = diff > 0
                    }
                })
            }
        }else{
            // Same sequence as the scrolling-title branch, applied to the views of base_dialog_msg
            // through BaseDialogMsgBinding.
            val binding = DataBindingUtil.bind<BaseDialogMsgBinding>(popupImplView)!!
            binding.run {
                container.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

                cbReminder.apply {
                    // Shows or hides the group, not the checkbox itself.
                    reminderGroup.isVisible = reminderListener != null
                    isSelected = isReminder

                    setOnClickListener { this.isSelected = !this.isSelected }
                }
                tvTitle.run {
                    text = title
                    setTextColor(titleColor)
                    setTextAppearance(titleTextAppearance)
                    isVisible = (!title.isNullOrEmpty())
                }

                ivClose.run {
                    visible(this, visibleCloseIcon)
                    setOnClickListener {
                        closeIconClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) {
                            dismiss()
                        }
                    }
                }

                tvMsg.run {
                    if (message.isNullOrEmpty()) {
                        isGone = true
                    } else {
                        isVisible = true
                        setTextColor(messageColor)
                        gravity = messageGravity
                        // Same 8dp-or-24dp top rule as the other branch; for example, no title and
                        // a visible reminder gives padding 16/24/16/16dp.
                        setPadding(getDp(16), if (tvTitle.isVisible) getDp(8) else getDp(24),
                            getDp(16), if (cbReminder.isVisible) getDp(16) else 0)
                        if (tvTitle.isVisible) {
                            tvTitle.setPadding(getDp(16), getDp(24), getDp(16), getDp(0))
                        }
                        movementMethod = LinkMovementMethod.getInstance()
                        text = message
                    }
                }
                tvSubTitle.run {
                    visible(this, subMsg.isNullOrEmpty().not())
                    text = subMsg
                }

                btnPositive.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    isVisible = (!positiveButtonText.isNullOrEmpty())
                    text = positiveButtonText
                    setTextAppearance(positiveButtonTextAppearance)
                    setTextColor(positiveButtonTextColor ?: 0)
                    setOnClickListener {
                        // The selection sent here is the one toggled by the checkbox click handler
                        // above, starting from isReminder.
                        reminderListener?.invoke(cbReminder.isSelected)
                        positiveButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = positiveButtonBackgroundDrawable
                }
                btnNeutral.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    // Hidden when neutralButtonText is null or empty, even if a listener was set.
                    isVisible = (!neutralButtonText.isNullOrEmpty())
                    text = neutralButtonText
                    setTextColor(neutralButtonTextColor ?: 0)
                    setOnClickListener {
                        neutralButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = neutralButtonBackgroundDrawable
                }
                btnNegative.run {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(buttonLeftMargin, buttonTopMargin, buttonRightMargin, buttonBottomMargin)
                    }
                    // A negative listener without text is never reachable, because the button
                    // stays gone.
                    isGone = (negativeButtonText.isNullOrEmpty())
                    text = negativeButtonText
                    setTextColor(negativeButtonTextColor ?: 0)
                    setOnClickListener {
                        negativeButtonClickListener?.onClick(it)
                        if (buttonClickAutoDismiss) dismiss()
                    }
                    background = negativeButtonBackgroundDrawable
                }
                ivHead.run {
                    visible(this, topImg != null)
                    topImgScaleType?.let { scaleType = it }

                    // The ratio is applied once at creation; changing topImgRatio afterwards has
                    // no effect on the shown dialog.
                    if (topImgRatio !=null){
                        //更新约束条件
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(container)
                        constraintSet.setDimensionRatio(R.id.iv_head, topImgRatio)
                        constraintSet.applyTo(container)
                    }
                    topImg?.let {
                        load(it) {
                            transform(RoundCornerTransform(getDp(4).toFloat(), getDp(4).toFloat()))
                        }
                    }

                }
                // Sets the first gradient state before any scrolling has happened.
                sv.post {
                    updateGradientVisibility(sv,viewGradient)
                }
                sv.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                updateGradientVisibility(sv,viewGradient)
                                // Removing the listener inside its own callback makes this check
                                // run only for the first global layout.
                                sv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                //添加滚动监听
                sv.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val child = (view as ScrollView).getChildAt(0)
                    // Guards against a scroll view without children, where there is nothing to
                    // measure.
                    if (child != null) {
                        val diff = child.bottom - (view.height + scrollY)
                        viewGradient.isVisible = diff > 0
                    }
                })
            }
        }
    }
    /**
     * Ignores the scroll offset and compares only the first child's measured height with the
     * scroll view's height, so it suits the initial, unscrolled state. For example, child 900px in
     * a 600px view shows the gradient; 500px hides it, and no child hides it.
     */
    fun updateGradientVisibility(view: ScrollView, viewGradient: View) {
        view.getChildAt(0)?.let {
            if (it.measuredHeight > view.height) {
                viewGradient.isVisible = true
            } else {
                viewGradient.isGone = true
            }
        } ?: kotlin.run {
            viewGradient.isGone = true
        }
    }

}
