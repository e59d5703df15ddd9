/*
 * Empty class with no fields or methods, so every instance carries no data.
 */
package com.bravobex.vehiclecore.bean;

public class BaseBindVehicleRequest {
}
