/*
 * Detects shakes from the accelerometer, vibrates when the VIBRATE permission is granted and
 * notifies shakeListener. A context that is a LifecycleOwner drives register on ON_RESUME and
 * unregister on ON_STOP. Otherwise the caller must pair these calls itself. Reported shakes are
 * spaced at least 500 ms apart using the last timestamp.
 */
package com.bravobex.base.extension

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bravobex.base.utils.blankj.VibrateUtils
import kotlin.math.abs

/**
 * #### 传感器摇晃管理类，该类在继承了LifecycleEventObserver同时与生命周动态绑定
 *
 *  ### 备注:请注意LifecycleOwner生命周期对应的方法
 */
class ShakeSensor(private var mContext: Context?) : SensorEventListener, LifecycleEventObserver {

    companion object {
        const val TAG = "ShakeSensor"
    }

    /**
     * Holds the result of the last registration and is cleared by unregister.
     */
    private var isStart = false
    /**
     * Time in milliseconds of the last reported shake, where 0 means none has been reported yet.
     */
    private var last: Long = 0

    private var mSensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    var shakeListener: OnShakeListener? = null

    init {
        if (mContext is LifecycleOwner) {
            val lifecycleOwner = mContext as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }

    /**
     * 开启摇晃监听
     */
    fun register(): Boolean {
        mSensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensor == null || mSensorManager == null) {
            Log.d(TAG, "### 传感器初始化失败!")
        } else {
            // isStart is true only if registerListener returned true.
            isStart = this.mSensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_GAME
            ) == true
        }
        return isStart
    }

    /**
     * 关闭摇晃监听
     */
    fun unregister() {
        // Does nothing before the first register, because the manager is still null.
        mSensorManager?.let {
            it.unregisterListener(this)
            isStart = false
        }
    }

    interface OnShakeListener {
        fun onShakeComplete(event: SensorEvent?)
    }

    /**
     * 传感器精度变化回调
     */
    override
    fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        Log.d(TAG, "### onAccuracyChanged,  accuracy = $accuracy")
    }

    /**
     * 传感器数据变化回调
     */
    @SuppressLint("MissingPermission")
    override fun onSensorChanged(event: SensorEvent) {
        val now = System.currentTimeMillis()
        if (isAccelerometerShaking(event)) {
            // 两次摇动之间至少间隔500ms
            if ((last != 0L && now - last > 500) || last <= 0L) {
                //判断是否有震动权限
                if (ContextCompat.checkSelfPermission(
                        mContext!!,
                        Manifest.permission.VIBRATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Without the permission there is no vibration, but the listener is still
                    // notified.
                    VibrateUtils.vibrate(120)
                }
                shakeListener?.onShakeComplete(event)
                last = now
            }
        }
    }

    /**
     * 加速度计摇动动作。
     *
     * @param event 事件
     */
    fun isAccelerometerShaking(event: SensorEvent?): Boolean {
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // All three axes must exceed 10 at once. For example, values (12, -11, 15) count as a
            // shake, but (20, 3, 15) do not.
            if (abs(x) > 10 && abs(y) > 10 && abs(z) > 10) {
                return true
            }
        }
        return false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            register()
        }
        if (event == Lifecycle.Event.ON_STOP) {
            unregister()
        }
    }
}
