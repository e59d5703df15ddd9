/*
 * Declares a final class with no members, so its instances hold no state and cannot be subclassed.
 */
package com.bravobex.vehicle.ui.adapter;

public final class FeedbackBean {
}
