/*
 * Lets a view expose two optional Kotlin callbacks: one gets a ServerException and whether data
 * came back, and the other fires on refresh or load-more. Both may be null, so callers must check
 * before they invoke them.
 */
package com.bravobex.recommend.extension

import com.bravobex.base.net.ServerException

interface LoadDataStatusInterface {
    /**
     * 请求数据返回
     * @return  ServerException    异常类
     *          Boolean            是否有数据
     */
    var loadStatusListener: ((ServerException?, Boolean) -> Unit)?

    /**
     * 刷新   加载更多
     */
    var refreshListener: (() -> Unit)?
}
