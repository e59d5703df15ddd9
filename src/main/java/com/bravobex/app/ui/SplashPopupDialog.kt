/*
 * Lays a full-screen, non-cancelable splash dialog over a host activity, plays the launcher logo
 * once, then dismisses itself and calls back. show sets the host and the callback before showing.
 * onCreate loads the logo through Glide, and onStart stretches the window and adds a
 * background-coloured cover view to the host's decor view. Every load outcome schedules
 * toMainRunnable on the logo view. toMain tears down only on its first run: it removes the cover,
 * resets the host window background and invokes dismissCallback.
 */
package com.bravobex.app.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravobex.app.R
import com.bravobex.base.extension.getColorValue
import com.bravobex.base.extension.immersive
import com.bravobex.base.ui.dialog.TrackableDialog
import com.bravobex.base.utils.blankj.LogUtils

class SplashPopupDialog(context: Context) : TrackableDialog(context, R.style.SplashPopupDialog) {
    /**
     * Must be set before the dialog shows, because decorView, bgView and the liveness check all
     * read it; show sets it.
     */
    var attachActivity: FragmentActivity? = null
    var dismissCallback: (() -> Unit)? = null
    private var isLeaving = false
    private var logoImageView: AppCompatImageView? = null
    private var animStartTimestamp = -1L
    private val toMainRunnable = Runnable {
        toMain()
    }
    /**
     * Resolved lazily on first access in onStart, so the decor view captured then is kept even if
     * attachActivity changes later; it is null when no host is set.
     */
    val decorView: ViewGroup? by lazy {
        attachActivity?.window?.decorView as? ViewGroup
    }

    val bgColor: Int by lazy {
        getColorValue(R.color.color_splash_bg)
    }

    /**
     * Built once, so the same instance that onStart adds is the one toMain removes.
     */
    val bgView: View by lazy {
        View(attachActivity).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setBackgroundColor(bgColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_popup_view)
        logoImageView = findViewById(R.id.iv_logo)
        loadLogo()
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            // Copies the current attributes, then sets both dimensions to match parent, so the
            // dialog covers the whole screen instead of the theme's default size.
            val params = WindowManager.LayoutParams()
            params.copyFrom(getWindow()?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(bgColor))
        }
        // Appending the cover to the host's decor view hides the host content under the same
        // colour while the dialog is up.
        decorView?.addView(bgView)
    }

    fun toMain() {
        // Several posts can reach here (timeout, animation end, the MAX_TIME fallback), so the
        // teardown runs only once, and never against a destroyed host.
        if (!isAttachActivityAlive() || isLeaving) {
            return
        }
        isLeaving = true
        dismiss()
        // Clears any remaining posts on the logo view, such as the MAX_TIME fallback still pending
        // after the GIF ended.
        logoImageView?.removeCallbacks(toMainRunnable)
        logoImageView?.visibility = View.INVISIBLE
        decorView?.removeView(bgView)
        // Once the cover is removed, the host window switches to the grey container colour.
        attachActivity?.window?.setBackgroundDrawable(ColorDrawable(getColorValue(R.color.color_bg_grey_container)))
        dismissCallback?.invoke()
    }

    fun isAttachActivityAlive(): Boolean {
        // No host counts as not alive, so loadLogo and toMain do nothing without one.
        val activity = attachActivity ?: return false
        return !activity.isDestroyed
    }

    fun loadLogo() {
        logoImageView?.also {
            // Because also is inline, this return leaves loadLogo itself.
            if (!isAttachActivityAlive()) {
                return
            }
            attachActivity?.also { activity ->
                Glide.with(activity).asDrawable().load(R.drawable.gif_launcher_logo).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtils.e("lldd splash gif load failed: ${e?.message}")
                        // A failed load still advances after TIME_OUT, 3000 ms.
                        it.postDelayed(toMainRunnable, TIME_OUT)
                        if (!isAttachActivityAlive()) {
                            return false
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 兜底：最长 MAX_TIME 后跳转
                        it.postDelayed(toMainRunnable, MAX_TIME)
                        if (!isAttachActivityAlive()) {
                            return false
                        }
                        if (resource is GifDrawable) {
                            LogUtils.d("lldd splash gif load success")
                            // A loop count of 1 makes the GIF play once so that onAnimationEnd
                            // fires. That end callback posts with no delay, so a 2000 ms GIF
                            // leaves at about 2000 ms, well before the 5000 ms fallback.
                            resource.setLoopCount(1)
                            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    it.postDelayed(toMainRunnable, 0)
                                    super.onAnimationEnd(drawable)
                                }
                            })
                            resource.start()
                        } else {
                            LogUtils.d("lldd splash png load success")
                            // A still image waits TIME_OUT, 3000 ms, which is also earlier than
                            // the MAX_TIME fallback.
                            it.postDelayed(toMainRunnable, TIME_OUT)
                        }
                        // Returning false lets Glide continue and hand the resource to the image
                        // view through into.
                        return false
                    }
                }).into(it)
            }
        }
    }

    companion object {
        const val TIME_OUT = 3000L
        const val MAX_TIME = 5000L

        fun show(attachActivity: FragmentActivity, dismissCallback: () -> Unit) {
            // Sets up immersive mode on the host before the dialog is created.
            attachActivity.immersive(0, 0, false, false, false)
            val d = SplashPopupDialog(attachActivity)
            // Not cancelable, so the dialog only closes through toMain, which is the only place
            // that calls dismissCallback.
            d.setCancelable(false)
            d.attachActivity = attachActivity
            d.dismissCallback = dismissCallback
            d.show()
        }
    }
}
