/*
 * Assigns a fixed integer id to each data-binding variable name of this module, with 0 reserved
 * for _all; binding code refers to variables by these ids rather than by name.
 */
package com.bravobex.recommend;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int listener = 2;
}
