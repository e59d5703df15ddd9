/*
 * Supplies fixed Italy values through the ChannelInfo contract: phone prefix, ISO code, a
 * resource-based name and an English name, flag resource, an it-IT locale and the languages it and
 * en. getLanguage reads its candidates from languageMap, so the two stay in step.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItalyChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        // Passes the filtered list from languageMap, together with "it", to getDefaultLanguage.
        return getDefaultLanguage(languageMap(), "it");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("it", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+39";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_italy;
    }

    @NotNull
    @Override
    public String getCountryName() {
        // Resolved through ResourceUtils on every call, unlike the fixed English name below.
        return ResourceUtils.getString(R.string.ac_country_italy);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Italy";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "IT";
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("it", "IT");
    }
}
