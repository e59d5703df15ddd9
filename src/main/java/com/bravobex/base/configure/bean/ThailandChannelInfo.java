/*
 * Supplies the Thailand channel's settings to ChannelInfo and also overrides getPhoneFormat with
 * its own pattern. Languages th, en and zh are offered through the interface helpers, and "th" is
 * the value handed to getDefaultLanguage.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThailandChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "th");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // Three candidates, adding zh, whereas Spain and Sweden pair the local language with en
        // only.
        return filterLanguage(
                CollectionsKt.mutableListOf(
                        "th","en","zh"
                )
        );
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+66";
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_thailand);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Thailand";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "TH";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_thailand;
    }

    @NotNull
    @Override
    public String getPhoneFormat() {
        // The pattern holds ten asterisks in groups of three, three and four, separated by
        // underscores.
        return "***_***_****";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // Thai language with Thailand as region.
        return new Locale("th","TH");
    }
}
