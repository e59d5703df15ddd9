/*
 * Builds a side drawer that shows the default vehicle's information panel and a menu of vehicle
 * features. openDrawer stores a refresh callback and shows a popup wrapper around this same view,
 * which is built on first use. Before every show, the callback runs so the caller can update
 * fields and views. refresh pushes the default vehicle and a freshly built menu list into the
 * bound information view. Menu entries depend on capability codes, the app config and fields set
 * from outside, such as fotaTargetVersion and maintenanceManualUrl, so those should be set before
 * the list is built.
 */
package com.bravobex.vehicle.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravobex.base.bean.ListDividerBean
import com.bravobex.base.extension.addListItem
import com.bravobex.base.extension.copy
import com.bravobex.base.extension.getAnalysisService
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.extension.getAppEnv
import com.bravobex.base.extension.getDp
import com.bravobex.base.extension.getVehicleService
import com.bravobex.base.extension.toast
import com.bravobex.base.impl.OnLazyClickListener
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.ScreenUtils
import com.bravobex.business.gotoElectronicManual
import com.bravobex.business.gotoElectronicManualMaintenance
import com.bravobex.vehicle.R
import com.bravobex.vehicle.databinding.VeDrawerLayoutBinding
import com.bravobex.vehicle.extension.init
import com.bravobex.vehicle.helper.VeFotaHelper
import com.bravobex.vehicle.helper.VeRemoteControlHelper
import com.bravobex.vehicle.helper.VeShareHelper
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition

class VeDrawerPopup(context: Context) : OnLazyClickListener, DrawerPopupView(context) {

    val TAG = VeDrawerPopup::class.java.simpleName

    /**
     * Created on first access and wraps this same instance, so showing, dismissing and
     * isOpenDrawer all go through one popup. It opens from the left in a right-to-left layout and
     * from the right otherwise.
     */
    private val drawablePopupView: BasePopupView by lazy {
        XPopupUtils
            .builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isLightStatusBar(true)
            .popupPosition(if (LanguageUtil.isRtl()) PopupPosition.Left else PopupPosition.Right)
            .asCustom(this)
    }

    /**
     * Null until onCreate binds the inflated layout. Every use is null-safe, so calls made before
     * the popup is first created leave the views untouched.
     */
    private var binding: VeDrawerLayoutBinding? = null

    /**
     * Replaced by each openDrawer call and invoked on every beforeShow, not only the first.
     */
    private var refreshCallback: ((VeDrawerPopup) -> Unit)? = null
    /**
     * Only stored here. createMenuList reads it to decide the update entry's red dot and clears
     * the dot on click, so a new value shows only after the menu is rebuilt.
     */
    private var fotaTargetVersion: String? = null
    /**
     * Set from outside. A null or empty value leaves the maintenance manual entry out at the next
     * list build.
     */
    var maintenanceManualUrl: String? = null
    override fun getImplLayoutId(): Int = R.layout.ve_drawer_layout

    override fun onCreate() {
        super.onCreate()
        // Binds the view the popup inflated from getImplLayoutId, then routes the information
        // view's clicks back to onLazyClick.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.veInfoView?.setListener(this)
    }

    override fun beforeShow() {
        super.beforeShow()
        // Runs before every show while the drawer is still hidden, letting the caller refresh data
        // so the drawer appears up to date.
        refreshCallback?.invoke(this)
    }

    override fun getPopupWidth(): Int {
        // For example, on a 1080 px wide screen the drawer is (1080 * 0.84f).toInt() = 907 px
        // wide.
        return (ScreenUtils.getScreenWidth() * 0.84f).toInt()
    }

    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.view_share_click -> {
                // Passes a delay of 0 so the drawer dismisses right after the share action starts,
                // instead of after the default 600 ms.
                closeDrawer(0) {
                    VeShareHelper.onClickShare(VehicleRepository.defaultVehicle)
                }
            }
            R.id.view_record_click -> {
                closeDrawer {
                    ARouterUtils.toNavigation("/vehicle/bean/VehicleRemoteControlRecord")
                }
            }
            R.id.tv_copy_image_btn -> {
                // The copy and its toast run only when a default vehicle with a non-null newVin
                // exists.
                VehicleRepository.defaultVehicle?.newVin?.let {
                    copy(it)
                    toast(ResourceUtils.getString(R.string.ac_copy_success))
                }
            }
        }

    }

    /**
     * Each call overwrites the stored callback, so only the latest one runs on later shows.
     */
    fun openDrawer(callback: (VeDrawerPopup) -> Unit) {
        refreshCallback = callback
        drawablePopupView.show()
    }

    /**
     * 默认延时 关闭菜单
     */
    fun closeDrawer(delay: Long = 600, opt: () -> Unit) {
        // The action runs first and synchronously, then dismissal is scheduled, so navigation
        // starts while the drawer stays visible for up to delay milliseconds.
        opt()
        drawablePopupView.delayDismiss(delay)
    }

    fun isOpenDrawer(): Boolean {
        // Reads the wrapper popup's show state. The first call builds the wrapper through the lazy
        // property.
        return drawablePopupView.isShow
    }

    //刷新Fota入口显示状态
    fun refreshFotaTargetVersion(fotaTargetVersion: String?) {
        this.fotaTargetVersion = fotaTargetVersion
    }

    fun refresh(){
        LogUtils.dTag(TAG, "refresh")
        // The vehicle panel updates only when a default vehicle exists, but the menu is rebuilt
        // either way.
        VehicleRepository.defaultVehicle?.let { binding?.veInfoView?.setVehicle(it) }
        refreshMenuList()
    }

    fun refreshMenuList(){
        // Rebuilds the whole list on each call, so capability and config checks reflect the state
        // at that moment.
        binding?.veInfoView?.setMenuList(createMenuList())
    }

    fun createMenuList(): List<Any> {
        val list = mutableListOf<Any>()
        // Each chained addListItem receives an item, and most also receive a boolean built from
        // capability codes, config or fields, which decides whether that entry appears. Dividers
        // separate the groups.
        val menuList = list.addListItem(
            ListDividerBean(
                ResourceUtils.getColor(R.color.color_division_section),
                12.getDp()
            )
        )
            //行程统计
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_driving_statistics_title),
                    showRadDot = false
                ) {
                    closeDrawer {
                        // Both services are reached through safe calls, so the analytics event is
                        // skipped when the analysis service is null. The model name is null when
                        // the vehicle service is null.
                        getAnalysisService()?.clickEvent(
                            "click_driving_statistics_entrance",
                            mapOf("model_name" to getVehicleService()?.modelName().orEmpty())
                        )
                        ARouterUtils.toNavigation("/vehicle/bean/drivingStatistics")
                    }
                }, VehicleRepository.isSupportCapability("1-15")
            )
            .addListItem(
                ListDividerBean(
                    ResourceUtils.getColor(R.color.color_division_section),
                    12.getDp()
                )
            )

            //空中升级
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_fota),
                    showRadDot = VeFotaHelper.isShowFotaRedDot(fotaTargetVersion)
                ) {
                    closeDrawer {
                        if (getAppConfig().isDebug()) {
                            ARouterUtils.toNavigation("/vehicle/bean/fota/update")
                        } else {
                            ARouterUtils.toNavigation("/vehicle/bean/fota/update")
                        }
                        // Clears the red dot stored for the current target version after
                        // navigating. The cleared state is only visible once the list is rebuilt.
                        VeFotaHelper.setShowFotaRedDot(fotaTargetVersion, false)
                    }
                }, getAppConfig().isDebug() || VeFotaHelper.isShowFotaEntrance()
            )

            // 爱车档案
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_garage),
                    showRadDot = false
                ) {
                    closeDrawer {
                        ARouterUtils.toNavigation("/vehicle/bean/myCarInfo")
                    }
                }
            )

            .addListItem(
                ListDividerBean(
                    ResourceUtils.getColor(R.color.color_division_section),
                    12.getDp()
                )
            )

            // 技能百宝箱
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_skill_pocket),
                    showRadDot = false,
                    vehicleAbilityCode = "1-6"
                ) {
                    closeDrawer {
                        // Opens the web view with the skills box URL as the page parameter. The
                        // entry exists only when that URL is non-empty and capability 1-6 is
                        // supported.
                        ARouterUtils.toNavigation(
                            "/webview/main",
                            ARouterUtils.params(this@VeDrawerPopup, "page", getAppEnv().getSkillsBoxUrl())
                        )
                    }
                },
                getAppEnv().getSkillsBoxUrl().isNotEmpty()
                        && VehicleRepository.isSupportCapability("1-6")
            )

            //远程展示
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_remote_show),
                    showRadDot = false,
                ) {
                    closeDrawer {
                        ARouterUtils.toNavigation("/vehicle/bean/vrc/remoteShow")
                    }
                }, VehicleRepository.isSupportCapability("1-1-13")
            )

            //电子车主手册
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_owner_manual),
                    showRadDot = false,
                    vehicleAbilityCode = "1-1-18"
                ) {
                    closeDrawer {
                        gotoElectronicManual()
                    }
                }, VehicleRepository.isSupportCapability("1-1-18")
            )

            //保养手册
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_maintenance_manual),
                    showRadDot = false,
                ) {
                    closeDrawer {
                        // Falls back to an empty string, although the entry is added only when the
                        // URL was non-empty at build time.
                        gotoElectronicManualMaintenance(maintenanceManualUrl?:"")
                    }
                },!maintenanceManualUrl.isNullOrEmpty()
            )

            .addListItem(
                ListDividerBean(
                    ResourceUtils.getColor(R.color.color_division_section),
                    12.getDp()
                )
            )

        //GPS开关
        val title = context.getString(R.string.ve_gps_switch_title)
        // A missing status entity is treated as GPS off.
        val gpsSwitch = VehicleRepository.vehicleStatusEntity?.gpsEnable() ?: false
        val gpsSwitchBean =
            VehicleInformationView.MenuSwitchBean(title, false, gpsSwitch, "1-1-15") {
                //新协议处理
                if (VeRemoteControlHelper.checkIsLatestProtocols()) {
                    // The switch click sends the 1-1-15 remote command only when the latest
                    // protocol check passes, and otherwise does nothing here.
                    VeRemoteControlHelper.onRemoteItemClick(
                        RemoteConvertBean.create().init("1-1-15")
                    )
                }
            }
        // The GPS switch is added only when capability 1-1-15 is supported and isOwner() on the
        // default vehicle returns true. A null vehicle compares as not true, which hides the
        // switch.
        return menuList.addListItem(
            gpsSwitchBean,
            VehicleRepository.isSupportCapability("1-1-15")
                    && VehicleRepository.defaultVehicle?.isOwner() == true
        )

            //车辆设置
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = ResourceUtils.getString(R.string.ve_carsetting_title),
                    showRadDot = false,
                ) {
                    closeDrawer {
                        ARouterUtils.toNavigation("/vehicle/bean/car/setting")
                    }
                }
            )

            //认证
            .addListItem(
                VehicleInformationView.MenuBean(
                    menuTitle = "Test " + ResourceUtils.getString(R.string.ve_authentication_verify),
                    showRadDot = false,
                ) {
                    closeDrawer {
                        ARouterUtils.toNavigation("/vehicle/bean/realNameVerification")
                    }
                }, getAppConfig().isDebug()
            )
    }

}
