/*
 * Resolves the app's language and country, caching each in a public field backed by SPSingleton
 * under the keys "language_value" and "country_code". When nothing is stored, it falls back to the
 * channel info's language and appConfig's default country. The chosen language is turned into a
 * Locale and a Context configured with it. Setters write to memory and preferences together, so
 * the next read returns the new value without recomputing.
 */
package com.bravobex.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.view.View
import androidx.core.text.TextUtilsCompat
import com.bravobex.base.configure.bean.ChannelInfo
import com.bravobex.base.configure.bean.CountryInfoBean
import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.userAccountService
import com.bravobex.base.manager.SPSingleton
import com.bravobex.base.utils.blankj.LogUtils
import java.util.Locale

object LanguageUtil {

    @JvmField
    var language = ""

    /**
     * "en" takes the channel's country code; any value with an underscore is split, so "pt_BR"
     * becomes Locale("pt", "BR") and only the first two parts are used.
     */
    fun getSelectedLocale(): Locale {
        val srcLanguage = getSelectedLanguage()
        var locale = if (srcLanguage == "en") {
            Locale(srcLanguage, ChannelInfo.localChannelInfo().countryCodeISO2) } else { Locale(srcLanguage) }
        if (srcLanguage.contains("_")) {
            val localeArray = srcLanguage.split("_")
            locale = Locale(localeArray[0], localeArray[1])
        }
        LogUtils.d("lldd src language:$srcLanguage, language:${locale.language}, country:${locale.country}")
        return locale
    }

    fun isRtl(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(getSelectedLocale()) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Also changes the JVM default locale; the passed context is left as is and a new configured
     * context is returned.
     */
    @JvmStatic
    fun updateLanguageNative(context: Context): Context {
        val localeUpdatedContext: Context
        val newLocale = getSelectedLocale()
        val configuration = Configuration(context.resources.configuration)
        Locale.setDefault(newLocale)
        configuration.setLocale(newLocale)
        localeUpdatedContext = context.createConfigurationContext(configuration)
        return localeUpdatedContext
    }


    @JvmStatic
    fun getSelectedLanguage(): String {
        // When countries are supported but none is stored, this returns "en" without caching, so
        // the check runs again on each call until a country is saved.
        if (language.isEmpty()) {
            if (appConfig.supportCountry.isNotEmpty() && getRealCountryCodeIOS2().isEmpty()) {
                return "en"
            }
            val local = ChannelInfo.localChannelInfo()
            val languages = local.language
            LogUtils.w("init language default is: $languages")
            val select = getRealLanguage().takeIf { it.isNotEmpty() } ?: languages
            language = select
            LogUtils.w("init language result is: $select")
        }
        return language
    }

    /**
     * Returns the display name at the same index as the selected code in languageMap, or the first
     * name when the code is not listed.
     */
    @JvmStatic
    fun getSelectedLanguageName(): String {
        val lan = getSelectedLanguage()
        val lanArray = ChannelInfo.localChannelInfo().languageMap()
        val lanNames = arrayListOf<String>()
        lanArray.forEach { lanNames.add(ChannelInfo.languageName(it)) }
        for (i in lanArray.indices) {
            if (lanArray[i] == lan) return lanNames[i]
        }
        return lanNames[0]
    }

    fun getRealLanguage() = SPSingleton.get().getString("language_value", "")

    /**
     * Uses the first entry of the default LocaleList and falls back to Locale.getDefault() if that
     * lookup throws.
     */
    @JvmStatic
    fun getSystemLocale(): Locale? {
        return try {
            LocaleList.getDefault()[0]
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        } ?: Locale.getDefault()
    }

    fun setLanguage(lan: String) {
        language = lan
        SPSingleton.get().put("language_value", lan)
    }

    fun getCountryMap(): Map<String, CountryInfoBean>  {
        return appConfig.supportCountryChannelInfo.associate {
            it.countryCodeISO2 to CountryInfoBean(it.countryCodeISO2, it.countryName)
        }
    }

    @JvmStatic
    fun getSelectedCountryName(): String {
        val selectCountry = getSelectedCountryCodeIOS2()
        if (selectCountry.isEmpty()) return ""
        val info = getCountryMap()[selectCountry] ?: return ""
        return info.countryName
    }

    @JvmStatic
    fun getSelectedCountryCodeIOS2(): String {
        // The cached code is filled from preferences on first need; defaultCountryCode is used
        // when country support is off or nothing is stored.
        if (appConfig.supportCountry.isNotEmpty()) {
            if (countryCode.isEmpty()) {
                countryCode = getRealCountryCodeIOS2()
            }
            if (countryCode.isEmpty()) {
                return appConfig.defaultCountryCode
            }
            return countryCode
        } else {
            return appConfig.defaultCountryCode
        }
    }

    fun getRealCountryCodeIOS2() = SPSingleton.get().getString("country_code", "")

    @JvmField
    var countryCode = ""

    /**
     * For logged-in users with no stored country, this persists the default, which also ends the
     * "en" shortcut in getSelectedLanguage.
     */
    fun loginUserSetDefaultCountry() {
        if (!userAccountService.hasLogin()) return
        val realCountryCode = getRealCountryCodeIOS2()
        if (realCountryCode.isEmpty()) {
            changeCountry(appConfig.defaultCountryCode)
        }
    }

    fun changeCountry(@ChannelInfo.CountryCodeISO2 code: String) {
        countryCode = code
        SPSingleton.get().put("country_code", code)
    }

}
