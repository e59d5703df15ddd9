/*
 * Carries one command request, with its vin, remote and command types, type code and sequence
 * number, plus optional settings; implementing java.io.Serializable lets it be serialized.
 */
package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Only the first six parameters must be passed, and securityPassword may be null; every later
 * field defaults to null.
 */
data class SendCmdRequest(
    var vin: String,
    var remoteType: String,
    var commandType: String,
    var securityPassword: String?,
    var type: Int,
    var seqNo: String,
    var seatType: String? = null,
    var runtime: String? = null,
    var steerWheelHeatTime: String? = null,
    var temp: String? = null,
    var windMode: String? = null,
    var openAngle: String? = null,
    var seatHeating: SeatHeating? = null,
    var seatId: String? = null,
    var airTime: String? = null,
    var heatTemp: String? = null,
    var button: String? = null,
    var seatHeatingType: String? = null
):Serializable
