/*
 * List fragment for the entries of one special column. The column id and type arrive as
 * route-injected fields and are handed to the view model in onCreate, so the model knows which
 * column it serves.
 */
package com.bravobex.recommend.ui.fragment.column.child;

import android.os.Bundle;

import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.recommend.ui.fragment.ReNotRefreshListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 专栏中各条目列表页面
 */
public final class SpecialColumnChildListFragment extends ReNotRefreshListFragment<SpecialColumnChildViewModel> {

    @JvmField
    @Nullable
    public String specialColumnId;

    @JvmField
    @Nullable
    public String specialColumnType;

    public int paddingTop;

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    /**
     * Resolved through ExtensionKt.getModel on the first getViewModel call, then reused.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> ExtensionKt.getModel(this, SpecialColumnChildViewModel.class));

    @Override
    @NotNull
    public SpecialColumnChildViewModel getViewModel() {
        return (SpecialColumnChildViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the fields as they stand at this point; if route injection has not set them, null
        // is passed to the model.
        this.getViewModel().setSpecialColumnId(specialColumnId);
        this.getViewModel().setSpecialColumnType(specialColumnType);
    }
}
