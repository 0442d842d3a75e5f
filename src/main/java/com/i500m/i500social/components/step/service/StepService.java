/*
 * Counts steps from the device's step sensor and keeps one StepEntity per day in the i500_social
 * database, keyed by StepUtil.getTimesmorning(). onCreate opens the database and registers the
 * listener. onSensorChanged loads or creates today's row, derives the new count, saves it, and
 * then passes it on to the "pedometer" preferences and StepMainActivity.handler. onDestroy
 * unregisters the listener and closes the database. With a step counter, the row also stores the
 * counter baseline that today's count is measured from.
 */
package com.i500m.i500social.components.step.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Message;

import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.ui.activity.StepMainActivity;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.dm.stepEntity.StepEntityDao;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计步服务：从计步传感器数步，把当天的步数存进 StepEntityDao（id 是当天零点），
 * 同时写到 "pedometer" 的 "currentStep" 并通知正在显示的 StepMainActivity
 */
public class StepService extends Service implements SensorEventListener {
    private SensorManager sensorManager;
    private SQLiteDatabase db;
    private StepEntityDao stepEntityDao;

    @Override
    public void onCreate() {
        super.onCreate();
        // The database and DAO opened here stay open for the service's lifetime and are closed in
        // onDestroy.
        db = new DaoMaster.DevOpenHelper(this, "i500_social", null).getWritableDatabase();
        stepEntityDao = new DaoMaster(db).newSession().getStepEntityDao();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The step counter gives the total since boot; the detector, used only without a counter,
        // fires once per step.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        }
        // On a device with neither sensor, no listener is registered and the service never updates
        // a count.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, so counting
        // resumes without a new start call.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The plain Binder exposes no methods, so a bound client gets only a connection.
        return new Binder();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long today = StepUtil.getTimesmorning();
        // insertOrReplace below writes back under the same id, so each day keeps one row that is
        // loaded and updated on every event.
        StepEntity entity = stepEntityDao.load(today);
        boolean firstOfDay = entity == null;
        if (firstOfDay) {
            entity = new StepEntity(today, new SimpleDateFormat("yyyy-MM-dd").format(new Date(today)), "0", 0);
        }
        // The stored count is a string, and Integer.valueOf throws if it does not hold an integer.
        int steps = Integer.valueOf(entity.getStep());
        // The counter path replaces the count outright, while the detector path adds one for each
        // event whose value is 1.0.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int sinceBoot = (int) event.values[0];
            // Today's count is sinceBoot minus the stored baseline. Example after a restart: a
            // baseline of 1000 and 500 steps mean the counter last stood at 1500. A new reading of
            // 20 is below that, so the baseline becomes -500 and the count 20 - (-500) = 520. On
            // the first event of a day the baseline is the reading itself, so the day starts at 0.
            if (firstOfDay) {
                // The running total so far belongs to earlier days.
                entity.setSystemCountStep(sinceBoot);
            } else if (sinceBoot < entity.getSystemCountStep() + steps) {
                // The counter went back, so the device restarted: today's steps so far stay.
                entity.setSystemCountStep(-steps);
            }
            steps = sinceBoot - entity.getSystemCountStep();
        } else if (event.values[0] == 1.0f) {
            steps++;
        }
        entity.setStep(String.valueOf(steps));
        // On the first event of the day this inserts a new row; after that it overwrites the same
        // row.
        stepEntityDao.insertOrReplace(entity);
        // apply() writes the preference in the background, so readers of "currentStep" get today's
        // count without the database.
        getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("currentStep", steps).apply();
        // The handler is a static field of StepMainActivity. Messages go out only while it is set,
        // with the count in arg1.
        if (StepMainActivity.handler != null) {
            Message msg = Message.obtain();
            msg.arg1 = steps;
            StepMainActivity.handler.sendMessage(msg);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops the sensor callbacks that write through the DAO before its
        // database is closed.
        sensorManager.unregisterListener(this);
        db.close();
    }
}
