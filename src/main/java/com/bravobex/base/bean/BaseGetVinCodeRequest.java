/*
 * Empty request type with no fields or methods; unlike BaseDto it is not Serializable.
 */
package com.bravobex.base.bean;

public class BaseGetVinCodeRequest {
}
