/*
 * Rotates a map marker to follow the device heading read from the orientation sensor. The owner
 * registers and unregisters the listener around its visible lifetime and sets the marker to turn.
 * Sensor callbacks then update the stored angle and the marker's rotation.
 */
package com.fentebex.core.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.mapapi.map.Marker;

/**
 * 方向传感器：按手机朝向旋转当前定位 Marker
 */
public class SensorEventHelper implements SensorEventListener {
    /**
     * Minimum gap in milliseconds between applied rotations.
     */
    private static final long TIME_SENSOR = 100;

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private long lastTime;
    private float angle;
    private Marker currentMarker;

    @SuppressWarnings("deprecation")
    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        // Without an orientation sensor, registration is skipped and no updates arrive.
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        sensorManager.unregisterListener(this);
    }

    public void setCurrentMarker(Marker marker) {
        currentMarker = marker;
    }

    public Marker getCurrentMarker() {
        return currentMarker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        if (now - lastTime < TIME_SENSOR) return;
        float x = event.values[0] % 360;
        // Small changes are dropped: with a stored angle of 120 and a reading of 121.5, the
        // difference is 1.5, so nothing is applied.
        if (Math.abs(angle - x) < 3f) return;
        angle = x;
        // Marker rotation runs opposite to the heading, so a heading of 90 gives a rotation of
        // 270.
        if (currentMarker != null) currentMarker.setRotate(360 - angle);
        lastTime = now;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
