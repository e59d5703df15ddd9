/*
 * View model that exposes one LiveData carrying a list of BrandInfoBean for observers to watch.
 */
package com.bravobex.recommend.ui.fragment.brand;

import androidx.lifecycle.MutableLiveData;

import com.bravobex.base.model.BaseModel;
import com.bravobex.recommend.bean.BrandInfoBean;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class BrandViewModel extends BaseModel {
    /**
     * Built on first access through the Kotlin lazy delegate, so every call to
     * getBrandListLiveData returns the same instance.
     */
    private final Lazy brandListLiveDataLazy = LazyKt.lazy(() -> new MutableLiveData<List<BrandInfoBean>>());

    @NotNull
    public final MutableLiveData<List<BrandInfoBean>> getBrandListLiveData() {
        return (MutableLiveData<List<BrandInfoBean>>) this.brandListLiveDataLazy.getValue();
    }
}
