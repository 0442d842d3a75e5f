package com.garrolia.library.rx;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ends the stream it is composed on when the lifecycle emits the given event. A lifecycle that
 * replays its latest event ends the stream at once if that event is the given one.
 */
public class LifecycleTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable<Integer> lifecycle;
    private final Integer event;

    public LifecycleTransformer(Observable<Integer> lifecycle, Integer event) {
        this.lifecycle = lifecycle;
        this.event = event;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.takeUntil(lifecycle.filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer current) {
                return current.equals(event);
            }
        }).take(1));
    }
}
