/*
 * A process-wide singleton. It lazily fetches the SensorManager and the default accelerometer and
 * magnetometer from the base application, then registers or unregisters a
 * DirectionAndLocationListener on them. A missing service or sensor is null and is skipped without
 * error.
 */
package com.bravobex.base.map.sensor

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.bravobex.base.extension.getBaseApplication

@SuppressLint("ServiceCast")
object SensorHelper {

    /**
     * This is resolved once, on first access. The "as?" cast gives null rather than throwing if
     * the service has another type.
     */
    val sensorManager: SensorManager? by lazy {
        getBaseApplication().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    val accelerometer: Sensor? by lazy { sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }

    val magnetometer: Sensor? by lazy { sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) }


    /**
     * Both sensors feed the same listener, because it needs readings of both types to build a
     * rotation matrix.
     */
    fun registerDirectionListener(listener: DirectionAndLocationListener) {
        accelerometer?.let {
            sensorManager?.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        magnetometer?.let {
            sensorManager?.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    fun unregisterDirectionListener(listener: DirectionAndLocationListener) {
        // This removes the listener from every sensor it was registered on, in one call.
        sensorManager?.unregisterListener(listener)
    }

}
