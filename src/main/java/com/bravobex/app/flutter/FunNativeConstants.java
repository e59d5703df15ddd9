/*
 * Collects the string names for calls between the native and Flutter sides. They cover shared
 * data, biometrics, account and password changes, sharing, navigation, PIN entry, map apps and
 * switch configuration. Every value is a compile-time constant string, so it can serve directly as
 * a switch label when a call is dispatched by name. A singleton INSTANCE sits beside the static
 * fields, but reading any name needs no instance.
 */
package com.bravobex.app.flutter;

import org.jetbrains.annotations.NotNull;

public final class FunNativeConstants {

    /**
     * All members are static, so reading a constant never goes through this instance.
     */
    @NotNull
    public static final FunNativeConstants INSTANCE=new FunNativeConstants();

    @NotNull
    public static final String getSharedData="getSharedData";

    @NotNull
    public static final String getBiometricInfo="getBiometricInfo";

    @NotNull
    public static final String changeEmail="changeEmail";

    @NotNull
    public static final String tokenIsExpired="tokenIsExpired";

    @NotNull
    public static final String refreshInfo="refreshInfo";

    @NotNull
    public static final String getUserVehicles="getUserVehicles";

    @NotNull
    public static final String getUserInfo="getUserInfo";

    @NotNull
    public static final String uploadHeadImage="uploadHeadImage";

    @NotNull
    public static final String changePassword="changePassword";

    @NotNull
    public static final String closeModule="closeModule";

    @NotNull
    public static final String getNativeInfo="getNativeInfo";

    @NotNull
    public static final String presentSharePage="presentSharePage";

    @NotNull
    public static final String presentNavigatePage="presentNavigatePage";

    @NotNull
    public static final String setBiometricInfo="setBiometricInfo";

    @NotNull
    public static final String setSharedData="setSharedData";

    /**
     * Unlike the other entries, this value carries a "method_" prefix and does not equal its field
     * name, so a receiver matching on the name must use the prefixed string.
     */
    @NotNull
    public static final String clearUserInfo="method_clearUserInfo";

    @NotNull
    public static final String deleteAccount="deleteAccount";

    @NotNull
    public static final String formatPhoneNum="formatPhoneNum";

    @NotNull
    public static final String allowOnceNetwork="allowOnceNetwork";

    @NotNull
    public static final String alwaysAllowedCellular="alwaysAllowedCellular";

    @NotNull
    public static final String presentShare="presentShare";

    @NotNull
    public static final String presentSystemShare="presentSystemShare";

    @NotNull
    public static final String addTracking="addTracking";

    @NotNull
    public static final String editDynamic="editDynamic";

    @NotNull
    public static final String storeUserInfo="storeUserInfo";

    @NotNull
    public static final String navigation="navigation";

    @NotNull
    public static final String logout="logout";

    @NotNull
    public static final String handleFlutterUpload="handleFlutterUpload";

    @NotNull
    public static final String updatePinCode="updatePinCode";

    @NotNull
    public static final String showPinInput="showPinInput";

    @NotNull
    public static final String deviceChanged="deviceChanged";

    @NotNull
    public static final String showLinkagePicker="showLinkagePicker";

    @NotNull
    public static final String showDateTimePicker="showDateTimePicker";

    @NotNull
    public static final String logoutAndShowLogin="logoutAndShowLogin";

    @NotNull
    public static final String backHomePage="backHomePage";

    /**
     * Has the same value as the login-success key in FunFlutterConstants, so a check against
     * either constant matches the same string.
     */
    @NotNull
    public static final String loginSuccess="loginSuccess";

    @NotNull
    public static final String pinErrReInput="pinErrReInput";

    @NotNull
    public static final String hasGoogleMap="hasGoogleMap";

    @NotNull
    public static final String hasWazeMap="hasWazeMap";

    @NotNull
    public static final String invokeGoogleMapNavigate="invokeGoogleMapNavigate";

    @NotNull
    public static final String invokeWazeMapNavigate="invokeWazeMapNavigate";

    @NotNull
    public static final String shouldShowJoinTankTip="shouldShowJoinTankTip";

    @NotNull
    public static final String querySwitchConfig="querySwitchConfig";

    @NotNull
    public static final String protocolUpdated="protocolUpdated";

    @NotNull
    public final static String tripartiteLogin="tripartiteLogin";


    @NotNull
    public final static String handleMessageNotification="handleMessageNotification";

    @NotNull
    public final static String postCountryCode="postCountryCode";

    /**
     * Same value as the publish-success key in FunFlutterConstants; the two constants are
     * interchangeable when compared by value.
     */
    @NotNull
    public static final String publishSuccess="publishSuccess";


}
