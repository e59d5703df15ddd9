/*
 * Supplies fixed Indonesia values through the ChannelInfo contract: phone prefix, ISO code, a
 * resource-based name and an English name, a flag resource and an id-ID locale. getLanguage
 * chooses among the languages listed by languageMap, with "id" passed alongside them.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndonesiaChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "id");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // The codes are given in the order id, en, zh. The list passes through filterLanguage
        // before getLanguage or any caller sees it.
        return filterLanguage(CollectionsKt.mutableListOf("id", "en", "zh"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+62";
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_indonisia);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Indonesia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "ID";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_indonesia;
    }

    @Override
    @Nullable
    public Locale getCountryLocale() {
        // Always a new Locale object, never null, despite the annotation.
        return new Locale("id", "ID");
    }
}
