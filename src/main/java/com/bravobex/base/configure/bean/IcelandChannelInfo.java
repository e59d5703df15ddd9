/*
 * Supplies fixed Iceland values through the ChannelInfo contract, along with a module map that
 * sets sixteen module keys to false. getLanguage draws on languageMap, which offers only "en". The
 * module map is built once, on first access, and is then shared by every caller of getModuleConfig
 * and getModuleConfigMap.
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

public final class IcelandChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        // Uses the same candidates as languageMap and passes "en" as the second argument to
        // getDefaultLanguage.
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
        return "+354";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_iceland;
    }

    @NotNull
    @Override
    public String getCountryName() {
        // Looked up through ResourceUtils, so, unlike getCountryNameEnglish, the text comes from
        // the app's string resources.
        return ResourceUtils.getString(R.string.ac_country_iceland);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Iceland";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "IS";
    }

    @Override
    @NotNull
    public Map<String, Boolean> getModuleConfig(){
        // Delegates to getModuleConfigMap, so both methods hand out the same map instance.
        return getModuleConfigMap();
    }

    @NotNull
    public final Map<String, Boolean> getModuleConfigMap() {
        // The first call runs the initializer below, and later calls return the stored result. The
        // cast is needed because the delegate field is a raw Lazy.
        return (Map) this.moduleConfigMap$delegate.getValue();
    }

    // Modules switched off for this channel
    @NotNull
    private final Lazy moduleConfigMap$delegate = LazyKt.lazy(new Function0() {
        @NotNull
        public final Map<String, Boolean> invoke() {
            // The map is mutable and returned as-is, so an entry changed by one caller is seen by
            // every later caller. Each listed key maps to false.
            return MapsKt.mutableMapOf(
                    TuplesKt.to("MODULE_COMMUNITY", Boolean.FALSE),
                    TuplesKt.to("MODULE_CIRCLE", Boolean.FALSE),
                    TuplesKt.to("MODULE_POST", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_EVENTS", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_FAVORITES", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_ACTIVITIES", Boolean.FALSE),
                    TuplesKt.to("MODULE_PERSONAL_CENTER", Boolean.FALSE),
                    TuplesKt.to("MODULE_MALL", Boolean.FALSE),
                    TuplesKt.to("MODULE_POINT_MALL", Boolean.FALSE),
                    TuplesKt.to("MODULE_POINTS_AGREEMENT", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_POINTS", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_ORDERS", Boolean.FALSE),
                    TuplesKt.to("MODULE_ADDRESS_MANAGEMENT", Boolean.FALSE),
                    TuplesKt.to("MODULE_MY_ACHIEVEMENTS", Boolean.FALSE),
                    TuplesKt.to("MODULE_INVITE_FRIENDS", Boolean.FALSE),
                    TuplesKt.to("MODULE_CUSTOMER_SERVICE", Boolean.FALSE));
        }
    });

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCountryLocale() {
        // Always returns a new Locale for Icelandic in Iceland, even though the annotation allows
        // null.
        return new Locale("is", "IS");
    }
}
