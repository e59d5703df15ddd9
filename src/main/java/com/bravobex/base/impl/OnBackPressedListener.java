package com.bravobex.base.impl;

/**
 * 页面返回监听
 *
 */
public interface OnBackPressedListener {

    /**
     * 返回事件回调
     *
     * @return [true] 拦截返回事件
     */
    boolean onBackPressed();
}
