package com.garrolia.library.dm.stepEntity;

/**
 * Steps of one day. id is the day's midnight in milliseconds, so each day has one row; step is the
 * day's count as text and systemCountStep the sensor's running total at the day's start.
 */
public class StepEntity {
    private long id;
    private String today;
    private String step;
    private int systemCountStep;

    public StepEntity() {
    }

    public StepEntity(long id, String today, String step, int systemCountStep) {
        this.id = id;
        this.today = today;
        this.step = step;
        this.systemCountStep = systemCountStep;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public int getSystemCountStep() {
        return systemCountStep;
    }

    public void setSystemCountStep(int systemCountStep) {
        this.systemCountStep = systemCountStep;
    }

}
