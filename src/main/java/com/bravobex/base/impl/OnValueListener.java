/*
 * Single-method callback that delivers one value of type T.
 */
package com.bravobex.base.impl;

public interface OnValueListener<T> {

    void onValue(T value);
}
