/*
 * Supplies fixed Lithuania values through the ChannelInfo contract: phone prefix, ISO code, names,
 * flag resource and an lt-LT locale. Only "en" is offered as a language, and getLanguage picks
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

public class LithuaniaChannelInfo implements ChannelInfo {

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
        return "+370";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_lithuania;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_lithuania);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Lithuania";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "LT";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // Always a new Locale, built from the code "lt" rather than from getLanguage.
        return new Locale("lt", "LT");
    }
}
