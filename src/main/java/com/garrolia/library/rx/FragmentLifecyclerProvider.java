package com.garrolia.library.rx;

import android.support.annotation.NonNull;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A fragment whose lifecycle events (RxLifecycle.FRAGMENT_*) reach getBehaviorSubject(); its host
 * BaseActivity feeds them in.
 */
public interface FragmentLifecyclerProvider<E> {

    @NonNull
    Observable<E> lifecycle();

    @NonNull
    <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event);

    @NonNull
    <T> UntilCorrespondingEventObservableTransformer<T> bindToLifecycle();

    BehaviorSubject<E> getBehaviorSubject();
}
