/*
 * Supplies the Mexico channel's fixed settings: prefix +52, ISO code MX, locale es_MX, and a
 * display name from string resources. Its language codes carry a region part. languageMap filters
 * the candidates en_US and es_419, and getLanguage passes that result with the fallback es_419 to
 * getDefaultLanguage. Flag, module config, phone format, protocols and ordering come from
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
 * 描述: 墨西哥集合
 */
public class MexicoChannelInfo implements ChannelInfo {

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
        // The fallback uses the same es_419 form as the candidate list, not the plain es of
        // getCountryLocale. Keep this value and the list entry in step when editing either one.
        return getDefaultLanguage(languageMap(), "es_419");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        // A new mutable list is built on every call, so changes made by filterLanguage stay within
        // this call.
        List<String> list = CollectionsKt.mutableListOf("en_US", "es_419");
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+52";
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_mexico);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Mexico";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "MX";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // A new Locale is built on each call. Its es_MX pairing is separate from the es_419 code
        // used for language selection.
        return new Locale("es", "MX");
    }

}
