/*
 * Empty final class that declares no fields or methods, so it carries no data.
 */
package com.bravobex.vehicle.ui.adapter;

public final class AppointmentTaskBean {
}
