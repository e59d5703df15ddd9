/*
 * Supplies Australia's fixed channel settings through ChannelInfo: the +61 phone prefix, flag and
 * localized-name resources, the English name, code AU and the en_AU locale. languageMap wraps a
 * one-entry list in the interface's filterLanguage. getLanguage hands that filtered list to
 * getDefaultLanguage, so both results also depend on those two interface methods.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AustraliaChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        // The second argument is "en", which is also the only code languageMap lists, so the list
        // and this argument name the same language.
        return getDefaultLanguage(languageMap(), "en");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+61";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_australia;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_australia);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Australia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "AU";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // A new Locale object is built on each call rather than kept in a field.
        return new Locale("en", "AU");
    }
}
