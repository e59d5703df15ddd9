/*
 * Supplies the Norway channel's fixed settings: prefix +47, ISO code NO, locale no_NO, its own
 * flag, a display name from string resources, and an English-only language list. Unlike the other
 * channels here, it overrides getModuleConfig with a map built once per instance through a Kotlin
 * lazy delegate. getLanguage filters the language list via languageMap and hands it with fallback
 * en to getDefaultLanguage. Phone format, protocols and ordering come from ChannelInfo's defaults.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 包名: com.bravobex.base.configure.bean
 * 描述: 挪威集合
 */
public final class NorwayChannelInfo implements ChannelInfo {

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
    @NotNull
    public String getPhoneFormat() {
        return ChannelInfo.super.getPhoneFormat();
    }

    @Override
    @NotNull
    public List<Integer> getSupportProtocol() {
        return ChannelInfo.super.getSupportProtocol();
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_norway;
    }

    /**
     * 用户默认选中的修改
     */
    @NotNull
    @Override
    public String getLanguage() {
        // en is both the sole candidate and the fallback.
        return getDefaultLanguage(languageMap(), "en");
    }

    /**
     * 配置国家区分的语言。
     */
    @NotNull
    @Override
    public List<String> languageMap() {
        List<String> list = CollectionsKt.mutableListOf("en");
        // The list is rebuilt on every call, so filtering never alters a later call's candidates.
        return filterLanguage(list);
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+47";
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_norway);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Norway";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "NO";
    }

    // Circle and customer service modules are switched off for this channel
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(() -> {
        // The lambda runs only on the first getValue. Every later read returns this same mutable
        // map, so a caller that changes it changes this instance's config from then on. Kotlin's
        // default lazy mode is synchronized, so concurrent first reads still build just one map.
        return MapsKt.mutableMapOf(TuplesKt.to("MODULE_CIRCLE", Boolean.FALSE),
                                   TuplesKt.to("MODULE_CUSTOMER_SERVICE", Boolean.FALSE));
    });

    @Override
    @Nullable
    public Map<String, Boolean> getModuleConfig() {
        // Returns the lazily built map. It is never null here despite the Nullable annotation.
        return this.getModuleConfigMap();
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // Uses language no with region NO, while the language list offers only en.
        return new Locale("no", "NO");
    }

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // Reading the delegate triggers the one-time build on first access. Lazy is held raw here,
        // so its value is cast back to the map type.
        Lazy delegate = this.moduleConfigMap$delegate;
        return (Map) delegate.getValue();
    }

}
