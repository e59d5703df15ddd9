/*
 * Supplies Belgium's channel settings through ChannelInfo: the +32 prefix, flag and localized-name
 * resources, the English name, code BE and a Belgian locale. languageMap offers four codes through
 * filterLanguage, and getLanguage passes that result with "fr" to getDefaultLanguage. The locale
 * is set on its own and is not derived from either list.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BelgiumChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "fr");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // Four codes in this order; "fr" comes first here and is also the argument getLanguage
        // passes to getDefaultLanguage.
        return filterLanguage(CollectionsKt.mutableListOf("fr", "nl", "de", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+32";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_belgium;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_belgium);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Belgium";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "BE";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // The locale uses "nl" although getLanguage passes "fr", because these two values are set
        // independently in this class.
        return new Locale("nl", "BE");
    }
}
