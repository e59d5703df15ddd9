/*
 * Builds addresses of in-app web pages and hands each one to ARouterUtils.toNavigation under the
 * "/webview/main" route, with the address stored under the "page" key. The functions are
 * extensions on Any, so any class can call them. Each one joins a base address from appEnv (h5Url,
 * mallH5Url or pointMallH5Url) with a path and query. Several of them first call hasLogin() and do
 * nothing when it returns false. urlTelematicService only returns an address, and
 * String.gotoOutSiteWebView sends its receiver to the system's view intent instead of the route.
 */
package com.bravobex.business

import android.content.Intent
import android.net.Uri
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.extension.appEnv
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.LanguageUtil
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import java.net.URLEncoder

/**
 * Opens the protocol list. A null country falls back to LanguageUtil.getSelectedCountryCodeIOS2()
 * and a null language to LanguageUtil.getSelectedLanguage(). The fallbacks are read at call time,
 * so they follow the user's current selection.
 */
fun Any.gotoProtocolList(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.h5Url}protocol/protocolList?country=${country
            ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
            ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}
/**
 * Protocol pages share the same path and the same country and language fallbacks, and they differ
 * only by the type number, here 23.
 */
fun Any.gotoPointProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=23&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}
/**
 * recall is always written out: true gives "&recall=1" and false gives "&recall=2", so the page
 * never gets the address without a recall value.
 */
fun Any.gotoPrivacyProtocol(country: String? = null, language: String? = null, recall: Boolean = false) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=2&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}&recall=${if (recall) "1" else "2"}"
        )
    )
}

/**
 * Protocol page with type 1, using the same fallbacks as the list.
 */
fun Any.gotoUserProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=1&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Protocol page with type 18.
 */
fun Any.gotoDataProtectProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=18&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Protocol page with type 19.
 */
fun Any.gotoDataThirdTransmissionProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=19&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Protocol page with type 25.
 */
fun Any.gotoFotaPrivacyProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=25&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Protocol page with type 24.
 */
fun Any.gotoFotaProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=24&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Protocol page with type 36.
 */
fun Any.gotoPersonalDataCommunicationsProtocol(country: String? = null, language: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}protocol?type=36&country=${country
                ?: LanguageUtil.getSelectedCountryCodeIOS2()}&language=${language
                ?: LanguageUtil.getSelectedLanguage()}"
        )
    )
}

/**
 * Returns the type 11 protocol address without navigating. The country comes from
 * ChannelInfo.localChannelInfo() instead of LanguageUtil, so callers cannot override it. A null
 * salesMarket, signAgreementState or vin becomes an empty value, and those three are inserted
 * without encoding. For example, vin null gives "&vin=" at the end.
 */
fun Any.urlTelematicService(vehicleType: String?, signAgreementState: String?, vin: String?, salesMarket: String?): String {
    // Only vehicleType is URL-encoded. A null or empty value gives an empty parameter, and "A B"
    // becomes "A+B", because URLEncoder turns a space into a plus sign.
    val encodeVehicleType = if (vehicleType.isNullOrEmpty()) {
        ""
    } else {
        URLEncoder.encode(vehicleType, "UTF-8")
    }
    return "${appEnv.h5Url}protocol?type=11&country=${ChannelInfo.localChannelInfo().countryCodeISO2}&salesMarket=${salesMarket ?: ""}&vehicleType=$encodeVehicleType&signAgreementState=${signAgreementState ?: ""}&vin=${vin ?: ""}"
}

/**
 * Uses the mall base address and does nothing unless hasLogin() is true.
 */
fun Any.gotoTestDriveRecords() {
    if (hasLogin()) {
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.mallH5Url}testDrive/order/list")
        )
    }
}

fun Any.gotoElectronicManual() {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.h5Url}electronicManual")
    )
}

/**
 * previewUrl is URL-encoded before it is placed into the query.
 */
fun Any.gotoElectronicManualMaintenance(previewUrl: String) {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.h5Url}electronicManual/maintenance?previewUrl=${URLEncoder.encode(previewUrl, "UTF-8")}")
    )
}

fun Any.gotoContactCustomerService() {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.h5Url}callCenter")
    )
}

/**
 * Requires login, like the other mall order lists.
 */
fun Any.gotoWishOrderList() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.mallH5Url}wish/orderList")
        )
    }
}

fun Any.gotoPostSalesRoadAssistance() {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.mallH5Url}afterSales/roadAssistance")
    )
}

fun Any.gotoPostSalesOutlets() {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.mallH5Url}afterSales/serviceLocations")
    )
}

/**
 * Uses the point mall base address and requires login.
 */
fun Any.gotoMyOrder() {
    if (hasLogin()) {
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.pointMallH5Url}order/myOrders")
        )
    }
}

/**
 * The address is fixed, so it does not follow the environment chosen through appEnv.
 */
fun Any.gotoTankShop() {
    ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "https://shop.vendor.example/?utm_source=vendor_app&utm_medium=vendor_profile&utm_campaign=vendor_shop")
    )
}

/**
 * The route arguments come from ARouterUtils.params with the receiver, not from a map literal. The
 * address is fixed, as in gotoTankShop.
 */
fun Any.gotoLearnMoreApp() {
    ARouterUtils.toNavigation(
        "/webview/main",
        ARouterUtils.params(
            this, "page",
            "https://www.vendor.example/es/app"
        )
    )
}

/**
 * Calls ARouterUtils.params twice: the inner call adds the page address and the outer call adds a
 * title read from the string resource ac_points_rules.
 */
fun Any.gotoPointRule() {
    ARouterUtils.toNavigation(
        "/webview/main",
        ARouterUtils.params(
            ARouterUtils.params(
                this, "page",
                "${appEnv.h5Url}pointRule"
            ), "title", ResourceUtils.getString(R.string.ac_points_rules)
        )
    )
}

fun Any.gotoLogout() {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to  "${appEnv.h5Url}logout")
    )
}

/**
 * Goes to the "addresslist" path, while gotoAddressList below goes to "address/list". Both use the
 * point mall base and require login.
 */
fun Any.gotoAddressListEu() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.pointMallH5Url}addresslist")
        )
    }
}

fun Any.gotoAddressList() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.pointMallH5Url}address/list")
        )
    }
}

/**
 * The order number goes into the query of the mall advance-sale detail page.
 */
fun Any.gotoMallOrderDetail(orderNumber: String?) {
    ARouterUtils.toNavigation(
            "/webview/main", mapOf(
            "page" to "${appEnv.mallH5Url}advanceSale/order/detail?orderNumber=${orderNumber}"
    )
    )
}

/**
 * Each point mall order page differs only in its path, and each takes the order number as its only
 * query value.
 */
fun Any.gotoPointMallOrderDetail(orderNumber: String?) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.pointMallH5Url}orderDetails?orderNumber=${orderNumber}")
    )
}

fun Any.gotoBoutiqueOrderInfo(orderNumber: String?) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.pointMallH5Url}order/detail?orderNumber=${orderNumber}")
    )
}

fun Any.gotoBoutiqueRefundInfo(orderNumber: String?) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.pointMallH5Url}order/refund/detail?orderNumber=${orderNumber}")
    )
}

fun Any.gotoBoutiqueLogisticInfo(orderNumber: String?) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.pointMallH5Url}LogisticDetail?orderNumber=${orderNumber}")
    )
}


/**
 * The wish id is passed to the advance-sale create page, not to a detail view.
 */
fun Any.gotoWishOrderDetail(wishId: String?) {
    ARouterUtils.toNavigation(
            "/webview/main", mapOf(
            "page" to "${appEnv.mallH5Url}advanceSale/order/create?wishId=${wishId}"
    )
    )
}

fun Any.gotoFAQ() {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.h5Url}faq")
    )
}

fun Any.gotoContactUs() {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.h5Url}contactUs")
    )
}

/**
 * Feedback opens only for a logged-in user.
 */
fun Any.gotoFeedback() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.h5Url}feedback")
        )
    }
}

/**
 * Only an exact, case-sensitive "smallorder" picks the mall page; any other value, including null,
 * picks the point mall page. For example, ("smallorder", "123") gives mallH5Url +
 * "carStore/orderInfo?orderNumber=123", while (null, "123") gives pointMallH5Url +
 * "orderDetail/123", with the number as a path segment.
 */
fun Any.gotoOrderDetail(orderType: String?, orderNumber: String?) {
    val url = if (orderType == "smallorder") {
        "${appEnv.mallH5Url}carStore/orderInfo?orderNumber=${orderNumber}"
    } else {
        "${appEnv.pointMallH5Url}orderDetail/${orderNumber}"
    }
    ARouterUtils.toNavigation(
            "/webview/main",
    mapOf("page" to url)
    )
}

/**
 * fullScreen=true is always set in the address for the map page.
 */
fun Any.gotoChargingMap() {
    ARouterUtils.toNavigation(
        "/webview/main",
        ARouterUtils.params(
            this, "page",
            "${appEnv.h5Url}chargingMap/map?fullScreen=true"
        )
    )
}

/**
 * getUserInfo() is read only after the login check, and its gwId goes into the invite address.
 */
fun Any.gotoInvite() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            ARouterUtils.params(
                this, "page",
                "${appEnv.h5Url}invite?gwId=${userAccountService.getUserInfo().gwId}"
            )
        )
    }
}

/**
 * The mall path is spelled "inventTestDrive", and it must match the page as it stands.
 */
fun Any.gotoInviteTestDrive() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            ARouterUtils.params(this, "page","${appEnv.mallH5Url}inventTestDrive")
        )
    }
}

fun Any.gotoInviteBindCode() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            ARouterUtils.params(this, "page","${appEnv.h5Url}BindCode")
        )
    }
}


/**
 * The receiver string is the address. If there is no top activity, nothing happens. Inside apply,
 * this refers to the activity, so the labelled this@gotoOutSiteWebView is needed to reach the
 * string.
 */
fun String.gotoOutSiteWebView() {
    ActivityUtils.getTopActivity()?.apply {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(this@gotoOutSiteWebView)
                )
            )
        } catch (e: Exception) {
            // Any failure to start the view intent, such as no app being able to handle it, is
            // logged, and the caller gets no error.
            LogUtils.e(e)
        }
    }
}

/**
 * A null vin leaves out the whole query, giving h5Url + "dataUsage". An empty vin still adds
 * "?vin=" with no value.
 */
fun Any.gotoDataRenewal(vin: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main",
        mapOf("page" to "${appEnv.h5Url}dataUsage${if (vin != null) "?vin=$vin" else ""}")
    )
}

/**
 * taskId picks the questionnaire shown by the page.
 */
fun Any.gotoOperationSurveys(taskId: String?) {
    ARouterUtils.toNavigation(
            "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}questionnaire?taskId=${taskId}"
    )
    )
}

fun Any.gotoMaintenanceServiceOrderDetails(orderNumber: String?) {
    ARouterUtils.toNavigation(
            "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}scheduleMaintenance/maintenanceDetail?orderNumber=${orderNumber}"
    )
    )
}

/**
 * Opens the "bindcar" page under h5Url.
 */
fun Any.goToUploadPicturesExampple() {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}bindcar"
        )
    )
}

/**
 * Follows the same vin rule as gotoDataRenewal, under "dataUsage/history".
 */
fun Any.goToServiceHistoryOrderList(vin: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}dataUsage/history${if (vin != null) "?vin=$vin" else ""}"
        )
    )
}

/**
 * Follows the same vin rule, under the auto-renewal management path.
 */
fun Any.goToServiceAutoTrafficList(vin: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}dataUsage/autoRenewal/management${if (vin != null) "?vin=$vin" else ""}"
        )
    )
}

/**
 * Opens the shop page under h5Url, and only for a logged-in user.
 */
fun Any.goToSlavaShopMall() {
    if (hasLogin()){
        ARouterUtils.toNavigation(
            "/webview/main",
            mapOf("page" to "${appEnv.h5Url}gwmShop")
        )
    }
}


/**
 * Follows the same optional vin rule, for the warranty details page.
 */
fun Any.goToWarrantyDetails(vin: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}vehicleDetails/warrantyDetails${if (vin != null) "?vin=$vin" else ""}"
        )
    )
}

/**
 * Follows the same optional vin rule, under the vehicleDetails path.
 */
fun Any.goToHavalProtection(vin: String? = null) {
    ARouterUtils.toNavigation(
        "/webview/main", mapOf(
            "page" to "${appEnv.h5Url}vehicleDetails/havalProtection${if (vin != null) "?vin=$vin" else ""}"
        )
    )
}
