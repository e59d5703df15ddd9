/*
 * Supplies fixed Hong Kong values through the ChannelInfo contract: phone prefix, ISO code, names,
 * a zh-HK locale and the languages en and zh. getLanguage builds on languageMap, so the list there
 * is what it picks from.
 */
package com.bravobex.base.configure.bean;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HongKongChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        // Passes the filtered list from languageMap, together with "zh", to getDefaultLanguage.
        return getDefaultLanguage(languageMap(), "zh");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("en", "zh"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+852";
    }

    @NotNull
    @Override
    public String getCountryName() {
        // A fixed literal rather than a string resource, so it always equals
        // getCountryNameEnglish.
        return "Hong Kong";
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Hong Kong";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "HK";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("zh", "HK");
    }
}
