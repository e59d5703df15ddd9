/*
 * Resets repository state by emitting null into each flow; the vehicle list and default-vehicle
 * flows are cleared only when clearVehicle is true.
 */
package com.bravobex.vehiclecore.repository

internal suspend fun VehicleRepository.resetAll(clearVehicle: Boolean) {
    if (clearVehicle) {
        vehicleListFlow.emit(null)
        defaultVehicleChangeFlow.emit(null)
        defaultVehicleDataChangeFlow.emit(null)
    }
    vehicleStatusFlow.emit(null)
    vehicleExceptionFlow.emit(null)
    vehicleCapabilityItemFlow.emit(null)
    vehicleBasicsInfoFlow.emit(null)
    checkTServiceProtocolsFlow.emit(null)
    iovHasExpiredFlow.emit(null)
    maintenanceManualUrlFlow.emit(null)
    // This flow is reset to false, not null.
    vfRegisterGuideFlow.emit(false)
    tboxStatusFlow.emit(null)
}
