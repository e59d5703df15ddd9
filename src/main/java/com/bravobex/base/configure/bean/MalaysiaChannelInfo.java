/*
 * Supplies the Malaysia channel's fixed settings: prefix +60, ISO code MY, locale ms_MY, its own
 * flag image, and a display name read from string resources. languageMap passes the candidates
 * Malay, English and Chinese through filterLanguage. getLanguage then gives that filtered list and
 * the fallback ms to getDefaultLanguage. Module config, phone format, protocols and ordering come
 * from ChannelInfo's default methods.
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
 * 描述: 马来西亚集合
 */
public class MalaysiaChannelInfo implements ChannelInfo {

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
        // Malay is both the fallback and the first candidate in languageMap.
        return getDefaultLanguage(languageMap(), "ms");
    }

    /**
     * 配置国家区分的语言。
     */
    @Override
    @NotNull
    public List<String> languageMap() {
        // The list is rebuilt on each call in the order ms, en, zh, so earlier filtering never
        // carries over.
        List<String> list = CollectionsKt.mutableListOf("ms", "en", "zh");
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+60";
    }

    @NotNull
    @Override
    public String getCountryName() {
        // Unlike the fixed English name below, this name is read from the resource table through
        // ResourceUtils, so it can follow the app's resource configuration.
        return ResourceUtils.getString(R.string.ac_country_malaysis);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Malaysia";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "MY";
    }

    @Override
    public int getCountryFlag() {
        // Overrides the interface default so this channel shows its own mipmap image.
        return R.mipmap.base_country_malaysis;
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("ms", "MY");
    }
}
