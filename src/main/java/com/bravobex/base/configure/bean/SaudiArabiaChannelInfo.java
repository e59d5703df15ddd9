/*
 * Supplies the Saudi Arabia channel's fixed settings: prefix +966, ISO code SA, locale ar_SA, and
 * literal display names. The only language candidate is en_US. languageMap filters it, and
 * getLanguage hands the result with the same en_US fallback to getDefaultLanguage. Flag, module
 * config, phone format, protocols and ordering use ChannelInfo's default methods.
 */
package com.bravobex.base.configure.bean;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 沙特阿拉伯集合
 */
public class SaudiArabiaChannelInfo implements ChannelInfo {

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
        // The fallback matches the sole candidate's region-tagged form en_US, not plain en.
        return getDefaultLanguage(languageMap(), "en_US");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        List<String> list = CollectionsKt.mutableListOf("en_US");
        // A one-entry mutable list is built fresh per call, so filtering never carries over.
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+966";
    }

    @NotNull
    @Override
    public String getCountryName() {
        // A literal rather than a string resource, so the display and English names are always
        // identical.
        return "Saudi Arabia";
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Saudi Arabia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "SA";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // The locale is Arabic while the language list holds only en_US, so locale and UI language
        // differ for this channel.
        return new Locale("ar", "SA");
    }

}
