/*
 * Fills every ChannelInfo field with neutral values: English as the sole language, the literal
 * "unknown" for phone prefix, both names and ISO code, and a load-failed image in place of a flag.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * getCountryLocale is not overridden here, so the interface's default applies.
 */
public final class UnknownChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "en");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(
                CollectionsKt.mutableListOf("en")
        );
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "unknown";
    }

    @Override
    public int getCountryFlag() {
        // Reuses the res_bg_load_failed image rather than a country flag.
        return R.mipmap.res_bg_load_failed;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return "unknown";
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "unknown";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "unknown";
    }
}
