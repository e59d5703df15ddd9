/*
 * Supplies Brazil's channel settings through ChannelInfo: the +55 prefix, a phone mask, the
 * localized and English names, code BR and the pt_BR locale. It has no getCountryFlag override, so
 * whatever ChannelInfo itself supplies for that method applies. languageMap goes through
 * filterLanguage, and getLanguage passes that result with "pt_BR" to getDefaultLanguage.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrazilChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "pt_BR");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // Unlike the plain codes used by the other channels, both entries carry a region suffix,
        // so the "pt_BR" passed by getLanguage matches the second entry exactly.
        return filterLanguage(CollectionsKt.mutableListOf("en_US", "pt_BR"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+55";
    }

    @NotNull
    @Override
    public String getPhoneFormat() {
        // The mask has three asterisk groups of two, five and four, eleven asterisks in all,
        // separated by underscores.
        return "**_*****_****";
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_brazil);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Brazil";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "BR";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("pt", "BR");
    }
}
