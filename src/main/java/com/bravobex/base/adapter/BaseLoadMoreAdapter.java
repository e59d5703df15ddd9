/*
 * Combines the multi-binder list adapter with load-more support. The override only forwards to the
 * LoadMoreModule default, returning the BaseLoadMoreModule that default builds for the given
 * adapter.
 */
package com.bravobex.base.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

public class BaseLoadMoreAdapter extends BaseBinderAdapter implements LoadMoreModule {
    @Override
    public @NotNull BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
