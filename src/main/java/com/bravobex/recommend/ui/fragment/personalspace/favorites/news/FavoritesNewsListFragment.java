/*
 * Backs a favorites news list screen whose FavoritesNewsViewModel is obtained lazily through
 * ExtensionKt.getModel. In onCreate the gwId held by the fragment, possibly set by the router
 * injector, is handed to the view model once. The model is therefore created no later than
 * onCreate.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.news;

import android.os.Bundle;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesNewsListFragment extends ReNotRefreshListFragment<FavoritesNewsViewModel> {

    /**
     * Null is kept as is and forwarded to the view model if no parser set it.
     */
    @JvmField
    @Nullable
    public String gwId;
    /**
     * Used only through the overridden getter and setter; the default is 0.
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
     * The delegate runs its factory only on the first getValue, then caches the model.
     */
    @NotNull
    public final Lazy viewModelLazy = LazyKt.lazy(() -> createViewModel(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel here forces creation of the lazy model, and only after the base onCreate
        // has run.
        this.getViewModel().setGwId(this.gwId);
    }

    public static final FavoritesNewsViewModel createViewModel(FavoritesNewsListFragment fragment) {
        return ExtensionKt.getModel(fragment, FavoritesNewsViewModel.class);
    }

    @Override
    @NotNull
    public FavoritesNewsViewModel getViewModel() {
        return (FavoritesNewsViewModel) this.viewModelLazy.getValue();
    }
}
