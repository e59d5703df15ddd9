/*
 * Supplies fixed Ireland values through the ChannelInfo contract, plus a module map, built lazily,
 * that sets MODULE_CIRCLE and MODULE_CUSTOMER_SERVICE to false. getLanguage here ignores
 * languageMap and returns a constant, so editing the language list does not change its result.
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

public final class IrelandChannelInfo implements ChannelInfo {

    @NotNull
    @Override
    public String getLanguage() {
        // Returned directly, bypassing both getDefaultLanguage and filterLanguage.
        return "en";
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        return filterLanguage(CollectionsKt.mutableListOf("en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+353";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_ireland;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_ireland);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Ireland";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "IE";
    }

    @Override
    @Nullable
    public Map<String, Boolean> getModuleConfig(){
        // Never returns null, despite the annotation: it always hands back the lazily built map.
        return getModuleConfigMap();
    }

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // The first call builds the map. Every later call returns that same mutable instance, so a
        // change made by one caller persists for all.
        return (Map) this.moduleConfigMap$delegate.getValue();
    }

    // Modules switched off for this channel
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(new Function0() {
        @NotNull
        public final Map<String, Boolean> invoke() {
            return MapsKt.mutableMapOf(
                    TuplesKt.to("MODULE_CIRCLE", Boolean.FALSE),
                    TuplesKt.to("MODULE_CUSTOMER_SERVICE", Boolean.FALSE));
        }
    });

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCountryLocale() {
        // Always a new Locale for ga-IE, built independently of the "en" value that getLanguage
        // returns.
        return new Locale("ga", "IE");
    }
}
