/*
 * Repository type that adds nothing to VehicleBaseRepository.
 */
package com.bravobex.vehiclecore.repository;

public final class VehicleDrivingStatisticsRepository extends VehicleBaseRepository {
}
