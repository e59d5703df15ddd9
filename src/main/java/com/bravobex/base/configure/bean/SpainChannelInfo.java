/*
 * Supplies the Spain channel's settings to the ChannelInfo interface: a dialing prefix, a flag
 * image, localized and English names, an ISO code, a locale and a list of candidate languages.
 * Language selection runs through the interface's own helpers, filterLanguage and
 * getDefaultLanguage, so this class only feeds them values.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpainChannelInfo implements ChannelInfo{
    @NotNull
    @Override
    public String getLanguage() {
        // Builds the filtered list again on each call and passes it, along with "es", to
        // getDefaultLanguage.
        return getDefaultLanguage(languageMap(), "es");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(
                CollectionsKt.mutableListOf(
                        "es","en"
                )
        );
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+34";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_spain;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_spain);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Spain";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "ES";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // Spanish language with Spain as region; a new Locale object is created on every call.
        return new Locale("es","ES");
    }
}
