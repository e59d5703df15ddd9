/*
 * Holds a nullable brand code in a public field; the accessors only read and write that field.
 */
package com.bravobex.recommend.ui.fragment.brand;

import com.bravobex.base.model.BaseModel;

import org.jetbrains.annotations.Nullable;

public final class BrandChildrenViewModel extends BaseModel {
    @Nullable
    public String brandCode;

    @Nullable
    public final String getBrandCode() {
        return brandCode;
    }

    public final void setBrandCode(@Nullable String brandCode) {
        this.brandCode = brandCode;
    }
}
