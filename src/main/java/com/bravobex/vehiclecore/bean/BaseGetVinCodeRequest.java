/*
 * Empty class with no fields or methods, holding no request data itself.
 */
package com.bravobex.vehiclecore.bean;

public class BaseGetVinCodeRequest {
}
