/*
 * Maps raw charging inputs to a ChargingBizState through one lookup table. A key is either the
 * battery string "100" or a Pair of connect status and work status, and lookups rely on Pair
 * equality.
 */
package com.bravobex.vehiclecore.model;

import java.io.Serializable;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A lookup key must match exactly: DISCONNECTED and ABNORMAL only match with a null work status,
 * so Pair(DISCONNECTED, STANDBY) returns null. CONNECTED combined with STANDBY, CHARGE_DELAY,
 * CONNECTING, CHARGE_DONE, CHARGE_STOP or UNKNOWN all give CONNECTED_STANDBY, while
 * Pair(CONNECTED, CHARGING) gives CONNECTED_CHARGING.
 */
public final class ChargingStateMapping {
    /**
     * Also used as a key in the mapping, so looking up the String "100" returns FULL_BATTERY.
     */
    @NotNull
    public static final String BATTERY_FULL = "100";


    /**
     * 充电状态和电量映射表
     */
    @NotNull
    public static final Map<Serializable, ChargingBizState> CHARGING_STATE_MAPPING = MapsKt.mapOf(
            TuplesKt.to(BATTERY_FULL, ChargingBizState.FULL_BATTERY),
            TuplesKt.to(new Pair(ChargerConnectStatus.DISCONNECTED, null), ChargingBizState.DISCONNECTED),

            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.STANDBY), ChargingBizState.CONNECTED_STANDBY),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.CHARGE_DELAY), ChargingBizState.CONNECTED_STANDBY),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.CONNECTING), ChargingBizState.CONNECTED_STANDBY),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.CHARGE_DONE), ChargingBizState.CONNECTED_STANDBY),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.CHARGE_STOP), ChargingBizState.CONNECTED_STANDBY),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.UNKNOWN), ChargingBizState.CONNECTED_STANDBY),

            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.CHARGING), ChargingBizState.CONNECTED_CHARGING),
            TuplesKt.to(new Pair(ChargerConnectStatus.CONNECTED, ChargerWorkStatus.FAULT), ChargingBizState.CONNECTED_FAULT),

            TuplesKt.to(new Pair(ChargerConnectStatus.ABNORMAL, null), ChargingBizState.CONNECT_ABNORMAL)
    );
}
