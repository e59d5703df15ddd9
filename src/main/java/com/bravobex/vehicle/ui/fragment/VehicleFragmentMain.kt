/*
 * Swaps the child fragment in the lay_main_vehicle container between VehicleFragment and an empty
 * page, based on login status, virtual-vehicle toggles and the vehicle list in an
 * application-scoped VehicleModel. initView shows the empty page first, and registerLiveData
 * connects shared flows and the vehicle list to replaceVehicleUi. Every swap goes through
 * replaceVehicleUi, which skips the swap when the right kind of page is already shown.
 */
package com.bravobex.vehicle.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bravobex.base.BaseApplication
import com.bravobex.base.extension.vehicleService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.impl.OnBackPressedListener
import com.bravobex.base.manager.ThemeModeSingleton
import com.bravobex.base.ui.fragment.BaseDataBindingFragment
import com.bravobex.base.ui.web.BaseWebViewFragment
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.business.hasLogin
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeFragmentVehicleMainBinding
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class VehicleFragmentMain : BaseDataBindingFragment<VeFragmentVehicleMainBinding>() {

    override
    fun getLayoutResId(): Int {
        return R.layout.ve_fragment_vehicle_main
    }

    // 是否首次加载
    var firstLoad: Boolean = true

    @JvmField //空的页面url信息
    var emptyUrl: String? = null

    /**
     * Taken once from the Application's appViewModelProvider so that screens share one
     * VehicleModel; this throws if the Application is not a BaseApplication.
     */
    val vehicleModel: VehicleModel by lazy {
        requireActivity().application.run {
            (this as? BaseApplication)?.getAppViewModelProvider()?.get(VehicleModel::class.java)
                ?: throw NullPointerException("你的Application没有继承BaseApplication类，暂时无法使用getAppViewModel该方法")
        }
    }

    /**
     * The first visible call is skipped because initView already requested vehicles. Later calls
     * refresh the list, except outside virtual mode without a login, where the empty page is
     * forced.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        if (!firstLoad) {
            if (!VehicleRepository.isVirtualVehicleMode) {
                if (!hasLogin(false)) {
                    replaceVehicleUi(true)
                } else {
                    vehicleModel.acquireVehicles(false, true)
                }
            } else {
                vehicleModel.acquireVehicles(false, true)
            }
        }
        firstLoad = false
    }

    override fun initView() {
        replaceVehicleUi(true)

        if (hasLogin(false)) {
            vehicleModel.acquireVehicles(false, true)
        }
    }

    /**
     * getOrPut makes whichever side touches a key first create its MutableSharedFlow, so
     * publishers and these observers share one instance.
     */
    override fun registerLiveData() {
        (FlowHelper.hashMap.getOrPut("login_status") {
            MutableSharedFlow<Boolean>()
        } as SharedFlow<Boolean>)
            .asLiveData().observe(this) {
                if (it) {
                    vehicleModel.acquireVehicles(false, true)
                } else {
                    replaceVehicleUi(true)
                }
            }

        (FlowHelper.hashMap.getOrPut("VIRTUAL_VEHICLE_CONTROL") {
            MutableSharedFlow<Boolean>()
        } as SharedFlow<Boolean>)
            .asLiveData().observe(this) {
                LogUtils.d("VIRTUAL_VEHICLE_CONTROL $it")
                // On IO, cached vehicle data is cleared before the mode flag changes; turning
                // virtual mode off only clears and fetches nothing.
                lifecycleScope.launch(Dispatchers.IO) {
                    vehicleService?.clearVehicleData()
                    VehicleRepository.isVirtualVehicleMode = it
                    if (it) {
                        vehicleModel.acquireVehicles(false, true, true)
                    }
                }
            }

        vehicleModel.vehicleListLiveData.observe(this) {
            // A null or empty list selects the empty page, and any vehicle selects
            // VehicleFragment.
            replaceVehicleUi(it.isNullOrEmpty())
        }
    }

    /* 获取用于空车页的fragment */
    fun createEmptyFragment(): Fragment {
        // A non-empty emptyUrl routes to a web fragment with page set to it and the action bar
        // hidden. Null or "" falls back to VehicleFragmentEmptyByPager, and !! throws if the route
        // yields no fragment.
        return emptyUrl?.takeUnless { it.isEmpty() }?.let {
            val params = ARouterUtils.params(ARouterUtils.params(this, "page", it), "showActionBar", false)
            val navigator = TheRouter.build("/webview/fragment").fillParams { }
            ARouterUtils.parseRouteParams(params, navigator)
            navigator.createFragment<Fragment>()!!
        } ?: VehicleFragmentEmptyByPager()

    }

    /* 判断是不是用于空车页的fragment */
    fun isEmptyFragment(fragment: Fragment): Boolean {
        // Covers both kinds that createEmptyFragment can return.
        return fragment is VehicleFragmentEmptyByPager || fragment is BaseWebViewFragment
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("lldd->onHiddenChanged $hidden")
        // The loop target follows visibility: null while hidden, and the repository's default
        // vehicle once shown again.
        if (hidden) {
            vehicleModel.startVehicleStatusLoop(null)
        } else {
            vehicleModel.startVehicleStatusLoop(VehicleRepository.defaultVehicle)
        }
    }

    override fun onBackPressed(): Boolean {
        if (isActive()) {
            // The first child listener that consumes the press ends the search; otherwise the base
            // handling runs.
            for (fragment in childFragmentManager.fragments) {
                if (fragment is OnBackPressedListener && fragment.onBackPressed()) {
                    return true
                }
            }
        }
        return super.onBackPressed()
    }

    fun replaceVehicleUi(isEmpty: Boolean = true) {
        val containerId = R.id.lay_main_vehicle
        childFragmentManager.findFragmentById(containerId)?.let {
            // For example, isEmpty true while VehicleFragmentEmptyByPager is shown commits
            // nothing, but isEmpty false replaces it.
            if (it is VehicleFragment && !isEmpty || isEmptyFragment(it) && isEmpty) {
                return
            }
            LogUtils.d("hhh->replaceVehicleUi: change isEmpty:$isEmpty")
            replaceFragment(containerId, isEmpty)
        } ?: let {
            LogUtils.d("hhh->replaceVehicleUi: init isEmpty:$isEmpty")
            replaceFragment(containerId, isEmpty)
        }
    }

    fun replaceFragment(id: Int, isEmpty: Boolean) {
        val fragment = if (isEmpty) {
            // The two pages use opposite status bar font values for the same theme: in dark mode
            // the empty page passes true and the vehicle page passes false.
            isStatusBarDarkFont = ThemeModeSingleton.isDarkMode()
            initStatusBar()
            createEmptyFragment()
        } else {
            isStatusBarDarkFont = !ThemeModeSingleton.isDarkMode()
            initStatusBar()
            VehicleFragment()
        }
        childFragmentManager.beginTransaction().replace(id, fragment).commit()
    }
}
