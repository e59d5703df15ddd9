/*
 * Shows a Lottie animation as an image view's drawable and ties its playback to the view's
 * lifecycle and visibility. XML attributes or the setters store the resource, cache key, repeat
 * settings and listener. setup() turns these into a LottieDrawable and installs it, so setter
 * changes only take effect on the next setup(). Attaching plays when both autoPlay and
 * attachedPlay are true, showing the view plays, and hiding or detaching ends the animation.
 * attachedPlay is the shared flag: every endLottieAnimation call writes it, and that decides
 * whether the next attach starts playback again.
 */
package com.bravobex.base.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import com.airbnb.lottie.LottieDrawable
import com.bravobex.base.R
import com.bravobex.base.utils.LottieUtils
import kotlin.jvm.JvmOverloads

open class LottieImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    /**
     * Null until setup() succeeds. Every playback call goes through it with ?. and does nothing
     * before then.
     */
    var lottieDrawable: LottieDrawable? = null
        private set
    private var repeatCount = LottieDrawable.INFINITE
    private var repeatMode = LottieDrawable.RESTART
    private var reverse: Boolean = false
    @RawRes
    private var animRawResId: Int = 0
    private var cacheKey: String? = null
    private var autoPlay = true
    private var attachedPlay = true
    private var animaListener: Animator.AnimatorListener? = null

    /**
     * The attribute defaults match the field defaults: endless repeat, restart mode, no reverse
     * and autoplay on.
     */
    init {
        if (null != attrs) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.LottieImageView, defStyle, 0)
            animRawResId = ta.getResourceId(R.styleable.LottieImageView_liv_lottie_anim, 0)
            cacheKey = ta.getString(R.styleable.LottieImageView_liv_cache_key)
            repeatCount =
                ta.getInteger(R.styleable.LottieImageView_liv_repeat_count, LottieDrawable.INFINITE)
            repeatMode =
                ta.getInteger(R.styleable.LottieImageView_liv_repeat_mode, LottieDrawable.RESTART)
            reverse = ta.getBoolean(R.styleable.LottieImageView_liv_reverse, false)
            autoPlay = ta.getBoolean(R.styleable.LottieImageView_liv_auto_play, true)
            ta.recycle()
        }
        // setup() throws when no resource id was given, and runCatching swallows that here. A view
        // inflated without liv_lottie_anim is therefore created with no drawable and can still be
        // set up later.
        runCatching {
            setup()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        runCatching {
            if (autoPlay && attachedPlay) {
                playLottieAnimation()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runCatching {
            // Passes the current flag back, so detaching ends playback without changing whether
            // the next attach replays.
            endLottieAnimation(attachedPlay)
        }
    }

    /**
     * Builds a fresh drawable from the stored fields on each call and replaces the previous one.
     */
    fun setup() {
        if (animRawResId == 0) {
            throw RuntimeException("animRawResId is 0")
        }
        lottieDrawable =
            LottieUtils.lottieDrawable(
                animRawResId,
                cacheKey,
                repeatCount,
                repeatMode,
                reverse,
                animaListener
            )
        setImageDrawable(lottieDrawable)
    }

    /**
     * VISIBLE plays. INVISIBLE and GONE end playback through the default false argument, which
     * clears attachedPlay, so a later reattach will not autoplay until endLottieAnimation(true) is
     * called.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            View.VISIBLE -> {
                playLottieAnimation()
            }

            View.INVISIBLE, View.GONE -> {
                endLottieAnimation()
            }

            else -> {}
        }

    }

    var lottieRawResId: Int
        get() = animRawResId
        set(value) {
            animRawResId = value
        }

    fun setLottieCacheKey(cacheKey: String) {
        this.cacheKey = cacheKey
    }

    fun setRepeatCount(repeatCount: Int) {
        this.repeatCount = repeatCount
    }

    fun setRepeatMode(repeatMode: Int) {
        this.repeatMode = repeatMode
    }

    fun setReverse(reverse: Boolean) {
        this.reverse = reverse
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setAnimaListener(animaListener: Animator.AnimatorListener?) {
        this.animaListener = animaListener
    }

    fun playLottieAnimation() {
        lottieDrawable?.playAnimation()
    }

    /**
     * Unlike the XML defaults, repeatCount defaults to 0 here, so the animation plays once.
     */
    fun playLottieAnimation(
        @RawRes animRawResId: Int,
        cacheKey: String? = null,
        repeatCount: Int = 0,
        repeatMode: Int = LottieDrawable.RESTART,
        reverse: Boolean = false,
        listener: Animator.AnimatorListener? = null
    ) {
        lottieRawResId = animRawResId
        // A missing cache key falls back to the resource id as text, so id 42 gives the key "42".
        setLottieCacheKey(cacheKey ?: animRawResId.toString())
        this.repeatCount = repeatCount
        this.repeatMode = repeatMode
        this.reverse = reverse
        this.animaListener = listener
        setup()
        lottieDrawable?.playAnimation()
    }

    /**
     * Stores the flag before ending so that onAttachedToWindow sees it. Only a true argument
     * re-enables playback on attach.
     */
    fun endLottieAnimation(attachedPlay: Boolean = false) {
        this.attachedPlay = attachedPlay
        lottieDrawable?.endAnimation()
    }

    /**
     * Jumps the drawable to a frame position and is ignored while no drawable exists.
     */
    fun setLottieProgress(progress: Float) {
        lottieDrawable?.also {
            it.progress = progress
        }
    }
}
