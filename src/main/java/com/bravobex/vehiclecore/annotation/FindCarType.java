/*
 * Lists find-car codes (WHISTLE 0, FLASHING 1, FIND_TYPE_ALL 2) in a source-retained annotation
 * that only marks int values at compile time. Companion repeats the same values, so both copies
 * must change together.
 */
package com.bravobex.vehiclecore.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * 寻车类型
 **/
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface FindCarType{
	@NotNull
	Companion $$INSTANCE = Companion.$$INSTANCE;

	int WHISTLE = 0;

	int FLASHING = 1;

	int FIND_TYPE_ALL = 2;

	final class Companion {
		public static final int WHISTLE = 0;

		public static final int FLASHING = 1;

		public static final int FIND_TYPE_ALL = 2;

		public static final Companion $$INSTANCE = new Companion();
	}
}
