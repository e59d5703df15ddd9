/*
 * Pairs a scyPwd string with a flag. Both are set through the constructor, may be null, and can be
 * replaced later through the setters. The class is Serializable, so it can be stored or passed
 * whole.
 */
package com.bravobex.base.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ScyPwdBean implements Serializable {
    @Nullable
    private String scyPwd;
    @Nullable
    private String flag;

    public ScyPwdBean(@Nullable String scyPwd, @Nullable String flag) {
        this.scyPwd = scyPwd;
        this.flag = flag;
    }

    @Nullable
    public final String getFlag() {
        return this.flag;
    }

    @Nullable
    public final String getScyPwd() {
        return this.scyPwd;
    }

    public final void setFlag(@Nullable String flag) {
        this.flag = flag;
    }

    public final void setScyPwd(@Nullable String scyPwd) {
        this.scyPwd = scyPwd;
    }
}
