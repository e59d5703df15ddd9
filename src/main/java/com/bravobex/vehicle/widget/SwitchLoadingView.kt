/*
 * Image view that shows a switch as an open or closed drawable, or as a Lottie loading animation
 * while a remote command runs. open sets the final look and stops the animation; loading starts
 * the animation and leaves isOpen untouched. If the context owns a lifecycle, the view observes it
 * and ends the animation on destroy.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bravobex.base.ui.widget.LottieImageView
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R

/**
 * 远程开关Loading动画
 *
 */
class SwitchLoadingView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieImageView(context, attr, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Setting these flags from outside does not change the image; only open and loading do.
     */
    var isOpen = false
    var isLoading = false


    /**
     * Both drawables are loaded once at construction and may be null.
     */
    private var openDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.res_switch_mid_on)
    private var closeDrawable: Drawable? = ResourceUtils.getDrawable(R.drawable.res_switch_mid_off)

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        // The view starts in the closed, not-loading look.
        open(false)
    }

    fun open(isOpen: Boolean = true) {
        this.isLoading = false
        this.isOpen = isOpen
        endLottieAnimation()
        setImageDrawable(if (isOpen) openDrawable else closeDrawable)
    }

    fun loading() {
        isLoading = true
        lottieRawResId = R.raw.base_lottie_remote_switch_cmd_opening
        setup()
        playLottieAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        endLottieAnimation()
    }

}
