/*
 * Supplies the Sweden channel's settings to ChannelInfo and, unlike the simpler channels, also a
 * map of per-module switches. The map is built lazily on the first getModuleConfigMap call, and
 * that same instance is returned afterwards. As a result, getModuleConfig hands out one shared
 * mutable map, and edits made through it persist for the life of this object.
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

public final class SwedenChannelInfo implements ChannelInfo {
    /**
     * Kotlin's lazy with a single initializer is synchronized, so concurrent first calls still
     * build only one map; both keys start as false.
     */
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(() ->
            MapsKt.mutableMapOf(
                TuplesKt.to(
                    "MODULE_CIRCLE", false
                ),
                    TuplesKt.to(
                            "MODULE_CUSTOMER_SERVICE", false
                    )
            )
    );

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // Unchecked raw cast of the delegate's value, which is always the map built above.
        return (Map)this.moduleConfigMap$delegate.getValue();
    }

    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "sv");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(
                CollectionsKt.mutableListOf(
                        "sv","en"
                )
        );
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+46";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_sweden;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_sweden);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Sweden";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "SE";
    }

    @Nullable
    @Override
    public Map<String, Boolean> getModuleConfig() {
        // Overrides the interface hook, so callers that read module settings receive the lazily
        // built map.
        return this.getModuleConfigMap();
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("sv","SE");
    }
}
