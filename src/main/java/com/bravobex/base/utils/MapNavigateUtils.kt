/*
 * Lets any screen hand a destination off to an installed external navigation app. A
 * comma-separated config string picks which map apps to offer, and only installed ones become
 * (package, display name, launch action) options. showNavigationMapDialog lists those options in a
 * bottom selector, or shows a not-installed message when none remain. Each push method builds an
 * app-specific view URI from the location and passes it to launchMapApp, which starts that package
 * directly or opens its market page when missing. JSON input becomes a Location by reading its
 * latitude and longitude fields.
 */
package com.bravobex.base.utils

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.Gravity

import com.bravobex.base.R
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.toast
import com.bravobex.base.ui.dialog.DialogFactory
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.AppUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.SizeUtils

import org.json.JSONObject

/**
 * describe:主要用来跳转第三方地图离场，以便在任何地方均可 跳转离场
 */
object MapNavigateUtils {
    /**
     * Package names are checked for installation and used to pin launch intents to one app.
     */
    const val PETAL_PKG_NAME = "com.huawei.maps.app"
    const val GIS_PKG_NAME = "ru.dublgis.dgismobile"
    const val GOOGLE_PKG_NAME = "com.google.android.apps.maps"
    const val WAZA_PKG_NAME = "com.waze"
    const val YANDEX_PKG_NAME = "ru.yandex.yandexmaps"

    /**
     * These are the tokens accepted in the supported-maps config string; any other token is
     * ignored.
     */
    const val PETAL_CASE = "petal"
    const val GIS_CASE = "gis"
    const val GOOGLE_CASE = "google"
    const val WAZE_CASE = "waze"
    const val YANDEX_CASE = "yandex"

    /**
     * 获取app 配置，进行匹配
     */
    fun configMapOptions(location: Location): List<Triple<String, String, () -> Unit>> {
        // Options keep config order, and a token listed twice yields two entries. supportNavMaps
        // must be non-null, or the !! throws. For example, "google, waze" with only WAZA_PKG_NAME
        // installed gives one option.
        val maps = mutableListOf<Triple<String, String, () -> Unit>>()

        // 获取所需地图
        featureConfig.supportNavMaps!!.split(",")
            .map { it.trim() }
            .forEach {
                when (it) {
                    PETAL_CASE -> createMapOptionIfInstalled(
                        PETAL_PKG_NAME,
                        R.string.ve_petal_map_name
                    ) { pushPetalMap(location) }?.let { option -> maps.add(option) }

                    GIS_CASE -> createMapOptionIfInstalled(
                        GIS_PKG_NAME,
                        R.string.ve_2gis_map_name,
                    ) { pushGisMap(location) }?.let { option -> maps.add(option) }

                    GOOGLE_CASE -> createMapOptionIfInstalled(
                        GOOGLE_PKG_NAME,
                        R.string.ve_google_map_name
                    ) { pushGoogleMap(location) }?.let { option -> maps.add(option) }

                    WAZE_CASE -> createMapOptionIfInstalled(
                        WAZA_PKG_NAME,
                        R.string.ve_waze_map_name
                    ) { pushWazeMap(location) }?.let { option -> maps.add(option) }

                    YANDEX_CASE -> createMapOptionIfInstalled(
                        YANDEX_PKG_NAME,
                        R.string.ve_yandex_map_name
                    ) { pushYandexMap(location) }?.let { option -> maps.add(option) }
                }
            }
        return maps
    }

    /**
     * Returns the option triple only when the package is installed. Otherwise it logs a warning
     * and returns null, so the caller skips it.
     */
    fun createMapOptionIfInstalled(
        packageName: String,
        appName: Int,
        action: () -> Unit
    ): Triple<String, String, () -> Unit>? {
        if (AppUtils.isAppInstalled(packageName)) {
            return Triple(packageName, ResourceUtils.getString(appName), action)
        } else {
            LogUtils.w("lldd not install: ${ResourceUtils.getString(appName)} $packageName ")
        }
        return null
    }

    /**
     * Parses json.toString() as a JSON object and requires both latitude and longitude. A missing
     * or non-numeric field falls back to NaN and yields null, and any parse exception is logged
     * and also yields null. For example, {"latitude":10.5,"longitude":20.25} gives a Location with
     * those values.
     */
    fun jsonToLocation(json: Any): Location? {
        try {
            val jo = JSONObject(json.toString())
            jo.optDouble("latitude", Double.NaN).takeIf { it.isNaN().not() }?.let { latitude ->
                jo.optDouble("longitude", Double.NaN).takeIf { it.isNaN().not() }?.let { longitude ->
                    return Location("json").apply {
                        setLatitude(latitude)
                        setLongitude(longitude)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return null
    }

    /**
     * 发起导航请求,如果设备没有安装可用地图，提示未安装
     * @param sourceServer Boolean
     */
    fun showNavigationMapDialog(
        json: Any,
        sourceServer: Boolean = false
    ) = showNavigationMapDialog(jsonToLocation(json) ?: Location(""), sourceServer)

    /**
     * 发起导航请求,如果设备没有安装可用地图，提示未安装
     * @param sourceServer Boolean
     */
    fun showNavigationMapDialog(
        location: Location,
        sourceServer: Boolean = false
    ) {
        //获取当前地图列表和回调
        configMapOptions(location).run list@{
            // When no option is installed, only a message dialog is shown.
            if (isEmpty()) {
                DialogFactory.showMsgDialog(null, ResourceUtils.getString(R.string.ve_map_not_install_tips))
            } else {
                //弹窗地图选择
                ActivityUtils.getTopActivity()?.apply {
                    with(DialogFactory) {
                        // Labels are built from the same list in the same order, so the selected
                        // position indexes straight back to its option. Nothing is shown when
                        // there is no top activity.
                        showBottomSelectorListDialog(this@apply,
                            this@list.map { it.second }.toMutableList(),
                            ResourceUtils.getString(R.string.ve_map_select_map),
                            ResourceUtils.getColor(R.color.color_text_secondary),
                            Gravity.NO_GRAVITY,
                            SizeUtils.dp2px(1f),
                            radius = ResourceUtils.getDimen(R.dimen.dimen_common_8),
                            listener = object : DialogFactory.BottomSelectorListener {
                                override fun onSelect(position: Int, value: String) {
                                    // Runs the chosen app's launch action, which checks
                                    // installation again in launchMapApp.
                                    this@list[position].third.invoke()
                                }
                            }
                        )
                    }
                }
            }
        }
    }


    /**
     * This URI lists longitude before latitude, as pushYandexMap also does, while the other push
     * methods put latitude first.
     */
    fun pushGisMap(location: Location) {
        launchMapApp(
            "ru.dublgis.dgismobile",
            "dgis://2gis.ru/routeSearch/rsType/car/to/${location.longitude},${location.latitude}"
        )
    }

    fun pushPetalMap(location: Location) {
        launchMapApp(
            "com.huawei.maps.app",
            "petalmaps://navigation?daddr=${location.latitude},${location.longitude}"
        )
    }

    fun pushGoogleMap(location: Location) {
        launchMapApp(
            GOOGLE_PKG_NAME,
            "google.navigation:q=${location.latitude},${location.longitude}"
        )
    }

    fun pushWazeMap(location: Location) {
        launchMapApp(
            WAZA_PKG_NAME,
            "https://waze.com/ul?q=${location.latitude},${location.longitude}"
        )
    }

    fun pushYandexMap(location: Location) {
        launchMapApp(
            "ru.yandex.yandexmaps",
            "yandexmaps://maps.yandex.ru/?pt=${location.longitude},${location.latitude}&z11&lmap"
        )
    }

    /**
     * Checks installation again at launch time, so a package removed after the option list was
     * built leads to the market page instead.
     */
    fun launchMapApp(packageName: String, urlString: String) {
        if (AppUtils.isAppInstalled(packageName)) {
            try {
                val navigationIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlString)
                )
                // Pinning the package means only that app can handle the URI. A start failure
                // shows the network_fail text and logs the error.
                navigationIntent.setPackage(packageName)
                ActivityUtils.startActivity(navigationIntent)
            } catch (e: Exception) {
                toast(ResourceUtils.getString(R.string.network_fail))
                LogUtils.e(e)
            }
        } else {
            // 未安装则跳转应用市场
            try {
                // Opens the market details page for the package. Failures here are only logged,
                // with no toast.
                ActivityUtils.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                )
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

}
