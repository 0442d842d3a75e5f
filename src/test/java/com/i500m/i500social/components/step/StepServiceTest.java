/*
 * Starts StepService under Robolectric with a step-counter sensor added, feeds counter readings to
 * its listeners, and checks what it wrote to today's row in the "i500_social" step database and to
 * the "currentStep" preference. A fresh service is created before each test and destroyed after
 * it.
 */
package com.i500m.i500social.components.step;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.service.StepService;
import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.stepEntity.StepEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The step service counts the step sensor's events into today's record. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    private Context app;
    private SensorManager sensorManager;
    private Sensor counter;
    private ServiceController<StepService> service;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The sensor is added before create(), so it is present when the service is created.
        shadowOf(sensorManager).addSensor(counter);
        service = Robolectric.buildService(StepService.class).create();
    }

    @After
    public void stopService() {
        service.destroy();
    }

    /** The counter reports the running total since the device started. */
    private void counterReads(int sinceBoot) {
        // The event goes to every listener registered on the manager; the reading is a float.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(counter, new float[]{sinceBoot}).build());
    }

    private StepEntity today() {
        // Opens its own helper and closes it in finally; load returns null if the service wrote no
        // row for the start of today.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "i500_social", null);
        try {
            return new DaoMaster(helper.getReadableDatabase()).newSession().getStepEntityDao()
                    .load(StepUtil.getTimesmorning());
        } finally {
            helper.close();
        }
    }

    @Test
    public void stepsCountedSinceTheFirstReadingAreStoredForToday() {
        counterReads(5000);
        counterReads(5012);
        counterReads(5080);

        // The first reading 5000 is the baseline: 5080 − 5000 = 80.
        assertEquals("80", today().getStep());
        assertEquals(80, app.getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("currentStep", 0));
    }

    @Test
    public void aCounterThatStartsAgainAddsToTheStepsAlreadyCounted() {
        counterReads(5000);
        counterReads(5080);
        counterReads(30);

        // 5000 to 5080 counts 80; the reading 30 is below the last, so it is treated as a
        // restarted counter and added: 80 + 30 = 110.
        assertEquals("110", today().getStep());
    }
}
