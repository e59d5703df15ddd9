package com.bravobex.recommend.extension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value as a follow (attention) status.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AttentionStatus {
}
