/*
 * Backs a favorites post list screen whose FavoritesPostViewModel is created the first time
 * getViewModel is called. onCreate hands the fragment's gwId to that model once, so any value
 * meant for it, such as one from the router injector, must be in the field by then.
 */
package com.bravobex.recommend.ui.fragment.personalspace.favorites.post;

import android.os.Bundle;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoritesPostListFragment extends ReNotRefreshListFragment<FavoritesPostViewModel> {

    /**
     * May stay null; the null is forwarded to the view model as is.
     */
    @JvmField
    @Nullable
    public String gwId;
    /**
     * Stored only for the overridden padding accessors; it starts at 0.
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
     * Built once on the first getValue and reused for the fragment's lifetime.
     */
    @NotNull
    public final Lazy viewModelLazy = LazyKt.lazy(() -> createViewModel(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first use of the lazy model, so it is created here after the base onCreate.
        this.getViewModel().setGwId(this.gwId);
    }

    public static final FavoritesPostViewModel createViewModel(FavoritesPostListFragment fragment) {
        return ExtensionKt.getModel(fragment, FavoritesPostViewModel.class);
    }

    @Override
    @NotNull
    public FavoritesPostViewModel getViewModel() {
        return (FavoritesPostViewModel) this.viewModelLazy.getValue();
    }
}
