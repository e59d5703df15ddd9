/*
 * Supplies fixed Israel values through the ChannelInfo contract: phone prefix, ISO code, names,
 * flag resource, a he-IL locale and the languages he and en. It also carries a module map, built
 * once on first use, that sets MODULE_CIRCLE and MODULE_CUSTOMER_SERVICE to false.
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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsraelChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        // Chooses from the filtered list returned by languageMap, passing "he" to
        // getDefaultLanguage.
        return getDefaultLanguage(languageMap(), "he");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("he", "en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+972";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_israel;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_israel);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Israel";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "IL";
    }

    @Override
    @Nullable
    public Map<String, Boolean> getModuleConfig(){
        // Although annotated nullable, this always returns the map from getModuleConfigMap.
        return getModuleConfigMap();
    }

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // The Lazy runs its initializer only on the first call. The cast is needed because the
        // field is a raw Lazy.
        return (Map) this.moduleConfigMap$delegate.getValue();
    }

    // Modules switched off for this channel
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(new Function0() {
        @NotNull
        public final Map<String, Boolean> invoke() {
            // The map is mutable and shared: every caller gets this same instance, so a change
            // made through one reference shows up everywhere.
            return MapsKt.mutableMapOf(
                    TuplesKt.to("MODULE_CIRCLE", Boolean.FALSE),
                    TuplesKt.to("MODULE_CUSTOMER_SERVICE", Boolean.FALSE));
        }
    });

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCountryLocale() {
        // Always a new Locale; there is no null path here.
        return new Locale("he", "IL");
    }
}
