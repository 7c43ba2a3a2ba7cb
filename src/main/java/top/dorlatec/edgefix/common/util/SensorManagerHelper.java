/*
 * Listens to the default accelerometer and calls OnShakeListener when the reading changes fast
 * enough between samples. The constructor registers the listener at once through start, and stop
 * unregisters it. onSensorChanged handles at most one sample every 50 ms, compares it with the
 * previous reading and scales the change by the elapsed time.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorManagerHelper implements SensorEventListener{
    private SensorManager sensorManager;
    private Context context;
    private Sensor sensor;
    private OnShakeListener onShakeListener;

    //手机摇晃力度阀值
    private final int SPEED_SHRESHOLD = 5000;
    //间隔更新时间
    private final int UPTATE_INTERVAL_TIME = 50;
    //手机上一时刻的位置坐标
    private float lastX;
    private float lastY;
    private float lastZ;
    //上次检测时间
    private long lastUpdateTime;



    public SensorManagerHelper(Context c) {
        this.context = c;
        start();
    }

    // 获取加速器传感器
    public void start() {
        // 获得传感器
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer, nothing is registered and no shake is ever
        // reported.
        if (sensorManager != null)
            sensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null)
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
    }

    //停止监听
    public void stop() {
        sensorManager.unregisterListener(this);
    }


    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        long currentUpdateTime = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first event always passes the interval check.
        long timeInterval = currentUpdateTime - lastUpdateTime;
        // 判断是否达到了检测时间间隔
        if (timeInterval < UPTATE_INTERVAL_TIME)
            return;
        // 现在才是真正的赋值时间
        lastUpdateTime = currentUpdateTime;
        // 获得x,y,z坐标
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // 获得x,y,z的变化值
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        // 将现在的坐标变成last坐标
        lastX = x;
        lastY = y;
        lastZ = z;

        // Length of the change vector divided by the elapsed milliseconds, times 10000. For
        // example, deltas of 3, 4 and 0 over 100 ms give 5 / 100 * 10000 = 500, below the
        // threshold; a change of length 25 within 50 ms gives exactly 5000 and fires.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / timeInterval * 10000;
        // 达到速度阀值，发出提示
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null) {
            onShakeListener.onShake();
        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public interface OnShakeListener {
        //当手机发生乱动时执行
        void onShake();
    }
}
