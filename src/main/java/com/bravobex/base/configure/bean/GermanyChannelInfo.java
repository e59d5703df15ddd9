/*
 * Supplies Germany's channel settings through ChannelInfo: the +49 prefix, flag and localized-name
 * resources, code DE and the de_DE locale. It also overrides getModuleConfig with a lazily built
 * map. languageMap lists "de" then "en" through filterLanguage, and getLanguage passes that result
 * with "de" to getDefaultLanguage.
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

public final class GermanyChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "de");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // "de" comes first and is also the argument getLanguage passes, so German leads both
        // values.
        return filterLanguage(CollectionsKt.mutableListOf("de", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+49";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_germany;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_germany);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Germany";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "DE";
    }

    /**
     * Kotlin's lazy builds this map once, on the first getValue, and returns that same mutable map
     * afterwards. Its default mode synchronizes that first build across threads.
     */
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(() -> {
        // Circle is off and customer service is on here, unlike the United Kingdom channel, where
        // both are off.
        return MapsKt.mutableMapOf(TuplesKt.to("MODULE_CIRCLE", false), TuplesKt.to("MODULE_CUSTOMER_SERVICE", true));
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
        // The cast is needed because the Lazy field is untyped. Edits a caller makes to the
        // returned map persist for later calls on this object.
        return (Map) moduleConfigMap$delegate.getValue();
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        return new Locale("de", "DE");
    }
}
