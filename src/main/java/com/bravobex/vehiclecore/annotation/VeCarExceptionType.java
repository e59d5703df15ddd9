/*
 * Numbers the vehicle exception kinds: door, window, back door, engine door and light open, plus
 * WINDOW_UN_STUDY_TYPE. It is source-retained, and Companion mirrors each code.
 */
package com.bravobex.vehiclecore.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface VeCarExceptionType {
	@NotNull
	Companion $$INSTANCE = Companion.$$INSTANCE;

	 /**
	  * Codes run from 1 to 6 with no 0 entry, so a value of 0 matches none of these types.
	  */
	 int DOOR_OPEN_TYPE = 1;
	 int WINDOW_OPEN_TYPE = 2;
	 int BACK_DOOR_OPEN_TYPE = 3;
	 int ENGINE_DOOR_OPEN_TYPE = 4;
	 int LIGHT_OPEN_TYPE = 5;
	 int WINDOW_UN_STUDY_TYPE = 6;

	final class Companion {
		public static final int DOOR_OPEN_TYPE = 1;
		public static final int WINDOW_OPEN_TYPE = 2;
		public static final int BACK_DOOR_OPEN_TYPE = 3;
		public static final int ENGINE_DOOR_OPEN_TYPE = 4;
		public static final int LIGHT_OPEN_TYPE = 5;
		public static final int WINDOW_UN_STUDY_TYPE = 6;

		public static final Companion $$INSTANCE = new Companion();
	}
}
