/*
 * Supplies Bulgaria's channel settings through ChannelInfo: the +359 prefix, flag and
 * localized-name resources, the English name, code BG and the bg_BG locale. The class is final.
 * languageMap lists only "en" through filterLanguage, and getLanguage passes that result with "en"
 * to getDefaultLanguage.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulgariaChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        return getDefaultLanguage(languageMap(), "en");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // A single-entry list, so only English is offered here even though the locale below is
        // Bulgarian.
        return filterLanguage(CollectionsKt.mutableListOf("en"));
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+359";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_bulgaria;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_bulgaria);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Bulgaria";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "BG";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // The locale's language is "bg" while the only listed language is "en"; nothing in this
        // class links the two values.
        return new Locale("bg", "BG");
    }
}
