/*
 * Read-only view of a user label record with its name, status, logo URL, identifiers, contact
 * fields and creation details, all held as nullable strings. No constructor or setter assigns the
 * fields, so they can be filled only by reflection. @Keep supports this by keeping the private
 * fields and their names through code shrinking.
 */
package com.bravobex.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Keep
public final class UserLabel implements Serializable {
    @Nullable
    private String country;
    @Nullable
    private String createAt;
    @Nullable
    private String createBy;
    @Nullable
    private String email;
    /**
     * Both id and numId are strings, so any numeric comparison needs parsing by the caller.
     */
    @Nullable
    private String id;
    @Nullable
    private String labelName;
    @Nullable
    private String labelStatus;
    @Nullable
    private String logoUrl;
    @Nullable
    private String numId;
    @Nullable
    private String phone;
    @Nullable
    private String sysIdentity;

    @Nullable
    public final String getCountry() {
        return this.country;
    }

    @Nullable
    public final String getCreateAt() {
        return this.createAt;
    }

    @Nullable
    public final String getCreateBy() {
        return this.createBy;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLabelName() {
        return this.labelName;
    }

    @Nullable
    public final String getLabelStatus() {
        return this.labelStatus;
    }

    @Nullable
    public final String getLogoUrl() {
        return this.logoUrl;
    }

    @Nullable
    public final String getNumId() {
        return this.numId;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    @Nullable
    public final String getSysIdentity() {
        return this.sysIdentity;
    }
}
