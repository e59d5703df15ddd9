/*
 * Supplies the Russia channel's fixed settings: prefix +7, ISO code RU, locale ru_RU, its own
 * flag, a display name from string resources, and its own phone mask. languageMap filters English
 * and Russian candidates. getLanguage passes that list with fallback ru to getDefaultLanguage.
 * Module config, protocols and ordering come from ChannelInfo's default methods.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 俄罗斯集合
 */
public class RussiaChannelInfo implements ChannelInfo {

    @Override
    public int compareTo(@NotNull ChannelInfo info) {
        return ChannelInfo.super.compareTo(info);
    }

    @Override
    @NotNull
    public List<String> filterLanguage(@NotNull List<String> list) {
        return ChannelInfo.super.filterLanguage(list);
    }

    @Override
    @NotNull
    public String getDefaultLanguage(@NotNull List<String> list, @NotNull String s) {
        return ChannelInfo.super.getDefaultLanguage(list, s);
    }

    @Override
    @Nullable
    public Map<String, Boolean> getModuleConfig() {
        return ChannelInfo.super.getModuleConfig();
    }

    @Override
    @NotNull
    public List<Integer> getSupportProtocol() {
        return ChannelInfo.super.getSupportProtocol();
    }

    /**
     * 用户默认选中的修改
     */
    @Override
    @NotNull
    public String getLanguage() {
        // ru is the fallback even though en is listed first in languageMap.
        return getDefaultLanguage(languageMap(), "ru");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        List<String> list = CollectionsKt.mutableListOf("en", "ru");
        // The list is rebuilt on every call, so filterLanguage's changes stay within this call.
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+7";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_russia;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_russia);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        // The English name is the full official form, while the display name comes from the string
        // resource.
        return "Russian Federation";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "RU";
    }

    @Override
    @NotNull
    public String getPhoneFormat() {
        // Unlike the other channels here, this one overrides the phone format. The mask has ten
        // placeholder characters grouped 3, 3 and 4, joined by underscores.
        return "***_***_****";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("ru", "RU");
    }
}
