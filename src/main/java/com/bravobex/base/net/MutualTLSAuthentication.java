package com.bravobex.base.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * [MutualTLSAuthentication] 双向认证注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MutualTLSAuthentication {

    /**
     * 是否支持[MutualTLSAuthentication] 双向认证 默认为 false
     *
     * @return [true] 支持双向认证
     */
    boolean support() default false;
}
