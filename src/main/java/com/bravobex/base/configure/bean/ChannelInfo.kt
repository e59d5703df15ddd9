/*
 * Describes a country channel: each implementation supplies its language, country names and codes,
 * and the interface supplies defaults for flag, phone format, locale and module switches. The
 * companion picks an implementation from either an ISO2 or a phone country code. Each
 * implementation is built lazily on first use and the same object is returned afterward, with a
 * catch-all object for any code that does not match. Language lists and protocol ids are filtered
 * against getAppConfig() on every call, so they follow the config as it is at that moment.
 * getFormatNumber chains localChannelInfo to phoneFormat to space out a number, and languageName
 * turns language codes into display names.
 */
package com.bravobex.base.configure.bean

import androidx.annotation.DrawableRes
import com.bravobex.base.R
import com.bravobex.base.extension.getAppConfig
import com.bravobex.base.utils.LanguageUtil
import java.util.Locale

/**
 * Channels sort by countryName through compareTo, so sorted collections order them by that string
 * and nothing else.
 */
interface ChannelInfo : Comparable<ChannelInfo> {
    val language: String


    /**
     * compareTo orders channels by this value, so two channels with the same countryName compare
     * as equal.
     */
    val countryName: String

    val countryNameEnglish: String

    /**
     * The annotation targets the getter, since the value is a computed property; implementations
     * that do not override it get the load-failed mipmap.
     */
    @get:DrawableRes
    val countryFlag: Int get() = R.mipmap.res_bg_load_failed

    /**
     * The default is empty, and getDefaultLanguage then falls back to "en" for such a channel.
     */
    fun languageMap(): List<String> = emptyList()

    /**
     * keeps the languages supported by the app config, falls back to en_US
     */
    fun List<String>.filterLanguage(): List<String> {
        // Keeps the receiver's order and drops codes absent from the config's supportLanguages;
        // for example ["de","fr"] with supported ["fr","en_US"] gives ["fr"].
        return this.filter { getAppConfig().supportLanguages.contains(it) }.let {
            // An empty result, including an empty receiver, becomes ["en_US"], so callers always
            // get at least one code.
            it.takeIf { it.isNotEmpty() } ?: listOf(LANGUAGE_CODE_ENGLISH_US)
        }
    }
    /**
     * get default language
     */
    fun getDefaultLanguage(languageMap: List<String>, defaultLanguage: String): String {
        // Returns defaultLanguage only when it appears in the passed list; the check is an exact,
        // case-sensitive string match.
        return when {
            languageMap.contains(defaultLanguage) -> defaultLanguage
            else -> {
                // The fallback reads this channel's own languageMap(), not the languageMap
                // parameter, and gives "en" when that list is empty.
                this.languageMap().firstOrNull() ?: LANGUAGE_CODE_ENGLISH
            }
        }
    }

    /**
     * protocol ids 1, 2, 18 and 19 supported by the app config,
     * falls back to 1 and 2
     */
    val supportProtocol: List<Int>
        get() {
            // Recomputed on each access, so a config change shows up on the next read; the
            // candidate order 1, 2, 18, 19 is kept in the result.
            return listOf(
                1,
                2,
                18,
                19,
            ).filter {
                getAppConfig().supportUserProtocol.contains(it)
            }.let {
                // When the config enables none of the four ids, [1, 2] is returned, so the list is
                // never empty.
                it.takeIf { it.isNotEmpty() } ?: listOf(
                    1,
                    2,
                )
            }
        }

    /**
     * support format: 123_4567_890
     * split by : "_"
     */
    val phoneFormat: String get() = "null"

    /**
     * localChannelInfo matches incoming codes against the companion's COUNTRY_CODE_ISO2_
     * constants, which are upper-case two-letter strings.
     */
    val countryCodeISO2: String

    /**
     * The companion's phone codes carry a leading "+", and localChannelInfo matches them only with
     * that prefix.
     */
    val countryCodePhone: String

    /**
     * A null default means callers must handle the case where a channel has no Locale.
     */
    val countryLocale: Locale? get() = null

    /**
     * Null by default; callers must treat a missing map as distinct from an empty one.
     */
    val moduleConfig: Map<String, Boolean>? get() = null

    override fun compareTo(other: ChannelInfo): Int {
        // Uses String.compareTo, which is case-sensitive and compares UTF-16 code units rather
        // than using locale collation.
        return this.countryName.compareTo(other.countryName)
    }

    /**
     * RUNTIME retention keeps the marker readable through reflection; it is placed on
     * localChannelInfo's parameter, which also accepts phone codes, and on CountryInfoBean's code.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
    annotation class CountryCodeISO2

    companion object {

        val COUNTRY_CODE_MAP: Map<String, CountryInfoBean> = mutableMapOf()

        /**
         * resolves the channel by ISO2 country code or by phone country code
         */
        fun localChannelInfo(@CountryCodeISO2 countryCodeISO2: String? = LanguageUtil.getSelectedCountryCodeIOS2()): ChannelInfo {
            // Each branch accepts either the ISO2 code or the "+"-prefixed phone code. A null,
            // lower-case or unlisted value falls to unknownChannelInfo, so this method always
            // returns a channel.
            return when (countryCodeISO2) {
                COUNTRY_CODE_ISO2_RUSSIA, COUNTRY_CODE_PHONE_RUSSIA -> russia
                COUNTRY_CODE_ISO2_AUSTRIA, COUNTRY_CODE_PHONE_AUSTRIA -> austria
                COUNTRY_CODE_ISO2_AUSTRALIA, COUNTRY_CODE_PHONE_AUSTRALIA -> australia
                COUNTRY_CODE_ISO2_BELGIUM, COUNTRY_CODE_PHONE_BELGIUM -> belgium
                COUNTRY_CODE_ISO2_BULGARIA, COUNTRY_CODE_PHONE_BULGARIA -> bulgaria
                COUNTRY_CODE_ISO2_BRAZIL, COUNTRY_CODE_PHONE_BRAZIL -> brazil
                COUNTRY_CODE_ISO2_SWITZERLAND, COUNTRY_CODE_PHONE_SWITZERLAND -> switzerland
                COUNTRY_CODE_ISO2_GERMANY, COUNTRY_CODE_PHONE_GERMANY -> germany
                COUNTRY_CODE_ISO2_DENMARK, COUNTRY_CODE_PHONE_DENMARK -> denmark
                COUNTRY_CODE_ISO2_ESTONIA, COUNTRY_CODE_PHONE_ESTONIA -> estonia
                COUNTRY_CODE_ISO2_SPAIN, COUNTRY_CODE_PHONE_SPAIN -> spain
                COUNTRY_CODE_ISO2_ENGLAND, COUNTRY_CODE_PHONE_ENGLAND -> england
                COUNTRY_CODE_ISO2_GREECE, COUNTRY_CODE_PHONE_GREECE -> greece
                COUNTRY_CODE_ISO2_HONG_KONG, COUNTRY_CODE_PHONE_HONG_KONG -> hongKong
                COUNTRY_CODE_ISO2_INDONESIA, COUNTRY_CODE_PHONE_INDONESIA -> indonesia
                COUNTRY_CODE_ISO2_IRELAND, COUNTRY_CODE_PHONE_IRELAND -> ireland
                COUNTRY_CODE_ISO2_ISRAEL, COUNTRY_CODE_PHONE_ISRAEL -> israel
                COUNTRY_CODE_ISO2_ICELAND, COUNTRY_CODE_PHONE_ICELAND -> iceland
                COUNTRY_CODE_ISO2_ITALY, COUNTRY_CODE_PHONE_ITALY -> italy
                COUNTRY_CODE_ISO2_LITHUANIA, COUNTRY_CODE_PHONE_LITHUANIA -> lithuania
                COUNTRY_CODE_ISO2_LUXEMBURG, COUNTRY_CODE_PHONE_LUXEMBURG -> luxemburg
                COUNTRY_CODE_ISO2_LATVIA, COUNTRY_CODE_PHONE_LATVIA -> latvia
                COUNTRY_CODE_ISO2_MACAU, COUNTRY_CODE_PHONE_MACAU -> macau
                COUNTRY_CODE_ISO2_MEXICO, COUNTRY_CODE_PHONE_MEXICO -> mexico
                COUNTRY_CODE_ISO2_MALAYSIA, COUNTRY_CODE_PHONE_MALAYSIA -> malaysia
                COUNTRY_CODE_ISO2_NETHERLANDS, COUNTRY_CODE_PHONE_NETHERLANDS -> netherlands
                COUNTRY_CODE_ISO2_NORWAY, COUNTRY_CODE_PHONE_NORWAY -> norway
                COUNTRY_CODE_ISO2_NEW_ZEALAND, COUNTRY_CODE_PHONE_NEW_ZEALAND -> newZealand
                COUNTRY_CODE_ISO2_PAKISTAN, COUNTRY_CODE_PHONE_PAKISTAN -> pakistan
                // Saudi Arabia's phone constant is named COUNTRY_CODE_PHONE_ARABIA, unlike the
                // other phone constants.
                COUNTRY_CODE_ISO2_SAUDI_ARABIA, COUNTRY_CODE_PHONE_ARABIA -> saudiArabia
                COUNTRY_CODE_ISO2_SWEDEN, COUNTRY_CODE_PHONE_SWEDEN -> sweden
                COUNTRY_CODE_ISO2_SINGAPORE, COUNTRY_CODE_PHONE_SINGAPORE -> singapore
                COUNTRY_CODE_ISO2_THAILAND, COUNTRY_CODE_PHONE_THAILAND -> thailand
                else -> unknownChannelInfo
            }
        }

        /**
         * With the default argument, "null" matches no branch in localChannelInfo, so the unknown
         * channel's phoneFormat is used.
         */
        fun getFormatNumber(phoneNumber: String, countryCodeISO2: String? = "null"): String {
            // The interface default phoneFormat is "null", which has no "_", so a channel that
            // does not override it returns the number unchanged.
            val format = localChannelInfo(countryCodeISO2).phoneFormat
            if (!format.contains("_")) {
                return phoneNumber
            }
            val phoneBuild = StringBuilder(phoneNumber)     //  拼接过程中会频繁修改字符，而 String  类不允许修改自身的值，所以只能用   StringBuilder
            // Each piece gives the length of one digit group. Trailing empty pieces from a format
            // ending in "_" are dropped, so they add no extra space.
            val formatItem = format.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Starting at -1 lets the first step land just after the first group: for
            // "123_4567_890" the positions are 3, 8 and 12.
            var index = -1
            for (item in formatItem) {
                // Every step adds the group length plus one for the space just inserted. Because
                // insertions shift later characters, these positions are counted in the spaced
                // string.
                index += item.length + 1
                // A space is inserted only inside the current text, so "12345" with "123_4567_890"
                // becomes "123 45" with no trailing space.
                if (index < phoneBuild.length) {
                    phoneBuild.insert(index, " ")
                }
            }
            //将多出的字符删除
            if (phoneBuild.length > format.length) {
                // The format string's length equals the spaced output length, because each "_"
                // stands for one space. So "12345678901" becomes "123 4567 890 1" and is cut back
                // to "123 4567 890".
                phoneBuild.delete(format.length, phoneBuild.length)
            }
            return phoneBuild.toString()
        }

        /**
         * Exact-match lookup. Both "es_419" and "es" map to the Spanish name, and both "en" and
         * "en_US" map to English. Any code without a branch, such as "es_MX", "pt" or "ar", yields
         * "unknown".
         */
        fun languageName(langCode: String): String = when (langCode) {
            LANGUAGE_CODE_SPANISH_LATIN_AMERICA -> LANGUAGE_NAME_SPANISH
            LANGUAGE_CODE_GERMAN -> LANGUAGE_NAME_GERMAN
            LANGUAGE_CODE_ENGLISH -> LANGUAGE_NAME_ENGLISH
            LANGUAGE_CODE_SPAIN -> LANGUAGE_NAME_SPANISH
            LANGUAGE_CODE_FRENCH -> LANGUAGE_NAME_FRENCH
            LANGUAGE_CODE_HEBREW -> LANGUAGE_NAME_HEBREW
            LANGUAGE_CODE_INDONESIAN -> LANGUAGE_NAME_INDONESIAN
            LANGUAGE_CODE_ITALY -> LANGUAGE_NAME_ITALY
            LANGUAGE_CODE_RUSSIA -> LANGUAGE_NAME_RUSSIA
            LANGUAGE_CODE_SWEDEN -> LANGUAGE_NAME_SWEDEN
            LANGUAGE_CODE_DUTCH -> LANGUAGE_NAME_DUTCH
            LANGUAGE_CODE_MALAY -> LANGUAGE_NAME_MALAY
            LANGUAGE_CODE_THAILAND -> LANGUAGE_NAME_THAILAND
            LANGUAGE_CODE_CHINESE -> LANGUAGE_NAME_CHINESE
            LANGUAGE_CODE_ENGLISH_US -> LANGUAGE_NAME_ENGLISH
            LANGUAGE_CODE_PORTUGAL_BR -> LANGUAGE_NAME_BRAZIL
            else -> "unknown"
        }

        /**
         * The language codes join language and region with an underscore, as in "es_419", rather
         * than a hyphen.
         */
        const val LANGUAGE_CODE_SPANISH_LATIN_AMERICA = "es_419"
        const val LANGUAGE_CODE_GERMAN = "de"
        const val LANGUAGE_CODE_ENGLISH = "en"
        const val LANGUAGE_CODE_SPAIN = "es"
        const val LANGUAGE_CODE_FRENCH = "fr"
        const val LANGUAGE_CODE_HEBREW = "he"
        const val LANGUAGE_CODE_INDONESIAN = "id"
        const val LANGUAGE_CODE_ITALY = "it"
        const val LANGUAGE_CODE_RUSSIA = "ru"
        const val LANGUAGE_CODE_SWEDEN = "sv"
        const val LANGUAGE_CODE_DUTCH = "nl"
        const val LANGUAGE_CODE_MALAY = "ms"
        const val LANGUAGE_CODE_THAILAND = "th"
        const val LANGUAGE_CODE_CHINESE = "zh"
        const val LANGUAGE_CODE_SPANISH_MEXICO = "es_MX"
        const val LANGUAGE_CODE_ENGLISH_US = "en_US"
        const val LANGUAGE_CODE_PORTUGAL_BR = "pt_BR"
        const val LANGUAGE_NAME_SPANISH = "Español"
        const val LANGUAGE_NAME_SPAIN = "Español"
        const val LANGUAGE_NAME_GERMAN = "Deutsch"
        const val LANGUAGE_NAME_ENGLISH = "English"
        const val LANGUAGE_NAME_FRENCH = "Français"
        const val LANGUAGE_NAME_HEBREW = "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea"
        const val LANGUAGE_NAME_INDONESIAN = "Indonesia"
        const val LANGUAGE_NAME_ITALY = "Italiano"
        const val LANGUAGE_NAME_RUSSIA = "Русский"
        const val LANGUAGE_NAME_SWEDEN = "Swedish"
        const val LANGUAGE_NAME_DUTCH = "Nederlands"
        const val LANGUAGE_NAME_MALAY = "Melayu"
        const val LANGUAGE_NAME_THAILAND = "ภาษาไทย"
        const val LANGUAGE_NAME_CHINESE = "中文"
        const val LANGUAGE_NAME_BRAZIL = "Português"


        /**
         * These ISO2 codes are the strings localChannelInfo compares against, so they must stay
         * upper case.
         */
        const val COUNTRY_CODE_ISO2_SINGAPORE = "SG"
        const val COUNTRY_CODE_ISO2_HONG_KONG = "HK"
        const val COUNTRY_CODE_ISO2_MACAU = "MO"
        const val COUNTRY_CODE_ISO2_MALAYSIA = "MY"
        const val COUNTRY_CODE_ISO2_INDONESIA = "ID"
        const val COUNTRY_CODE_ISO2_SAUDI_ARABIA = "SA"
        const val COUNTRY_CODE_ISO2_MEXICO = "MX"
        const val COUNTRY_CODE_ISO2_PAKISTAN = "PK"

        /**
         * England's constant holds "GB", and "GB" is the value that resolves to the england
         * channel.
         */
        const val COUNTRY_CODE_ISO2_ENGLAND = "GB"
        const val COUNTRY_CODE_ISO2_GERMANY = "DE"
        const val COUNTRY_CODE_ISO2_ISRAEL = "IL"
        const val COUNTRY_CODE_ISO2_NORWAY = "NO"
        const val COUNTRY_CODE_ISO2_SWEDEN = "SE"
        const val COUNTRY_CODE_ISO2_IRELAND = "IE"
        const val COUNTRY_CODE_ISO2_ICELAND = "IS"
        const val COUNTRY_CODE_ISO2_AUSTRALIA = "AU"
        const val COUNTRY_CODE_ISO2_NEW_ZEALAND = "NZ"
        const val COUNTRY_CODE_ISO2_RUSSIA = "RU"
        const val COUNTRY_CODE_ISO2_THAILAND = "TH"
        const val COUNTRY_CODE_ISO2_BRAZIL = "BR"
        const val COUNTRY_CODE_ISO2_ITALY = "IT"
        const val COUNTRY_CODE_ISO2_SPAIN = "ES"
        const val COUNTRY_CODE_ISO2_LATVIA = "LV"
        const val COUNTRY_CODE_ISO2_LITHUANIA = "LT"
        const val COUNTRY_CODE_ISO2_ESTONIA = "EE"
        const val COUNTRY_CODE_ISO2_NETHERLANDS = "NL"
        const val COUNTRY_CODE_ISO2_BELGIUM = "BE"
        const val COUNTRY_CODE_ISO2_LUXEMBURG = "LU"
        const val COUNTRY_CODE_ISO2_AUSTRIA = "AT"
        const val COUNTRY_CODE_ISO2_SWITZERLAND = "CH"
        const val COUNTRY_CODE_ISO2_GREECE = "GR"
        const val COUNTRY_CODE_ISO2_BULGARIA = "BG"
        const val COUNTRY_CODE_ISO2_DENMARK = "DK"


        /**
         * Phone codes keep the leading "+" because localChannelInfo compares whole strings.
         */
        const val COUNTRY_CODE_PHONE_SINGAPORE = "+65"
        const val COUNTRY_CODE_PHONE_HONG_KONG = "+852"
        const val COUNTRY_CODE_PHONE_MACAU = "+853"
        const val COUNTRY_CODE_PHONE_MALAYSIA = "+60"
        const val COUNTRY_CODE_PHONE_INDONESIA = "+62"
        const val COUNTRY_CODE_PHONE_ARABIA = "+966"   // SaudiArabia...
        const val COUNTRY_CODE_PHONE_MEXICO = "+52"
        const val COUNTRY_CODE_PHONE_PAKISTAN = "+92"

        const val COUNTRY_CODE_PHONE_ENGLAND = "+44"
        const val COUNTRY_CODE_PHONE_GERMANY = "+49"
        const val COUNTRY_CODE_PHONE_ISRAEL = "+972"
        const val COUNTRY_CODE_PHONE_NORWAY = "+47"
        const val COUNTRY_CODE_PHONE_SWEDEN = "+46"
        const val COUNTRY_CODE_PHONE_IRELAND = "+353"
        const val COUNTRY_CODE_PHONE_ICELAND = "+354"
        const val COUNTRY_CODE_PHONE_AUSTRALIA = "+61"
        const val COUNTRY_CODE_PHONE_NEW_ZEALAND = "+64"
        /**
         * Russia is the only single-digit phone code here.
         */
        const val COUNTRY_CODE_PHONE_RUSSIA = "+7"
        const val COUNTRY_CODE_PHONE_THAILAND = "+66"
        const val COUNTRY_CODE_PHONE_BRAZIL = "+55"
        const val COUNTRY_CODE_PHONE_ITALY = "+39"
        const val COUNTRY_CODE_PHONE_SPAIN = "+34"
        const val COUNTRY_CODE_PHONE_LATVIA = "+371"
        const val COUNTRY_CODE_PHONE_LITHUANIA = "+370"
        const val COUNTRY_CODE_PHONE_ESTONIA = "+372"
        const val COUNTRY_CODE_PHONE_NETHERLANDS = "+31"
        const val COUNTRY_CODE_PHONE_BELGIUM = "+32"
        const val COUNTRY_CODE_PHONE_LUXEMBURG = "+352"
        const val COUNTRY_CODE_PHONE_AUSTRIA = "+43"
        const val COUNTRY_CODE_PHONE_SWITZERLAND = "+41"
        const val COUNTRY_CODE_PHONE_GREECE = "+30"
        const val COUNTRY_CODE_PHONE_BULGARIA = "+359"
        const val COUNTRY_CODE_PHONE_DENMARK = "+45"


        // Language
        const val COUNTRY_NATIVE_LANGUAGE_SINGAPORE = LANGUAGE_CODE_ENGLISH
        const val COUNTRY_NATIVE_LANGUAGE_HONG_KONG = LANGUAGE_CODE_CHINESE
        const val COUNTRY_NATIVE_LANGUAGE_MACAU = LANGUAGE_CODE_CHINESE
        const val COUNTRY_NATIVE_LANGUAGE_MALAYSIA = LANGUAGE_CODE_MALAY
        const val COUNTRY_NATIVE_LANGUAGE_INDONESIA = LANGUAGE_CODE_INDONESIAN
        const val COUNTRY_NATIVE_LANGUAGE_SAUDI_ARABIA = "ar"
        const val COUNTRY_NATIVE_LANGUAGE_MEXICO = LANGUAGE_CODE_SPAIN
        const val COUNTRY_NATIVE_LANGUAGE_PAKISTAN = "ur"

        const val COUNTRY_NATIVE_LANGUAGE_ENGLAND = LANGUAGE_CODE_ENGLISH
        const val COUNTRY_NATIVE_LANGUAGE_GERMANY = LANGUAGE_CODE_GERMAN
        const val COUNTRY_NATIVE_LANGUAGE_ISRAEL = LANGUAGE_CODE_HEBREW
        const val COUNTRY_NATIVE_LANGUAGE_NORWAY = "no"
        const val COUNTRY_NATIVE_LANGUAGE_SWEDEN = LANGUAGE_CODE_SWEDEN
        const val COUNTRY_NATIVE_LANGUAGE_IRELAND = "ga"
        const val COUNTRY_NATIVE_LANGUAGE_ICELAND = "is"
        const val COUNTRY_NATIVE_LANGUAGE_AUSTRALIA = LANGUAGE_CODE_ENGLISH   // English
        const val COUNTRY_NATIVE_LANGUAGE_NEW_ZEALAND = LANGUAGE_CODE_ENGLISH // English
        const val COUNTRY_NATIVE_LANGUAGE_RUSSIA = LANGUAGE_CODE_RUSSIA
        const val COUNTRY_NATIVE_LANGUAGE_THAILAND = LANGUAGE_CODE_THAILAND
        /**
         * Brazil's native code is "pt", which differs from LANGUAGE_CODE_PORTUGAL_BR ("pt_BR") and
         * has no branch in languageName.
         */
        const val COUNTRY_NATIVE_LANGUAGE_BRAZIL = "pt"
        const val COUNTRY_NATIVE_LANGUAGE_ITALY = LANGUAGE_CODE_ITALY
        const val COUNTRY_NATIVE_LANGUAGE_SPAIN = LANGUAGE_CODE_SPAIN
        const val COUNTRY_NATIVE_LANGUAGE_LATVIA = "lv"
        const val COUNTRY_NATIVE_LANGUAGE_LITHUANIA = "lt"
        const val COUNTRY_NATIVE_LANGUAGE_ESTONIA = "et"
        const val COUNTRY_NATIVE_LANGUAGE_NETHERLANDS = LANGUAGE_CODE_DUTCH
        /**
         * Belgium uses the Dutch code, so it shares that value with the Netherlands.
         */
        const val COUNTRY_NATIVE_LANGUAGE_BELGIUM = LANGUAGE_CODE_DUTCH
        const val COUNTRY_NATIVE_LANGUAGE_LUXEMBURG = "lb"
        const val COUNTRY_NATIVE_LANGUAGE_AUSTRIA = LANGUAGE_CODE_GERMAN
        /**
         * Austria and Switzerland both resolve to the German code.
         */
        const val COUNTRY_NATIVE_LANGUAGE_SWITZERLAND = LANGUAGE_CODE_GERMAN
        const val COUNTRY_NATIVE_LANGUAGE_GREECE = "el"
        const val COUNTRY_NATIVE_LANGUAGE_BULGARIA = "bg"
        const val COUNTRY_NATIVE_LANGUAGE_DENMARK = "da"


        /**
         * This is the fallback that localChannelInfo returns for every code it does not recognise.
         */
        private val unknownChannelInfo: UnknownChannelInfo by lazy { UnknownChannelInfo() }

        /**
         * Each channel is built on first access, and Kotlin's default lazy is synchronized, so
         * concurrent callers still share one instance.
         */
        private val germany by lazy { GermanyChannelInfo() }
        private val england by lazy { EnglandChannelInfo() }
        private val israel by lazy { IsraelChannelInfo() }
        private val norway by lazy { NorwayChannelInfo() }
        private val sweden by lazy { SwedenChannelInfo() }
        private val ireland by lazy { IrelandChannelInfo() }
        private val iceland by lazy { IcelandChannelInfo() }
        private val australia by lazy { AustraliaChannelInfo() }
        private val newZealand by lazy { NewZealandChannelInfo() }
        private val russia by lazy { RussiaChannelInfo() }
        private val thailand by lazy { ThailandChannelInfo() }
        private val brazil by lazy { BrazilChannelInfo() }
        private val italy by lazy { ItalyChannelInfo() }
        private val spain by lazy { SpainChannelInfo() }
        private val latvia by lazy { LatviaChannelInfo() }
        private val lithuania by lazy { LithuaniaChannelInfo() }
        private val estonia by lazy { EstoniaChannelInfo() }
        private val netherlands by lazy { NetherlandsChannelInfo() }
        private val belgium by lazy { BelgiumChannelInfo() }
        private val luxemburg by lazy { LuxemburgChannelInfo() }
        private val austria by lazy { AustriaChannelInfo() }
        private val switzerland by lazy { SwitzerlandChannelInfo() }
        private val greece by lazy { GreeceChannelInfo() }
        private val bulgaria by lazy { BulgariaChannelInfo() }
        private val malaysia by lazy { MalaysiaChannelInfo() }
        private val indonesia by lazy { IndonesiaChannelInfo() }
        private val pakistan by lazy { PakistanChannelInfo() }
        private val mexico by lazy { MexicoChannelInfo() }
        private val saudiArabia by lazy { SaudiArabiaChannelInfo() }
        private val singapore by lazy { SingaporeChannelInfo() }
        private val hongKong by lazy { HongKongChannelInfo() }
        private val macau by lazy { MacauChannelInfo() }
        /**
         * Denmark's entry comes last here but is still reached through localChannelInfo by "DK" or
         * "+45".
         */
        private val denmark by lazy { DenmarkChannelInfo() }
    }

}
