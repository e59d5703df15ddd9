/*
 * Supplies Austria's channel settings through ChannelInfo: the +43 prefix, flag and localized-name
 * resources, the English name, code AT and the de_AT locale. getLanguage reads whatever
 * languageMap returns. That means the order "de" then "en" built there, after filterLanguage has
 * handled it, is the list getDefaultLanguage receives along with "de".
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AustriaChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "de");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // A new mutable list is built on every call before filterLanguage sees it, so no list
        // instance is kept between calls by this class.
        return filterLanguage(CollectionsKt.mutableListOf("de", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+43";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_austria;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_austria);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Austria";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "AT";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // The locale's language matches the "de" passed by getLanguage.
        return new Locale("de", "AT");
    }
}
