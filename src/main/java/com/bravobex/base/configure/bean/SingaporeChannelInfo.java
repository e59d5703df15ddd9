/*
 * Supplies the Singapore channel's fixed settings: prefix +65, ISO code SG, locale en_SG, and
 * literal names. languageMap filters English and Chinese candidates, and getLanguage passes that
 * list with fallback en to getDefaultLanguage. Flag, module config, phone format, protocols and
 * ordering come from ChannelInfo's default methods. Every value is rebuilt per call.
 */
package com.bravobex.base.configure.bean;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 新加坡集合
 */
public class SingaporeChannelInfo implements ChannelInfo {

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
        // en is the fallback and also the first candidate.
        return getDefaultLanguage(languageMap(), "en");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        List<String> list = CollectionsKt.mutableListOf("en", "zh");
        // A new mutable list is built each call, so filtering never affects the next call's
        // candidates.
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+65";
    }

    @NotNull
    @Override
    public String getCountryName() {
        // A fixed literal, so both name getters always return the same text.
        return "Singapore";
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Singapore";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "SG";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // A new Locale is built on each call, pairing English with region SG.
        return new Locale("en", "SG");
    }

}
