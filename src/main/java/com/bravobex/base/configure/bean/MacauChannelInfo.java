/*
 * Supplies the Macau channel's fixed settings: dialing prefix +853, ISO code MO, locale zh_MO, and
 * English and Chinese as language candidates. Language choice runs from languageMap, which filters
 * a freshly built candidate list, into getLanguage, which passes that result and a fallback code
 * to getDefaultLanguage. Flag, module config, phone format, supported protocols and ordering all
 * come from ChannelInfo's default methods. No state is kept between calls.
 */
package com.bravobex.base.configure.bean;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 澳门集合
 */
public class MacauChannelInfo implements ChannelInfo {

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
    public int getCountryFlag() {
        return ChannelInfo.super.getCountryFlag();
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
    public String getPhoneFormat() {
        return ChannelInfo.super.getPhoneFormat();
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
        // The fallback zh is also one of the two candidates that languageMap builds.
        return getDefaultLanguage(languageMap(), "zh");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        // A new mutable list is built on every call, so any change filterLanguage makes to it
        // cannot affect the next call's candidates.
        List<String> list = CollectionsKt.mutableListOf("en", "zh");
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+853";
    }

    @NotNull
    @Override
    public String getCountryName() {
        // A plain literal rather than a string resource, so the display name always matches the
        // English name.
        return "Macau";
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Macau";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "MO";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("zh", "MO");
    }

}
