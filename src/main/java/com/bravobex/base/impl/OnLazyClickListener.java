/*
 * A click listener that forwards a click to onLazyClick only when
 * OnLazyClickListenerKt.clickEnable allows it for that view.
 */
package com.bravobex.base.impl;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OnLazyClickListener extends View.OnClickListener {


    /**
     * 默认点击间隔触发机制
     *
     * @param v
     */
    @Override
    default void onClick(@Nullable View v) {
        // A null view is dropped without calling onLazyClick.
        if (v != null && OnLazyClickListenerKt.clickEnable(v)) {
            onLazyClick(v);
        }
    }

    /**
     * 添加防抖动效果的单击信号
     *
     * @param view
     */
    void onLazyClick(@NotNull View view);
}
