package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 个性设置请求参数
 */

data class PreferenceSettingRequest(
    val vin: String,
    var engineStatusTime: String? = null,
    var postDefrost: String? = null,
    var carWindow: Int? = null,
    var skylight: Int? = null,
    var sunshadeCloth: Int? = null,
    var airConditionerTime: String? = null,
    var airConditionerTemperature: String? = null,
    var airPurifierStatus: String? = null,
    var seatHeatingControlTime: String? = null,
    var seatHeatingType: String? = null,
    var leftFrontSeat: String? = null,
    var rightFrontSeat: String? = null,
    var leftBackSeat: String? = null,
    var rightBackSeat: String? = null,
    var steeringWheelHeatingTime: String? = null,
    var frontWindshieldFullScreenHeatingTime: String? = null,
    var quickSettings: String? = null,
    var compoundCommandTemplateId: String? = null,
    var frontDefrostTime: String? = null,
    var rearDefrostTime: String? = null,
    var slidingDoorAppointmentEffectiveDuration: String? = null,
    var slidingDoorAppointmentSide: String? = null,
    var leftThirdRowSeat: String? = null,
    var rightThirdRowSeat: String? = null,
    var airPurifierTime: String? = null,
    var hybridEngineRunningTime: String? = null,
    var refrigeratorMode: String? = null,
    var refrigeratorFrosting: String? = null,
    var refrigeratorRefrigeration: String? = null,
    var refrigeratorPreservation: String? = null,
    var refrigeratorRedWine: String? = null,
    var refrigeratorChampagne: String? = null,
    var refrigeratorHeating: String? = null,
    var refrigeratorColdDrinks: String? = null,
    var refrigeratorHotDrinks: String? = null,
    var refrigeratorRunningTime: String? = null,
    var frontSunshadeState: String? = null,
    var backSunshadeState: String? = null,
    var frontSunshadeInitState: String? = null,
    var backSunshadeInitState: String? = null
) : Serializable
