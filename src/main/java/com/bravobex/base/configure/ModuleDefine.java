/*
 * Lists the string identifiers of the app's feature modules, one per area such as orders, points,
 * mall or customer service. Each value repeats its constant's name exactly, so a value seen at run
 * time maps straight back to its constant.
 */
package com.bravobex.base.configure;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so it only holds constants.
 */
public final class ModuleDefine {

  @NotNull
  public static final String MODULE_CIRCLE = "MODULE_CIRCLE";
  @NotNull
  public static final String MODULE_POINT_MALL = "MODULE_POINT_MALL";
  @NotNull
  public static final String MODULE_PERSONAL_CENTER = "MODULE_PERSONAL_CENTER";
  @NotNull
  public static final String MODULE_ADDRESS_MANAGEMENT = "MODULE_ADDRESS_MANAGEMENT";
  @NotNull
  public static final String MODULE_MY_FAVORITES = "MODULE_MY_FAVORITES";
  @NotNull
  public static final String MODULE_INVITE_FRIENDS = "MODULE_INVITE_FRIENDS";
  @NotNull
  public static final String MODULE_POST = "MODULE_POST";
  @NotNull
  public static final String MODULE_COMMUNITY = "MODULE_COMMUNITY";
  @NotNull
  public static final String MODULE_MY_ORDERS = "MODULE_MY_ORDERS";
  @NotNull
  public static final String MODULE_MY_POINTS = "MODULE_MY_POINTS";
  @NotNull
  public static final String MODULE_MY_ACHIEVEMENTS = "MODULE_MY_ACHIEVEMENTS";
  @NotNull
  public static final String MODULE_POINTS_AGREEMENT = "MODULE_POINTS_AGREEMENT";
  @NotNull
  public static final String MODULE_MY_EVENTS = "MODULE_MY_EVENTS";
  @NotNull
  public static final String MODULE_MALL = "MODULE_MALL";
  @NotNull
  public static final String MODULE_VEHICLE = "MODULE_VEHICLE";
  @NotNull
  public static final String MODULE_MY_ACTIVITIES = "MODULE_MY_ACTIVITIES";
  @NotNull
  public static final String MODULE_CUSTOMER_SERVICE = "MODULE_CUSTOMER_SERVICE";


  /**
   * A single eagerly created object; the constants themselves are static and need no instance.
   */
  @NotNull
  public static final ModuleDefine INSTANCE = new ModuleDefine();
  /**
   * Private, which keeps INSTANCE the only object.
   */
  private ModuleDefine() {
  }
}
