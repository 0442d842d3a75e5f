/*
 * Holds the integer lifecycle codes that hosts emit, and two ways to end a stream by them: at one
 * named event, or at the event that closes whichever event is current when the stream subscribes.
 * correspondingEvent is the mapping behind the second way and is package-private.
 */
package com.garrolia.library.rx;

import rx.Observable;

/**
 * Lifecycle events of activities and fragments, and the transformers that end a stream at one of
 * them. Activity and fragment events have their own values, so each start event has one closing
 * event.
 */
public class RxLifecycle {
    public static final int ACTIVITY_CREATE = 0;
    public static final int ACTIVITY_START = 1;
    public static final int ACTIVITY_RESUME = 2;
    public static final int ACTIVITY_PAUSE = 3;
    public static final int ACTIVITY_STOP = 4;
    public static final int ACTIVITY_DESTROY = 5;

    public static final int FRAGMENT_ATTACH = 10;
    public static final int FRAGMENT_CREATE = 11;
    public static final int FRAGMENT_CREATE_VIEW = 12;
    public static final int FRAGMENT_START = 13;
    public static final int FRAGMENT_RESUME = 14;
    public static final int FRAGMENT_PAUSE = 15;
    public static final int FRAGMENT_STOP = 16;
    public static final int FRAGMENT_DESTROY_VIEW = 17;
    public static final int FRAGMENT_DESTROY = 18;
    public static final int FRAGMENT_DETACH = 19;

    /**
     * Ends the stream at exactly this event, whatever the lifecycle's current event is; the code
     * is boxed to Integer and compared with equals.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(Observable<Integer> lifecycle, Integer event) {
        return new LifecycleTransformer<>(lifecycle, event);
    }

    /**
     * Ends the stream at correspondingEvent of the first event the lifecycle gives at
     * subscription, so the lifecycle has to replay its latest event to subscribers.
     */
    public static <T> UntilCorrespondingEventObservableTransformer<T> bindLifeCycle(Observable<Integer> lifecycle) {
        return new UntilCorrespondingEventObservableTransformer<>(lifecycle);
    }

    /** The event that closes event, or null when event is the last one. */
    static Integer correspondingEvent(int event) {
        // Activity codes (0 to 5) and fragment codes (10 to 19) do not overlap, so one switch
        // serves both; for example, FRAGMENT_CREATE_VIEW (12) maps to FRAGMENT_DESTROY_VIEW (17).
        switch (event) {
            case ACTIVITY_CREATE:
                return ACTIVITY_DESTROY;
            case ACTIVITY_START:
                return ACTIVITY_STOP;
            case ACTIVITY_RESUME:
                return ACTIVITY_PAUSE;
            // A paused screen is closed next by stop, not by resume, so PAUSE maps forward to
            // STOP; in the same way FRAGMENT_STOP goes on to DESTROY_VIEW.
            case ACTIVITY_PAUSE:
                return ACTIVITY_STOP;
            case ACTIVITY_STOP:
                return ACTIVITY_DESTROY;
            case FRAGMENT_ATTACH:
                return FRAGMENT_DETACH;
            case FRAGMENT_CREATE:
                return FRAGMENT_DESTROY;
            case FRAGMENT_CREATE_VIEW:
                return FRAGMENT_DESTROY_VIEW;
            case FRAGMENT_START:
                return FRAGMENT_STOP;
            case FRAGMENT_RESUME:
                return FRAGMENT_PAUSE;
            case FRAGMENT_PAUSE:
                return FRAGMENT_STOP;
            case FRAGMENT_STOP:
                return FRAGMENT_DESTROY_VIEW;
            case FRAGMENT_DESTROY_VIEW:
                return FRAGMENT_DESTROY;
            case FRAGMENT_DESTROY:
                return FRAGMENT_DETACH;
            // ACTIVITY_DESTROY, FRAGMENT_DETACH and any code outside the table, such as 6 or 20,
            // all land here.
            default:
                return null;
        }
    }
}
