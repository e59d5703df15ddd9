/*
 * Gives each data-binding variable name a fixed integer id, used when setting or notifying
 * variables on bindings.
 */
package com.bravobex.messageui;

public class BR {
  /**
   * Id 0 stands for all variables at once, as data binding uses it when every bound property
   * changed.
   */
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
