/*
 * Holds the string names of image resources for a car status picture: the body, the engine hood,
 * each of the four doors with its window state, the four wheels, the skylight and the boot. The
 * door names for each corner are gathered into a six-entry list in a fixed order: door open, door
 * close, window-open with the door open and then closed, and window-untrained with the door open
 * and then closed. INSTANCE and the getters give object-style access to those same static lists.
 * The short key constants match the endings or middles of the longer names.
 */
package com.bravobex.vehicle.extension;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class CarStatusBgResExt {
    @NotNull
    public static final CarStatusBgResExt INSTANCE = new CarStatusBgResExt();

    /**
     * The body image has a single name with no open or closed variant.
     */
    public static final String VE_CAR_BODY = "ve_ic_car_status_body";
    public static final String VE_ENGINE_HOOD_OPEN = "ve_ic_car_status_engine_hood_open";

    /**
     * Front doors use "top" in their names and back doors use "bottom", while the wheel names
     * below use "front" and "back", so left front door open is "..._left_top_open".
     */
    public static final String VE_LEFT_FRONT_DOOR_OPEN = "ve_ic_car_status_left_top_open";
    public static final String VE_LEFT_FRONT_DOOR_CLOSE = "ve_ic_car_status_left_top_close";
    public static final String VE_LEFT_FRONT_WINDOW_OPEN_DOOR_OPEN = "ve_ic_car_status_left_top_open_window_turn_on";
    public static final String VE_LEFT_FRONT_WINDOW_OPEN_DOOR_CLOSE = "ve_ic_car_status_left_top_close_window_turn_on";
    public static final String VE_LEFT_FRONT_WINDOW_UNTRAINED_DOOR_OPEN = "ve_ic_car_status_left_top_open_window_un_learn";
    public static final String VE_LEFT_FRONT_WINDOW_UNTRAINED_DOOR_CLOSE = "ve_ic_car_status_left_top_close_window_un_learn";
    /**
     * Built once when the class loads. The getter returns this same ArrayList, so a change made
     * through either reference is seen by every caller. Index 0 is door open, 1 is door close, 2
     * and 3 are window-open, and 4 and 5 are window-untrained.
     */
    @NotNull
    public static final ArrayList<String> VE_LEFT_FRONT_GROUP = CollectionsKt.arrayListOf(VE_LEFT_FRONT_DOOR_OPEN, VE_LEFT_FRONT_DOOR_CLOSE,
            VE_LEFT_FRONT_WINDOW_OPEN_DOOR_OPEN, VE_LEFT_FRONT_WINDOW_OPEN_DOOR_CLOSE,
            VE_LEFT_FRONT_WINDOW_UNTRAINED_DOOR_OPEN, VE_LEFT_FRONT_WINDOW_UNTRAINED_DOOR_CLOSE);

    /**
     * Same six-name pattern as the left front, with "right_top" in each name.
     */
    public static final String VE_RIGHT_FRONT_DOOR_OPEN = "ve_ic_car_status_right_top_open";
    public static final String VE_RIGHT_FRONT_DOOR_CLOSE = "ve_ic_car_status_right_top_close";
    public static final String VE_RIGHT_FRONT_WINDOW_OPEN_DOOR_OPEN = "ve_ic_car_status_right_top_open_window_turn_on";
    public static final String VE_RIGHT_FRONT_WINDOW_OPEN_DOOR_CLOSE = "ve_ic_car_status_right_top_close_window_turn_on";
    public static final String VE_RIGHT_FRONT_WINDOW_UNTRAINED_DOOR_OPEN = "ve_ic_car_status_right_top_open_window_un_learn";
    public static final String VE_RIGHT_FRONT_WINDOW_UNTRAINED_DOOR_CLOSE = "ve_ic_car_status_right_top_close_window_un_learn";
    @NotNull
    public static final ArrayList<String> VE_RIGHT_FRONT_GROUP = CollectionsKt.arrayListOf(VE_RIGHT_FRONT_DOOR_OPEN, VE_RIGHT_FRONT_DOOR_CLOSE,
            VE_RIGHT_FRONT_WINDOW_OPEN_DOOR_OPEN, VE_RIGHT_FRONT_WINDOW_OPEN_DOOR_CLOSE,
            VE_RIGHT_FRONT_WINDOW_UNTRAINED_DOOR_OPEN, VE_RIGHT_FRONT_WINDOW_UNTRAINED_DOOR_CLOSE);

    /**
     * Left back door names use "left_bottom" and keep the same order and suffixes as the front
     * groups.
     */
    public static final String VE_LEFT_BACK_DOOR_OPEN = "ve_ic_car_status_left_bottom_open";
    public static final String VE_LEFT_BACK_DOOR_CLOSE = "ve_ic_car_status_left_bottom_close";
    public static final String VE_LEFT_BACK_WINDOW_OPEN_DOOR_OPEN = "ve_ic_car_status_left_bottom_open_window_turn_on";
    public static final String VE_LEFT_BACK_WINDOW_OPEN_DOOR_CLOSE = "ve_ic_car_status_left_bottom_close_window_turn_on";
    public static final String VE_LEFT_BACK_WINDOW_UNTRAINED_DOOR_OPEN = "ve_ic_car_status_left_bottom_open_window_un_learn";
    public static final String VE_LEFT_BACK_WINDOW_UNTRAINED_DOOR_CLOSE = "ve_ic_car_status_left_bottom_close_window_un_learn";
    @NotNull
    public static final ArrayList<String> VE_LEFT_BACK_GROUP = CollectionsKt.arrayListOf(VE_LEFT_BACK_DOOR_OPEN, VE_LEFT_BACK_DOOR_CLOSE,
            VE_LEFT_BACK_WINDOW_OPEN_DOOR_OPEN, VE_LEFT_BACK_WINDOW_OPEN_DOOR_CLOSE,
            VE_LEFT_BACK_WINDOW_UNTRAINED_DOOR_OPEN, VE_LEFT_BACK_WINDOW_UNTRAINED_DOOR_CLOSE);

    /**
     * Right back door names use "right_bottom"; this is the last of the four six-entry groups.
     */
    public static final String VE_RIGHT_BACK_DOOR_OPEN = "ve_ic_car_status_right_bottom_open";
    public static final String VE_RIGHT_BACK_DOOR_CLOSE = "ve_ic_car_status_right_bottom_close";
    public static final String VE_RIGHT_BACK_WINDOW_OPEN_DOOR_OPEN = "ve_ic_car_status_right_bottom_open_window_turn_on";
    public static final String VE_RIGHT_BACK_WINDOW_OPEN_DOOR_CLOSE = "ve_ic_car_status_right_bottom_close_window_turn_on";
    public static final String VE_RIGHT_BACK_WINDOW_UNTRAINED_DOOR_OPEN = "ve_ic_car_status_right_bottom_open_window_un_learn";
    public static final String VE_RIGHT_BACK_WINDOW_UNTRAINED_DOOR_CLOSE = "ve_ic_car_status_right_bottom_close_window_un_learn";
    @NotNull
    public static final ArrayList<String> VE_RIGHT_BACK_GROUP = CollectionsKt.arrayListOf(VE_RIGHT_BACK_DOOR_OPEN, VE_RIGHT_BACK_DOOR_CLOSE,
            VE_RIGHT_BACK_WINDOW_OPEN_DOOR_OPEN, VE_RIGHT_BACK_WINDOW_OPEN_DOOR_CLOSE,
            VE_RIGHT_BACK_WINDOW_UNTRAINED_DOOR_OPEN, VE_RIGHT_BACK_WINDOW_UNTRAINED_DOOR_CLOSE);

    /**
     * The keys are substrings of the full names. "ve_ic_car_status_left_top_open_window_turn_on"
     * ends with VE_WINDOW_OPEN_KEY, the "_un_learn" door names end with VE_WINDOW_UNTRAINED_KEY,
     * both skylight names contain VE_SKYLIGHT_KEY, and all eight wheel names contain VE_WHEEL_KEY.
     */
    public static final String VE_SKYLIGHT_KEY = "_car_up_window";
    public static final String VE_WINDOW_OPEN_KEY = "_window_turn_on";
    public static final String VE_WINDOW_UNTRAINED_KEY = "_window_un_learn";
    public static final String VE_WHEEL_KEY = "_wheel";
    /**
     * Wheel, skylight and boot names start with "ve_iv_" rather than the "ve_ic_" of the door
     * names. Each wheel has one normal name and one name ending in "_warring".
     */
    public static final String VE_LEFT_FRONT_WHEEL_NORMAL = "ve_iv_car_left_front_wheel_normal";
    public static final String VE_LEFT_FRONT_WHEEL_WARRING = "ve_iv_car_left_front_wheel_warring";

    public static final String VE_RIGHT_FRONT_WHEEL_NORMAL = "ve_iv_car_right_front_wheel_normal";
    public static final String VE_RIGHT_FRONT_WHEEL_WARRING = "ve_iv_car_right_front_wheel_warring";

    public static final String VE_LEFT_BACK_WHEEL_NORMAL = "ve_iv_car_left_back_wheel_normal";
    public static final String VE_LEFT_BACK_WHEEL_WARRING = "ve_iv_car_left_back_wheel_warring";

    public static final String VE_RIGHT_BACK_WHEEL_NORMAL = "ve_iv_car_right_back_wheel_normal";
    public static final String VE_RIGHT_BACK_WHEEL_WARRING = "ve_iv_car_right_back_wheel_warring";
    /**
     * The skylight has an open name and a close name, both containing "_car_up_window".
     */
    public static final String VE_SKYLIGHT_OPEN = "ve_iv_car_up_window_open";
    public static final String VE_SKYLIGHT_CLOSE = "ve_iv_car_up_window_close";
    /**
     * VE_BOOT names the open boot image; the closed image is VE_BOOT_CLOSE.
     */
    public static final String VE_BOOT = "ve_iv_car_back_box_open";

    public static final String VE_BOOT_CLOSE = "ve_iv_car_back_box_close";

    /**
     * Each getter returns the static list itself, not a copy.
     */
    @NotNull
    public final ArrayList<String> getVE_LEFT_FRONT_GROUP() {
        return VE_LEFT_FRONT_GROUP;
    }

    @NotNull
    public final ArrayList<String> getVE_RIGHT_FRONT_GROUP() {
        return VE_RIGHT_FRONT_GROUP;
    }

    @NotNull
    public final ArrayList<String> getVE_LEFT_BACK_GROUP() {
        return VE_LEFT_BACK_GROUP;
    }

    @NotNull
    public final ArrayList<String> getVE_RIGHT_BACK_GROUP() {
        return VE_RIGHT_BACK_GROUP;
    }
}
