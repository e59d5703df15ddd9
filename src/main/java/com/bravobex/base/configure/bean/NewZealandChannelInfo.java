/*
 * Supplies the New Zealand channel's fixed settings: prefix +64, ISO code NZ, locale en_NZ, its
 * own flag, and a display name from string resources. The language list holds only English.
 * languageMap passes it through filterLanguage, and getLanguage gives the result with fallback en
 * to getDefaultLanguage. Module config, phone format, protocols and ordering come from
 * ChannelInfo's default methods.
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
 * 描述: 新西兰集合
 */
public class NewZealandChannelInfo implements ChannelInfo {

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
        // en is both the only candidate and the fallback.
        return getDefaultLanguage(languageMap(), "en");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        // A new one-entry mutable list is built on each call, so any removal filterLanguage makes
        // affects only this call's list.
        List<String> list = CollectionsKt.mutableListOf("en");
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+64";
    }

    @Override
    public int getCountryFlag() {
        // Overrides the interface default to return this channel's own mipmap flag.
        return R.mipmap.base_country_new_zealand;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_new_zealand);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "New Zealand";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "NZ";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("en", "NZ");
    }

}
