/*
 * Supplies the Pakistan channel's fixed settings: prefix +92, ISO code PK, locale ur_PK, its own
 * flag, and a display name from string resources. languageMap filters a single English candidate,
 * and getLanguage passes the result with fallback en to getDefaultLanguage. Module config, phone
 * format, protocols and ordering come from ChannelInfo's default methods. Each call rebuilds its
 * values, so instances hold no state.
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
 * 描述: 巴基斯坦集合
 */
public class PakistanChannelInfo implements ChannelInfo {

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
        // en is both the sole candidate and the fallback.
        return getDefaultLanguage(languageMap(), "en");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        List<String> list = CollectionsKt.mutableListOf("en");
        // A fresh one-entry mutable list is built per call, so filtering never carries over.
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+92";
    }

    @Override
    public int getCountryFlag() {
        // Overrides the interface default flag with this channel's mipmap image.
        return R.mipmap.base_country_pakistan;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_pakistan);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Pakistan";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "PK";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // The locale's language is ur, while language selection offers only en, so the two
        // settings are independent.
        return new Locale("ur", "PK");
    }
}
