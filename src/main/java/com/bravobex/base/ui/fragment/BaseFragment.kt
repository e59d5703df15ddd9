/*
 * Base fragment that runs a fixed lifecycle sequence for subclasses. onAttach caches the host
 * activity and onCreate runs TheRouter injection. onCreateView inflates getLayoutResId() and
 * passes the view through bindStatusView to the shared UiStatusController. onViewCreated then
 * calls initView, registerLiveData and initCustomerStatus in that order. Each visible resume runs
 * lazyLoadData once, guarded by isLoaded, and loadWhenVisible reapplies the immersive status bar
 * from the open flags.
 */
package com.bravobex.base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fengchen.uistatus.UiStatusController
import com.bravobex.base.extension.immersive
import com.bravobex.base.impl.OnBackPressedListener
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.dialog.TrackableDialog
import com.therouter.TheRouter

abstract class BaseFragment  : Fragment(), OnLazyClickListener, OnBackPressedListener {
    lateinit var thisActivity: FragmentActivity
    lateinit var thisFragment: BaseFragment


    /**
     * Becomes true after the first visible resume has run lazyLoadData, so later resumes skip it;
     * setting it back to false makes the next visible resume load again.
     */
    open var isLoaded = false

    //统一管理页面状态
    var statusManager: UiStatusController = UiStatusController.get()

    /**
     * 默认开启沉浸式状态栏
     */
    open var initStatusBarAble: Boolean = true

    /**
     * 默认状态栏icon黑色
     */
    open var isStatusBarDarkFont = !ThemeModeSingleton.isDarkMode()

    /**
     * 默认虚拟按键icon黑色; >Android 8.0生效
     */
    open var isNavBarDarkFont = !ThemeModeSingleton.isDarkMode()

    /**
     * 默认处理刘海，安全区域
     */
    open var isDealBarHeight = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // thisActivity is lateinit, so reading it before onAttach throws
        // UninitializedPropertyAccessException.
        thisActivity = requireActivity()
        thisFragment = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val itemView = inflater.inflate(getLayoutResId(), container, false)
        return bindStatusView(itemView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerLiveData()
        initCustomerStatus()
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip both loading and status-bar work; lazyLoadData fires on the first
        // resume where the fragment is visible.
        if (!isLoaded && !isHidden) {
            lazyLoadData()
            isLoaded = true
        }

        if (!isHidden) {
            loadWhenVisible()
        }
    }

    /**
     * 当前界面可见时回调，
     * 这里可重写的loadWhenVisible(),通常用于埋点统计等等
     */
    open fun loadWhenVisible() {
        initStatusBar()
    }

    //状态栏沉浸式
    open fun initStatusBar() {
        // Applies immersion only while resumed, when enabled, and when no TrackableDialog is
        // showing on the host activity.
        if (this.isResumed && initStatusBarAble && !TrackableDialog.isShowingOn(thisActivity)) {
            immersive(thisActivity, isStatusBarDarkFont = isStatusBarDarkFont,
                    isNavBarDarkFont = isNavBarDarkFont, isDealBarHeight = isDealBarHeight)
        }
    }

    open fun finish() {
        if (isActive())
            activity?.finish()
    }

    open fun isActive():Boolean{
        // True only when attached to an activity that is not finishing and a context is present.
        if (activity != null && !activity!!.isFinishing && context != null){
            return true
        }
        return false
    }

    //*******************************↓↓↓ layout状态相关 ↓↓↓*********************************************

    open fun statusBindId():Int = BIND_WHOLE_PAGE_FLAG

    open fun bindStatusView(itemView: View): View {
        var rootView: View? = itemView
        //状态管理器 绑定根布局
        if(statusBindId() == BIND_WHOLE_PAGE_FLAG){
            // With the default -1 the controller wraps the whole view, and the view it returns
            // becomes the fragment root; any other id binds only that child, and the inflated view
            // is returned as is.
            rootView = statusManager.bindFragment(itemView)
        }else {
            statusManager.bind(itemView.findViewById(statusBindId()))
        }

        statusManager.setAutoLoadingWithRetry(false)

        statusManager.changeUiStatus(6)

        // initCustomerStatus therefore runs once here during onCreateView and again in
        // onViewCreated, after initView and registerLiveData.
        initCustomerStatus()
        return rootView!!
    }

    /**
     * 统一全局公共转菊花显示
     */
    open fun makeLoadingStyle() {

    }

    open fun initCustomerStatus() {}

    companion object {
        const val BIND_WHOLE_PAGE_FLAG = -1
    }

    //*******************************↑↑↑ layout状态相关 ↑↑↑*********************************************


    //============================================↓↓↓ View 相关 ↓↓↓===============================================//

    /**
     * 注册LiveData 监听事件
     * 业务基类，每个界面必须初始化
     * 与事件分发 回调相关 liveData
     */
    abstract fun registerLiveData()

    /**
     * 初始化View
     * 与View相关的，设置点击回调事件
     */
    abstract fun initView()

    abstract fun getLayoutResId(): Int

    //============================================↑↑↑ View 相关 ↑↑↑===============================================//

    /**
     * 加载数据，请求网络，初次加载
     */
    open fun lazyLoadData() {

    }

    override fun onLazyClick(v: View) {}

    /**
     * The default returns false, leaving the back press to the caller.
     */
    override fun onBackPressed(): Boolean = false
}
