/*
 * Supplies fixed values for the LU channel through the ChannelInfo contract: phone prefix, ISO
 * code, names, flag resource and an lb-LU locale. It offers three languages, and getLanguage
 * chooses among them with "fr" passed alongside.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LuxemburgChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "fr");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // The codes are given in the order fr, de, en. filterLanguage receives this list before
        // getLanguage uses it.
        return filterLanguage(CollectionsKt.mutableListOf("fr", "de", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+352";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_luxemburg;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_luxemburg);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Luxemburg";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "LU";
    }

    @Override
    @Nullable
    public Locale getCountryLocale() {
        // Always a new Locale. Its language code "lb" is not among the codes listed in
        // languageMap.
        return new Locale("lb", "LU");
    }

}
