/*
 * Runtime-retained annotation for methods that attaches a free-text label to a network request. It
 * can be read by reflection, and it is declared for both the Java and Kotlin toolchains.
 */
package com.bravobex.base.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 给网络框架的 网络请求 增加标签
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION})
public @interface Description {

    // The label is an empty string when none is given.
    String value() default "";
}
