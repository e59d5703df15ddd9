/*
 * Assigns fixed integer ids to data-binding variable and property names, with 0 reserved for _all;
 * binding code passes these ids to say which variable or property it sets or refreshes.
 */
package com.bravobex.vehiclecore;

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
