/*
 * Lets one object serve as both a sensor listener and a location listener. It keeps the latest
 * accelerometer and magnetometer readings. After every sensor event it turns them into azimuth,
 * pitch and roll in degrees for onDirectionUpdate. Subclasses still implement the LocationListener
 * callbacks themselves.
 */
package com.bravobex.base.map.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.bravobex.base.map.location.LocationListener

/**
 * 姿态传感器回调监听
 *
 * 封装[SensorEventListener]与[LocationListener]防止注册回调时需要写两边的监听引起代码冗余
 */
abstract class DirectionAndLocationListener : SensorEventListener, LocationListener {

    /**
     * Both arrays start as zeros until the first event of each sensor type arrives.
     */
    var accelerometerValues = FloatArray(3)
    var magnetometerValues = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerValues = event.values
        }
        val r = FloatArray(9)
        // Each event recomputes from both saved readings. When getRotationMatrix returns false, no
        // direction is reported for that event.
        if (SensorManager.getRotationMatrix(r, null, accelerometerValues, magnetometerValues)) {
            val values = FloatArray(3)
            SensorManager.getOrientation(r, values)
            // getOrientation yields radians in the order azimuth, pitch, roll, which are converted
            // to degrees. For example, an azimuth of π/2 becomes 90.
            onDirectionUpdate(Math.toDegrees(values[0].toDouble()).toFloat(), Math.toDegrees(values[1].toDouble()).toFloat(), Math.toDegrees(values[2].toDouble()).toFloat())
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 方向角度回调（单位：度）
     */
    abstract fun onDirectionUpdate(azimuth: Float, pitch: Float, roll: Float)

}
