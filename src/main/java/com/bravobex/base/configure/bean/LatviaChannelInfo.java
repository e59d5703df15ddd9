/*
 * Supplies fixed Latvia values through the ChannelInfo contract: phone prefix, ISO code, names,
 * flag resource and an lv-LV locale. Only "en" is offered as a language, and getLanguage picks
 * from that list.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LatviaChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        // With a single candidate, getDefaultLanguage receives "en" both inside the list and as
        // the second argument.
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
        return "+371";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_latvia;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_latvia);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Latvia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "LV";
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCountryLocale() {
        // Always a new Locale, built from the code "lv" rather than from getLanguage.
        return new Locale("lv", "LV");
    }

}
