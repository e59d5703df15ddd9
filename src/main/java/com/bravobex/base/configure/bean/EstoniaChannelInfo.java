/*
 * Supplies Estonia's channel settings through ChannelInfo: the +372 prefix, flag and
 * localized-name resources, the English name, code EE and the et_EE locale. languageMap lists only
 * "en" through filterLanguage. getLanguage passes that result with "en" to getDefaultLanguage.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EstoniaChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "en");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // Only "en" is listed, matching the argument getLanguage passes.
        return filterLanguage(CollectionsKt.mutableListOf("en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+372";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_estonia;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_estonia);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Estonia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "EE";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // Uses Estonian "et" although the language list holds only "en"; the two values are
        // independent.
        return new Locale("et", "EE");
    }
}
