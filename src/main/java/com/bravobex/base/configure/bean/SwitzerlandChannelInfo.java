/*
 * Supplies the Switzerland channel's settings to ChannelInfo: a dialing prefix, a flag, names, an
 * ISO code, a locale and a four-language candidate list that is filtered through the interface
 * helpers.
 */
package com.bravobex.base.configure.bean;

import com.bravobex.base.R;
import com.bravobex.base.utils.ResourceUtils;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SwitzerlandChannelInfo implements ChannelInfo {
    @NotNull
    @Override
    public String getLanguage() {
        // The value passed here is "de", which matches the language of the Locale that
        // getCountryLocale returns.
        return getDefaultLanguage(languageMap(), "de");
    }

    @NotNull
    @Override
    public List<String> languageMap() {
        // The candidate order is de, fr, it, en; callers get the result of filterLanguage, not
        // this raw list.
        return filterLanguage(
                CollectionsKt.mutableListOf("de", "fr", "it", "en")
        );
    }

    @NotNull
    @Override
    public String getCountryCodePhone() {
        return "+41";
    }

    @Override
    public int getCountryFlag() {
        return R.mipmap.base_country_switzerland;
    }

    @NotNull
    @Override
    public String getCountryName() {
        return ResourceUtils.getString(R.string.ac_country_switzerland);
    }

    @NotNull
    @Override
    public String getCountryNameEnglish() {
        return "Switzerland";
    }

    @NotNull
    @Override
    public String getCountryCodeISO2() {
        return "CH";
    }

    @Nullable
    @Override
    public Locale getCountryLocale() {
        // German with Switzerland as region, even though French and Italian are also offered.
        return new Locale("de","CH");
    }


}
