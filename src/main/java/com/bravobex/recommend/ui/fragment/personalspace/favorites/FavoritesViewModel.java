/*
 * Holds a nullable gwId in a public field; the accessors only read and write that field.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites;

import com.bravobex.base.model.BaseModel;

import org.jetbrains.annotations.Nullable;

public final class FavoritesViewModel extends BaseModel {
    @Nullable
    public String gwId;

    @Nullable
    public final String getGwId() {
        return gwId;
    }

    public final void setGwId(@Nullable String gwId) {
        this.gwId = gwId;
    }
}
