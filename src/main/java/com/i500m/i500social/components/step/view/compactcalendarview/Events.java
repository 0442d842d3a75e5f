/*
 * Pairs a time in milliseconds with a list of Event objects. Equality and hashing use both the
 * time and the list contents, so two holders with the same time and equal lists compare equal and
 * hash alike.
 */
package com.i500m.i500social.components.step.view.compactcalendarview;

import com.i500m.i500social.components.step.view.compactcalendarview.domain.Event;

import java.util.List;

class Events {
    private final List<Event> events;
    private final long timeInMillis;

    Events(long timeInMillis, List<Event> events) {
        this.timeInMillis = timeInMillis;
        this.events = events;
    }

    long getTimeInMillis() {
        return timeInMillis;
    }

    List<Event> getEvents() {
        return events;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Events event = (Events) o;

        if (timeInMillis != event.timeInMillis) return false;
        // A null list equals only another null list. Otherwise the lists are compared with
        // List.equals, element by element.
        return !(events != null ? !events.equals(event.events) : event.events != null);

    }

    @Override
    public int hashCode() {
        int result = events != null ? events.hashCode() : 0;
        // Folds the 64-bit time into an int by XOR-ing its high and low halves. For example,
        // 0x1_00000002 gives 1 ^ 2 = 3, which is then added to 31 times the list hash.
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Events{" +
                "events=" + events +
                ", timeInMillis=" + timeInMillis +
                '}';
    }
}
