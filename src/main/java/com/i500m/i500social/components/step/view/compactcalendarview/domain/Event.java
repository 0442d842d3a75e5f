package com.i500m.i500social.components.step.view.compactcalendarview.domain;

/**
 * A mark on one day of the calendar, drawn as a dot in its colour.
 */
public class Event {
    private final int color;
    private final long timeInMillis;

    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
