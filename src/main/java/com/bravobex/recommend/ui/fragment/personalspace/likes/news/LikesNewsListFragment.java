/*
 * Backs a likes news list screen whose LikesNewsViewModel is created lazily through
 * ExtensionKt.getModel. In onCreate the fragment passes its current gwId to the model once, so the
 * value, for example from the router injector, must already be in the field.
 */
package com.bravobex.recommend.ui.fragment.personalspace.likes.news;

import android.os.Bundle;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LikesNewsListFragment extends ReNotRefreshListFragment<LikesNewsViewModel> {

    /**
     * Stays null if nothing sets it, and that null is passed on.
     */
    @JvmField
    @Nullable
    public String gwId;
    /**
     * Backing value for the overridden padding accessors, 0 until set.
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
     * The factory runs once on the first getValue, and later calls return the cached model.
     */
    @NotNull
    public final Lazy viewModelLazy = LazyKt.lazy(() -> createViewModel(this));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the lazy model on first access here, after the base onCreate.
        this.getViewModel().setGwId(this.gwId);
    }

    public static final LikesNewsViewModel createViewModel(LikesNewsListFragment fragment) {
        return ExtensionKt.getModel(fragment, LikesNewsViewModel.class);
    }

    @Override
    @NotNull
    public LikesNewsViewModel getViewModel() {
        return (LikesNewsViewModel) this.viewModelLazy.getValue();
    }
}
