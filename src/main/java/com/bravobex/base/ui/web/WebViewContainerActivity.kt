/*
 * Hosts a single routed fragment, by default the web view, inside R.id.frame_layout and hands it
 * the page settings. initView fills any still-unset URL, title and route from the overridable init
 * methods. It lays the settings over the map from initWebFragmentParam, builds the fragment
 * through TheRouter, and adds it. Subclasses customise the page by overriding the init methods or
 * by setting the JvmField fields before initView reads them. Back presses reach the fragment
 * first.
 */
package com.bravobex.base.ui.web

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.bravobex.base.R
import com.bravobex.base.impl.OnBackPressedListener
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.activity.BaseActionBarActivity
import com.bravobex.base.ui.web.bean.CloseItem
import com.bravobex.base.utils.ARouterUtils
import com.therouter.TheRouter
import com.therouter.router.Autowired

open class WebViewContainerActivity: BaseActionBarActivity<ViewDataBinding>() {

    @Autowired(name = "page")
    lateinit var webUrl: String
    @Autowired(name = "title")
    lateinit var webTitle: String
    lateinit var fragmentRouterUrl: String
    var mFragment: Fragment? = null

    @JvmField var webFullScreen: Boolean? = false
    /**
     * Copies webFullScreen's value at construction, which is false, so later changes to
     * webFullScreen do not carry over.
     */
    @JvmField var webShowTitleBottomLine: Boolean? = webFullScreen
    /**
     * Evaluated once when the activity is created, so a theme switch afterwards does not update
     * it.
     */
    @JvmField var webStatusBarIsWhite: Boolean? = ThemeModeSingleton.isDarkMode()
    @JvmField var webScreenOrientation: String? = null
    @JvmField var webIsShowShare: Boolean? = null
    @JvmField var webCloseItem: CloseItem? = null
    @JvmField var isNeedUserAgent: Boolean? = true

    override fun getLayoutResId(): Int {
        return R.layout.base_container_layout
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        // A value assigned earlier, for example by a subclass, is kept. Only unset properties fall
        // back to the init methods.
        if (!this::webUrl.isInitialized) {
            webUrl = initWebUrl()
        }
        if (!this::webTitle.isInitialized) {
            // initTitle returns an empty string here, so the title stays empty unless a subclass
            // overrides it.
            webTitle = initTitle()
        }
        if (!this::fragmentRouterUrl.isInitialized) {
            fragmentRouterUrl = initWebFragmentRouterUrl()
        }
        // Extra fragment params first, then the web page settings on top
        val args = with(ARouterUtils) {
            initWebFragmentParam()
                .params("page", webUrl)
                .params("title", webTitle)
                .params("fullScreen", webFullScreen)
                .params("showTitleBottomLine", webShowTitleBottomLine)
                .params("statusBarIsWhite", webStatusBarIsWhite)
                .params("screenOrientation", webScreenOrientation)
                .params("isShowShare", webIsShowShare)
                .params("closeItem", webCloseItem)
                .params("isNeedUserAgent", isNeedUserAgent)
        }

        // fillParams gets an empty block. The arguments are applied to the navigator by
        // parseRouteParams on the next line.
        val navigator = TheRouter.build(fragmentRouterUrl).fillParams { }
        ARouterUtils.parseRouteParams(args, navigator)
        mFragment = navigator.createFragment()
        supportFragmentManager.beginTransaction()
            .add(
                R.id.frame_layout,
                mFragment!!
            )
            .show(mFragment!!)
            .commit()

    }

    override fun registerLiveData() {
    }

    override fun onBackPressed() {
        if (mFragment is OnBackPressedListener) {
            // If the fragment returns true, it has consumed the press and the activity stays open.
            if ((mFragment as OnBackPressedListener).onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun autoPaddingBottomWhenKeyboardPop(): Boolean {
        return true
    }

    open fun initWebFragmentRouterUrl(): String {
        // Default route for the web fragment. Subclasses override it to host a different fragment.
        return "/webview/fragment"
    }

    open fun initWebUrl(): String {
        return ""
    }


    open fun initWebFragmentParam(): HashMap<String, String> {
        return hashMapOf()
    }
}
