/*
 * Annotation with no members, kept at runtime so it can be read by reflection.
 */
package com.bravobex.vehicle.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GpsType {
}
