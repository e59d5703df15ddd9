/*
 * Gives result codes for remote operations: REMOTE_RESULT_CLOSE is 0, while failure (-1) and
 * timeout (-2) are negative. Source retention makes it only a compile-time marker, and Companion
 * repeats the values, so both copies must change together.
 */
package com.bravobex.vehiclecore.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

/**
 * 远程操作返回值
 **/
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface RemoteResultStatus
{
	@NotNull
	Companion $$INSTANCE = Companion.$$INSTANCE;

	int REMOTE_RESULT_CLOSE = 0;

	int REMOTE_RESULT_FAILED = -1;

	int REMOTE_RESULT_TIME_OUT = -2;

	public final class Companion {
		public static final int REMOTE_RESULT_CLOSE = 0;

		public static final int REMOTE_RESULT_FAILED = -1;

		public static final int REMOTE_RESULT_TIME_OUT = -2;

		public static final Companion $$INSTANCE = new Companion();
	}
}
