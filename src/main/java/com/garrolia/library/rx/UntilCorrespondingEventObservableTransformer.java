package com.garrolia.library.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Ends the stream it is composed on at the event that closes the lifecycle event current at
 * subscription: a stream started after onResume ends at onPause, one started after onCreate at
 * onDestroy. Started after the last event, it ends at once; started before the first, it ends at
 * the event that closes the first.
 */
public class UntilCorrespondingEventObservableTransformer<T> implements Observable.Transformer<T, T> {
    private final Observable<Integer> lifecycle;

    public UntilCorrespondingEventObservableTransformer(Observable<Integer> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        Observable<Boolean> end = Observable.combineLatest(
                lifecycle.take(1).map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer event) {
                        return RxLifecycle.correspondingEvent(event);
                    }
                }),
                lifecycle.skip(1).startWith((Integer) null),
                new Func2<Integer, Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer until, Integer current) {
                        return until == null || until.equals(current);
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean ended) {
                        return ended;
                    }
                }).take(1);
        return source.takeUntil(end);
    }
}
