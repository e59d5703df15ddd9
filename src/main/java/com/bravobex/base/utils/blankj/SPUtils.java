/*
 * Wraps one named preferences store from the blankj library and forwards each read, write, remove
 * and clear to it. Instances come only from getInstance, which asks the library for the store of
 * that name and wraps it; every method then acts on that one store.
 */
package com.bravobex.base.utils.blankj;

import java.util.Map;
import java.util.Set;

/**
 * The app's SPUtils: one named preferences store, handing each call on to
 * com.blankj.utilcode.util.SPUtils of the same name.
 */
public final class SPUtils {

    /**
     * The library store this wrapper acts on, set once in the constructor.
     */
    private final com.blankj.utilcode.util.SPUtils sp;

    private SPUtils(final com.blankj.utilcode.util.SPUtils sp) {
        this.sp = sp;
    }

    /**
     * Each call builds a new wrapper, but Android keeps one preferences object per name within a
     * process, so wrappers for the same name see each other's writes.
     */
    public static SPUtils getInstance(final String spName) {
        return new SPUtils(com.blankj.utilcode.util.SPUtils.getInstance(spName));
    }

    public void put(final String key, final String value) {
        sp.put(key, value);
    }

    public void put(final String key, final String value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public String getString(final String key) {
        return sp.getString(key);
    }

    /**
     * The default is returned only when the key is absent.
     */
    public String getString(final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(final String key, final int value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    /**
     * Number and boolean getters need a default, because a primitive return has no way to show a
     * missing key.
     */
    public int getInt(final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(final String key, final long value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public long getLong(final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(final String key, final float value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public float getFloat(final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(final String key, final boolean value) {
        sp.put(key, value);
    }

    public void put(final String key, final boolean value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(final String key, final Set<String> value, final boolean isCommit) {
        sp.put(key, value, isCommit);
    }

    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * Returns every stored entry with its value in its own type, so callers must check the type
     * before casting.
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(final String key) {
        return sp.contains(key);
    }

    /**
     * remove and clear take isCommit with the same commit-or-apply choice as the puts; clear
     * empties only this named store.
     */
    public void remove(final String key, final boolean isCommit) {
        sp.remove(key, isCommit);
    }

    public void clear(final boolean isCommit) {
        sp.clear(isCommit);
    }
}
