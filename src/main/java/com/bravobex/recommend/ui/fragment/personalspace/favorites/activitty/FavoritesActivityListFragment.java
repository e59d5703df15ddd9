/*
 * Backs a favorites list screen that reads its data through a FavoritesActivityViewModel created
 * on first use. Whatever is in the public gwId field when onCreate runs, for example a value
 * written by the router injector, is copied once into the view model. A later change to the field
 * does not reach the view model.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.activitty;

import android.os.Bundle;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesActivityListFragment extends ReNotRefreshListFragment<FavoritesActivityViewModel> {

    /**
     * Left null when no router parser supplies a value; null is passed on to the view model
     * unchanged.
     */
    @JvmField
    @Nullable
    public String gwId;
    /**
     * Backing field for the overridden padding accessors; it stays 0 until setPaddingTop is
     * called.
     */
    public int paddingTop;
    @Override
    public int getPaddingTop() {
        return this.paddingTop;
    }

    @Override
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
    /**
     * Kotlin's lazy builds the model once, on the first getValue, and returns the same instance
     * afterwards.
     */
    @NotNull
    public final Lazy viewModelLazy = LazyKt.lazy(() -> createViewModel(this));

    public static final FavoritesActivityViewModel createViewModel(FavoritesActivityListFragment fragment) {
        return ExtensionKt.getModel(fragment, FavoritesActivityViewModel.class);
    }

    @Override
    @NotNull
    public FavoritesActivityViewModel getViewModel() {
        return (FavoritesActivityViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and its getViewModel call is what first creates the lazy view
        // model.
        this.getViewModel().setGwId(this.gwId);
    }
}
