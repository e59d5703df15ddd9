/*
 * Shows a full-screen splash popup over the activity before the home page appears, while a plain
 * background view covers the window until the popup leaves. The companion show builds the popup
 * with no back-press, outside-touch or drag dismissal and no animation, and runs the caller's
 * callback just before dismissal. Once created, the popup loads an animated logo with Glide, then
 * schedules toMain either when a single GIF loop ends or after TIME_OUT. toMain is the only exit;
 * the isLeaving flag makes it run once even if both the timeout and the animation end fire.
 */
package com.bravobex.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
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
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.IOException

/**
 * app启动后，首页显示前的全屏弹窗
 */
@Deprecated("不再使用")
@SuppressLint("ViewConstructor")
class SplashPopupView(val attachActivity: FragmentActivity) :
    FullScreenPopupView(attachActivity) {

    /**
     * Set by toMain so that later posts of toMainRunnable, from the timeout or the animation end,
     * do nothing.
     */
    private var isLeaving = false
    private var animStartTimestamp = -1L

    private val toMainRunnable = Runnable {
        toMain()
    }

    /**
     * Evaluated on first use in init, so attachActivity must already have a window with a decor
     * view when the popup is constructed.
     */
    val decorView: ViewGroup by lazy { attachActivity.window.decorView as ViewGroup }

    /**
     * Full-size view in the splash colour, stacked on the decor view so the activity content stays
     * hidden until toMain removes it.
     */
    val bgView: View by lazy {
        View(context).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setBackgroundColor(ResourceUtils.getColor(com.bravobex.app.R.color.color_splash_bg))
        }
    }

    init {
        decorView.addView(bgView)
    }

    override fun getImplLayoutId() = com.bravobex.app.R.layout.splash_popup_view

    override fun onCreate() {
        super.onCreate()
        // The logo view must exist before loadLogo looks it up, so loading waits until after
        // super.onCreate.
        loadLogo()
    }

    fun loadLogo() {
        val logoView = findViewById<AppCompatImageView>(com.bravobex.app.R.id.iv_logo)
        // Skips the load when the activity is already gone, since Glide.with on a destroyed
        // activity cannot start a request.
        if (attachActivity.isDestroyed) return
        Glide.with(attachActivity).asDrawable().load(com.bravobex.app.R.drawable.gif_launcher_logo)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.e("lldd splash gif load failed: ${e?.message}")
                    if (attachActivity.isDestroyed) return false
                    // When loading fails, the splash still leaves after TIME_OUT (3000 ms).
                    // Returning false lets Glide finish its usual failure handling for the target.
                    logoView.postDelayed(toMainRunnable, TIME_OUT)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.e("lldd splash gif load success")
                    if (attachActivity.isDestroyed) return false
                    if (resource is GifDrawable) {
                        // Plays the GIF once, so onAnimationEnd fires after one pass instead of
                        // never.
                        resource.setLoopCount(1)
                        resource.start()
                        resource.registerAnimationCallback(object :
                            Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                logoView.postDelayed(toMainRunnable, 0)
                                super.onAnimationEnd(drawable)
                            }
                        })
                    } else {
                        // A non-GIF result has no end callback, so the fixed 3000 ms delay decides
                        // when to leave.
                        logoView.postDelayed(toMainRunnable, TIME_OUT)
                    }
                    return false
                }
            }).into(logoView)
    }

    /**
     * Returns true only when the first three bytes of the raw resource match "gif" in any case. It
     * returns false when the stream is empty or reading throws IOException.
     */
    fun isGifDrawable(context: Context, resId: Int): Boolean {
        try {
            val header = ByteArray(3)
            val len = context.resources.openRawResource(resId).use { `is` ->
                `is`.read(header, 0, header.size)
            }
            if (len != -1) {
                return String(header, 0, 3).equals("gif", ignoreCase = true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    fun toMain() {
        if (attachActivity.isDestroyed) return
        if (isLeaving) return
        isLeaving = true
        // Uncovers the activity and gives its window a white background before the popup is
        // dismissed.
        decorView.removeView(bgView)
        activity.window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        removeCallbacks(toMainRunnable)
        dismiss()
    }

    companion object {
        const val TIME_OUT = 3000L

        /**
         * The popup is destroyed on dismiss, so each call builds a new SplashPopupView.
         */
        fun show(attachActivity: FragmentActivity, dismissCallback: () -> Unit) {
            val splashView = SplashPopupView(attachActivity)
            XPopupUtils.builder(attachActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).isViewMode(false)
                .enableDrag(false)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .navigationBarColor(ResourceUtils.getColor(com.bravobex.app.R.color.color_splash_bg))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(view: BasePopupView?) {
                        super.beforeDismiss(view)
                        // Runs the caller's callback before the popup finishes dismissing, not
                        // after.
                        dismissCallback()
                    }

                    override fun onBackPressed(view: BasePopupView?): Boolean {
                        return false
                    }
                })
                .asCustom(splashView).show()
        }
    }

}
