/*
 * Holds a nullable gwId for a likes screen, stored as given with no checks and readable through
 * the field or getter.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes;

import com.bravobex.base.model.BaseModel;

import org.jetbrains.annotations.Nullable;

public final class LikesViewModel extends BaseModel {
    @Nullable
    public String gwId;

    @Nullable
    public final String getGwId() {
        return this.gwId;
    }

    public final void setGwId(@Nullable String gwId) {
        this.gwId = gwId;
    }
}
