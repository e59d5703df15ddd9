package com.bravobex.base.impl;

import org.jetbrains.annotations.NotNull;

/**
 * 键值对回调
 *
 */
public interface OnKeyValueListener {

    /**
     * [key] 为KEY，[value] 为VALUE
     *
     * @param key
     * @param value
     */
    void onValue(@NotNull Object key, @NotNull Object value);
}
