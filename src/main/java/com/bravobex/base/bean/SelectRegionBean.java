/*
 * Describes one selectable region by region code, country code, country name and abbreviation. All
 * four fields start null and are assigned only through setters, so readers must handle any of them
 * being absent. Unlike most beans here, it does not implement Serializable.
 */
package com.bravobex.base.bean;

import org.jetbrains.annotations.Nullable;

public final class SelectRegionBean {
    @Nullable
    private String regionCode;
    @Nullable
    private String countryCode;
    @Nullable
    private String countryName;
    @Nullable
    private String abbreviation;

    @Nullable
    public final String getRegionCode() {
        return this.regionCode;
    }

    public final void setRegionCode(@Nullable String regionCode) {
        this.regionCode = regionCode;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(@Nullable String countryName) {
        this.countryName = countryName;
    }

    @Nullable
    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final void setAbbreviation(@Nullable String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
