/*
 * Supplies the Netherlands channel's fixed settings: prefix +31, ISO code NL, locale nl_NL, its
 * own flag, and a display name from string resources. languageMap filters French, Dutch and
 * English candidates. getLanguage hands that list plus the fallback nl to getDefaultLanguage.
 * Module config, phone format, protocols and ordering are left to ChannelInfo's default methods,
 * and nothing is cached between calls.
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
 * 描述: 荷兰集合
 */
public class NetherlandsChannelInfo implements ChannelInfo {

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
        // nl is passed as the fallback even though fr comes first in languageMap.
        return getDefaultLanguage(languageMap(), "nl");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        // The order is fr, nl, en. The list is rebuilt on each call, so filtering never carries
        // over between calls.
        List<String> list = CollectionsKt.mutableListOf("fr", "nl", "en");
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+31";
    }

    @Override
    public int getCountryFlag() {
        // Replaces the interface default flag with this channel's own mipmap image.
        return R.mipmap.base_country_netherlands;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_netherlands);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Netherlands";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "NL";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("nl", "NL");
    }

}
