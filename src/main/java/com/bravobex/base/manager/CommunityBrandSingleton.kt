/*
 * The community brand the user reads the feed of. The choice is kept in preferences; when brand
 * switching is not enabled for the app, the app's own brand is used. A choice is sent to the
 * server (updateBrandInfo) and announced on the "SWITCH_BRAND" flow; the server's brand of a
 * logged-in user replaces the local one (notifyUserBrand). Only members of the TANK community may
 * publish under TANK: shouldShowJoinTankTip offers other users to join
 * (addTankCommunityMemberByGwId) and tells the caller to stop.
 */
package com.bravobex.base.manager

import android.app.Activity
import com.bravobex.base.R
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.toast
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.flow.FlowHelper
import com.bravobex.base.net.bean.ResultBean
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.XPopupUtils
import com.bravobex.base.utils.blankj.SPStaticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CommunityBrandSingleton {
    private const val SP_KEY_BRAND = "community_brand"
    private const val SP_KEY_GUIDE = "community_brand_guide_shown"

    enum class Brand(val brand: String) {
        GWM("0"),
        HAVAL("1"),
        ORA("2"),
        WEY("3"),
        TANK("4");

        companion object {
            /**
             * The brand of that code; GWM for an unknown or empty code.
             */
            fun fromBrand(brand: String?): Brand = entries.firstOrNull { it.brand == brand } ?: GWM

            /**
             * The name of the current brand, as the analytics events report it.
             */
            val brandText: String
                @JvmName("brandTextValue") get() = fromBrand(getBrand()).name

            fun getBrandText(): String = brandText
        }
    }

    /**
     * Brand switching is offered only by the app of the umbrella brand.
     */
    val isEnable: Boolean
        get() = appConfig.brand == Brand.GWM.brand

    /**
     * The current brand code; empty while the user has not chosen one.
     */
    fun getBrand(): String {
        if (!isEnable) return appConfig.brand
        return SPStaticUtils.getString(SP_KEY_BRAND, "")
    }

    val brand: String
        @JvmName("brandValue") get() = getBrand()

    /**
     * Makes brand current, tells the server for a logged-in user, and announces the switch.
     */
    fun changeBrand(brand: String) {
        SPStaticUtils.put(SP_KEY_BRAND, brand, true)
        MainScope().launch(Dispatchers.IO) {
            if (userAccountService.hasLogin()) updateBrandInfo(brand)
        }
        FlowHelper.sendValue("SWITCH_BRAND", true)
    }

    /**
     * Takes the brand the server holds for the user; an empty one leaves the local choice.
     */
    fun notifyUserBrand(brand: String?) {
        if (brand.isNullOrEmpty() || brand == SPStaticUtils.getString(SP_KEY_BRAND, "")) return
        SPStaticUtils.put(SP_KEY_BRAND, brand, true)
        FlowHelper.sendValue("SWITCH_BRAND", true)
    }

    /**
     * True until the brand switch guide has been shown once.
     */
    fun isisFirstSelector(): Boolean = isEnable && !SPStaticUtils.getString(SP_KEY_GUIDE, "").equals("1")

    fun changeGuide() {
        SPStaticUtils.put(SP_KEY_GUIDE, "1", true)
    }

    /**
     * True when the current brand is TANK and the logged-in user is not a member of its
     * community; the user is then offered to join, and the caller should not go on.
     */
    fun shouldShowJoinTankTip(activity: Activity?): Boolean {
        if (getBrand() != Brand.TANK.brand || !userAccountService.hasLogin()) return false
        if (userAccountService.getUserInfo().isTankMember) return false
        activity ?: return true
        XPopupUtils.builder(activity)
            .asConfirm(
                "",
                ResourceUtils.getString(R.string.base_core_join_tank_tip),
                ResourceUtils.getString(R.string.base_core_join_tank_cancel),
                ResourceUtils.getString(R.string.base_core_join_tank_confirm),
                {
                    MainScope().launch(Dispatchers.IO) {
                        addTankCommunityMemberByGwId { result ->
                            if (result is ResultBean.Success) {
                                userAccountService.refreshUserInfo()
                                toast(ResourceUtils.getString(R.string.base_core_join_tank_success))
                            } else if (result is ResultBean.Error) {
                                toast(result.exception.message)
                            }
                        }
                    }
                },
                null,
                false
            )
            .show()
        return true
    }
}
