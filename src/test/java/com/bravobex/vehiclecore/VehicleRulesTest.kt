/*
 * Checks VehicleRepository's rules without a server: capability lookups against the process-wide
 * functionsCode list, and the exception list that handlerCarException builds from a
 * VehicleStatusEntity. Both tests overwrite that shared list before they assert. The expiry flag
 * that the second test raises is put back to null in a finally block, so later tests start
 * unexpired.
 */
package com.bravobex.vehiclecore

import com.bravobex.base.BaseTestApplication
import com.bravobex.vehiclecore.constant.ExceptionValue
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the vehicle state rests on: capability checks and exception flags. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = BaseTestApplication::class)
class VehicleRulesTest {

    private val repository get() = VehicleRepository.instance

    /** Capability groups answer for any of their codes; plain codes are looked up as they are. */
    @Test
    fun capabilityRules() {
        // functionsCode is global state that every check below reads; this list makes isPickUp
        // true, and the reassignment further down makes it false.
        VehicleRepository.functionsCode = listOf("1-1-36", "1-1-4", "1-11-4")
        assertTrue(VehicleRepository.isSupportCapability("LOCAL_ENGINE"))
        assertFalse(VehicleRepository.isSupportCapability("LOCAL_DEFROST"))
        assertTrue(VehicleRepository.isPickUp())
        assertEquals(listOf("1-1-4"), VehicleRepository.isSupportCapabilityReturnList(listOf("1-1-2", "1-1-4")))
        // With only one of the two codes supported, both group checks answer false, while
        // isSupportCapabilityReturnList above keeps just the supported code.
        assertFalse(VehicleRepository.isSupportCapabilityIsGreaterOne(arrayListOf("1-1-4", "1-1-2")))
        assertFalse(VehicleRepository.isAllSupportCapability(arrayListOf("1-1-4", "1-1-2")))
        VehicleRepository.functionsCode = listOf("1-11-3", "1-11-4")
        assertFalse(VehicleRepository.isPickUp())
        assertTrue(VehicleRepository.isThirdSeat())
    }

    /** Exception flags: open doors/lock/hood are listed, a pickup's tailgate merges, an expired pack hides the rest. */
    @Test
    fun exceptionFlags() {
        // Fixed here so that the exception list does not depend on whatever capability list an
        // earlier test left behind.
        VehicleRepository.functionsCode = listOf("1-11-4")
        val entity = VehicleStatusEntity().apply {
            leftFrontDoorSts = "1"
            drvDoorLockSts = "1"
            hoodsts = "1"
            tailgate = "1"
            flTirePressureState = "2"
        }
        val types = repository.handlerCarException(entity).map { it.type }
        assertEquals(listOf("ENGINE_HOOD_NOT_CLOSED", "DOOR_OPEN", "LOCK_OPEN", "TAILGATE_OPEN", "TIRE_PRESSURE_EXCEPTION"), types)
        // leftFrontDoorSts is the only door field set, and the DOOR_OPEN entry's extra carries a
        // single true, in its first place.
        assertEquals("true,false,false,false", repository.handlerCarException(entity)[1].extra)
        repository.iovHasExpiredFlow.value = true
        try {
            assertEquals(listOf(ExceptionValue.ENGINE_HOOD_NOT_CLOSED, ExceptionValue.SERVICE_PACK), repository.handlerCarException(entity))
        } finally {
            repository.iovHasExpiredFlow.value = null
        }
    }
}
