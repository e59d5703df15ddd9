/*
 * Lets a view expose two optional Kotlin callbacks: one gets a ServerException and whether data
 * came back, and the other fires on refresh or load-more. Both may be null, so callers must check
 * before they invoke them.
 */
package com.bravobex.recommend.extension;

import com.bravobex.base.net.ServerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public interface LoadDataStatusInterface {
    /**
     * 请求数据返回
     * @return  ServerException    异常类
     *          Boolean            是否有数据
     */
    @Nullable
    Function2<ServerException, Boolean, Unit> getLoadStatusListener();

    void setLoadStatusListener(@Nullable Function2<? super ServerException, ? super Boolean, Unit> function2);

    /**
     * 刷新   加载更多
     */
    @Nullable
    Function0<Unit> getRefreshListener();

    void setRefreshListener(@Nullable Function0<Unit> listener);
}
