/*
 * Supplies United Kingdom channel settings through ChannelInfo: the +44 prefix, flag and
 * localized-name resources, code GB and the en_GB locale. It also overrides getModuleConfig with a
 * lazily built map that switches both listed modules off. languageMap lists only "en" through
 * filterLanguage, and getLanguage passes that result with "en" to getDefaultLanguage.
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

public final class EnglandChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "en");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+44";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_united_kingdom;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_england);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        // The English name says "United Kingdom" while the localized name comes from the
        // ac_country_england string resource.
        return "United Kingdom";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "GB";
    }

    /**
     * Kotlin's lazy builds this map once, on the first getValue, and returns that same mutable map
     * afterwards. Its default mode synchronizes that first build across threads.
     */
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(() -> {
        // Both module keys map to false, so this channel reports both modules as switched off.
        return MapsKt.mutableMapOf(TuplesKt.to("MODULE_CIRCLE", false), TuplesKt.to("MODULE_CUSTOMER_SERVICE", false));
    });

    @Nullable
    @Override
    public Map<String, Boolean> getModuleConfig() {
        // Declared nullable by the interface, but this override always returns the lazily built
        // map, so it never returns null.
        return getModuleConfigMap();
    }

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // The cast is needed because the Lazy field is untyped. A change a caller makes to the
        // returned map stays visible to later calls on the same object.
        return (Map) moduleConfigMap$delegate.getValue();
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("en", "GB");
    }
}
