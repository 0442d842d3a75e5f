/*
 * Turns a view's click listener into an Observable and subscribes the given action to it. Each
 * subscription installs its own listener on the view and replaces whatever listener was there.
 * Unsubscribing the returned Subscription sets the view's listener to null.
 */
package com.garrolia.library.rx;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.MainThreadSubscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * View clicks as an Rx stream: each click of view reaches action.
 */
public class RxViewEvent {

    /**
     * The action receives null for each click, because the stream carries Void.
     */
    public static Subscription rxEvent(View view, Action1<Void> action) {
        return clicks(view).subscribe(action);
    }

    /** Each click of view hands item to action. */
    public static <T> Subscription rxEvent(View view, final T item, Action1<T> action) {
        return clicks(view).map(new Func1<Void, T>() {
            @Override
            public T call(Void aVoid) {
                return item;
            }
        }).subscribe(action);
    }

    private static Observable<Void> clicks(final View view) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // A view holds one click listener, so on any view only the latest subscription
                // receives clicks.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drops a click that arrives after unsubscription but before the listener
                        // is cleared.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                        }
                    }
                });
                // MainThreadSubscription runs onUnsubscribe on the main thread, which is where
                // view listeners may be touched.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
