/*
 * Base for app activities that sets a fixed startup order and shared window setup. onCreate
 * injects router arguments; then, unless init() returns false, it sets the layout from
 * getLayoutResId and binds a UiStatusController to the whole page or to a chosen view.
 * onPostCreate then calls initView and registerLiveData. Each onResume reapplies immersive status
 * and navigation bar styling unless a TrackableDialog is showing. getResources returns a
 * display-adjusted Resources that is built once.
 */
package com.bravobex.base.ui.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fengchen.uistatus.UiStatusController
import com.fengchen.uistatus.annotation.UiStatus
import com.bravobex.base.extension.immersive
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.dialog.TrackableDialog
import com.bravobex.base.utils.DisplayUtil
import com.bravobex.base.utils.LanguageUtil
import com.therouter.TheRouter

abstract class BaseActivity : AppCompatActivity(), OnLazyClickListener {

    companion object {
        /**
         * 使用setContentView直接加载的布局
         * 不加入status影响视图
         */
        const val BIND_WHOLE_PAGE_FLAG = -1
    }

    var resourcesNoScale: Resources? = null
    lateinit var thisActivity: BaseActivity
    var statusManager: UiStatusController = UiStatusController.get()

    /**
     * Read once at construction, so a theme change affects only activities created afterwards.
     */
    open var isStatusBarDarkFont: Boolean = !ThemeModeSingleton.isDarkMode()
    open var isNavBarDarkFont: Boolean = !ThemeModeSingleton.isDarkMode()
    open var isDealBarHeight: Boolean = true
    override fun attachBaseContext(context: Context) {
        // Wraps the base context with the language setting so all resources of this activity
        // resolve in that locale.
        super.attachBaseContext(LanguageUtil.updateLanguageNative(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thisActivity = this
        // Excludes the whole window and its descendants from autofill.
        window?.decorView?.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        TheRouter.inject(this)
        // A false init() skips layout and status binding here and skips initView and
        // registerLiveData in onPostCreate, so the subclass must set up its own content.
        if (!init()) return
        initBaseView()
        bindStatusView()
    }

    open fun initBaseView() {
        setContentView(getLayoutResId())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // init() is called again here, so it must return the same answer as it did in onCreate.
        if (!init()) return
        initView()
        registerLiveData()
    }

    /**
     * 加载对应的布局资源
     */
    abstract fun getLayoutResId(): Int

    /**
     * 此方法将会在setContentView之前调用，用来实现不需要进行initView（）、rigisterLiveData（）的页面
     */
    open fun init(): Boolean {
        return true
    }

    abstract fun initView()
    abstract fun registerLiveData()
    open fun initCustomerStatus() {

    }


    override fun onClick(v: View?) {
        super<OnLazyClickListener>.onClick(v)
    }

    override fun onLazyClick(v: View) {
    }

    override fun getResources(): Resources {
        // Built on the first call and reused afterwards, so every later lookup gets the same
        // adjusted instance.
        if (resourcesNoScale == null) {
            resourcesNoScale = DisplayUtil.newResources(super.getResources())
        }
        return resourcesNoScale!!
    }

    override fun onResume() {
        super.onResume()
        initStatusBar()
    }

    open fun initStatusBar(){
        // thisActivity is set in onCreate, which always runs before onResume; styling is skipped
        // while a TrackableDialog is showing on this activity.
        if (TrackableDialog.isShowingOn(thisActivity)){
            return
        }
        immersive(
            isStatusBarDarkFont = isStatusBarDarkFont,
            isNavBarDarkFont = isNavBarDarkFont,
            isDealBarHeight = isDealBarHeight,
            topView = edgeView()
        )
    }

    open fun edgeView(): View? = null

    /**
     * 整个布局的id
     */
    open fun statusBindId() = BIND_WHOLE_PAGE_FLAG

    open fun bindStatusView() {
        // BIND_WHOLE_PAGE_FLAG binds the controller to the activity itself; any other value must
        // be a view id that exists in the layout already set.
        if (statusBindId() == BIND_WHOLE_PAGE_FLAG) {
            statusManager.bind(this)
        } else {
            statusManager.bind(findViewById(statusBindId()))
        }
        statusManager.setAutoLoadingWithRetry(false)
        statusManager.changeUiStatus(UiStatus.CONTENT)
        // Runs last, so subclass customisations apply to the controller after it is bound and its
        // initial status is set.
        initCustomerStatus()
    }
}
