/*
 * Integer ids for bindable variables, passed as the variableId to setVariable and to
 * property-change calls. _all, which is 0, stands for every property at once.
 */
package com.bravobex.vehicle;

public class BR {
  public static final int _all = 0;

  public static final int carInfo = 1;

  public static final int contactUsVM = 2;

  public static final int data = 3;

  public static final int defaultVehicle = 4;

  public static final int firstSelect = 5;

  public static final int listener = 6;

  public static final int mode = 7;

  public static final int model = 8;

  public static final int onClick = 9;

  public static final int tipData = 10;

  public static final int vehicleModel = 11;

  public static final int vm = 12;
}
