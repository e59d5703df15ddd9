/*
 * Shows the launcher logo animation full-screen and then routes to the home page. onCreate hides
 * the navigation bar and defers loadLogo to a decor-view post. The load result decides how long
 * toMainRunnable waits on the decor view. toMain navigates only once, guarded by isLeaving, and
 * closes this activity only when the route arrives. onDestroy stops the GIF and drops any pending
 * runnable, so nothing fires on a destroyed window.
 */
package com.bravobex.app.ui

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bravobex.app.R
import com.bravobex.app.databinding.ActivitySplashBinding
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ImageUtil
import com.bravobex.base.utils.blankj.BarUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import kotlin.math.max

@Deprecated("use SplashPopupView")
class SplashActivity : BaseActionBarActivity<ActivitySplashBinding>() {
    /**
     * Set once navigation begins, so later runnable posts or direct gotoNextPage calls do nothing.
     */
    private var isLeaving = false
    /**
     * Kept as a single instance so removeCallbacks cancels exactly what
     * postDelayGotoNextPageRunnable scheduled.
     */
    private val toMainRunnable = Runnable { gotoNextPage() }
    override var isStatusBarDarkFont: Boolean = true

    override fun initTitle() = ""

    override fun getLayoutResId() = R.layout.activity_splash

    override fun initView() {
        rootBinding.defaultActionBar.apply {
            setTitleVisible(false)
            setStatusBarVisible(false)
        }
    }

    override fun registerLiveData() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        // Posting defers the logo load to a later main-thread pass, after onCreate has returned.
        window.decorView.post {
            loadLogo()
        }
    }

    override fun onResume() {
        super.onResume()
        // 检查当前 Activity 是否为任务的根 Activity，并且是否是用户从桌面启动的应用
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            // 如果是从桌面进入的 SplashActivity，立即结束
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding.ivLogo.drawable as? GifDrawable)?.stop()
        removeGotoNextPageRunnable()
    }



    private fun loadLogo() {
        val gifImg = R.drawable.gif_launcher_logo
        ImageUtil.loadGif(gifImg, binding.ivLogo, object : ImageUtil.GifLoadListener {
            override fun loadFailure() {
                LogUtils.d("lldd gif loadFailure")
                // On failure the resource is set directly, and the page still advances after a
                // fixed 3000 ms.
                binding.ivLogo.setImageResource(R.drawable.gif_launcher_logo)
                postDelayGotoNextPageRunnable(3000)
            }

            override fun loadSuccess(drawable: GifDrawable?, duration: Long) {
                // A non-positive duration gives no usable play length, so it gets the same 3000 ms
                // wait as a still image.
                if (duration <= 0) {
                    LogUtils.d("lldd png " + "loadSuccess duration: $duration")
                    postDelayGotoNextPageRunnable(3000)
                    return
                }
                // For example, a 2000 ms GIF posts navigation at 1700 ms, while a 200 ms GIF gives
                // max(0, -100) = 0 and navigates on the next pass.
                LogUtils.d("lldd gif " + "loadSuccess duration: $duration")
                // 在 gif 播放结束前 300 毫秒跳转
                postDelayGotoNextPageRunnable(max(0, duration - 300))
            }

            override fun playComplete() {
                LogUtils.d("lldd gif playComplete")
            }
        })
    }

    fun isAttachActivityAlive(): Boolean {
        return !isDestroyed
    }

    fun postDelayGotoNextPageRunnable(delay: Long) {
        // Removing first keeps at most one pending navigation, so a later call replaces the
        // earlier delay instead of adding a second.
        window.decorView.removeCallbacks(toMainRunnable)
        window.decorView.postDelayed(toMainRunnable, delay)
    }

    fun removeGotoNextPageRunnable() {
        window.decorView.removeCallbacks(toMainRunnable)
    }

     fun gotoNextPage() {
        toMain()
    }

    private fun toMain() {
        // Returns early if the activity is destroyed or navigation has already started, so
        // repeated triggers never open home twice.
        if (!isAttachActivityAlive() || isLeaving) {
            return
        }
        isLeaving = true
        window.decorView.removeCallbacks(toMainRunnable)
        val enterAnim = R.anim.splash_activity_open_enter
        val exitAnim = R.anim.splash_activity_close_exit
        // finish waits for onArrival, so the splash stays up until the route reaches its target.
        // postHandle copies the extras of the intent that started this activity into the outgoing
        // navigation with putAll.
        ARouterUtils.toNavigation("/home/main", enterAnim = enterAnim, exitAnim = exitAnim, callback = object : NavigationCallback() {
            override fun onArrival(postcard: Navigator) {
                finish()
            }
        }, fillParamsAction = {
            intent.extras?.also { inputExtra ->
                putAll(inputExtra)
            }
        })
    }

}
