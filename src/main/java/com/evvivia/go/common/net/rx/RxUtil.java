/*
 * Builds a reusable Observable transformer that moves work off the main thread and, when the view
 * is a LifecycleOwner, ties each subscription to that lifecycle. Each subscription registers its
 * own lifecycle observer when it subscribes and unregisters it in doFinally, so observers do not
 * pile up across repeated requests.
 */
package com.evvivia.go.common.net.rx;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvivia.go.common.mvp.view.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Runs the call on io, delivers on the main thread, and drops delivery once the view is destroyed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer translate(IView view) {
        return upstream -> {
            Observable<T> o = upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Views without a lifecycle get only the thread switching; their subscriptions are
            // never disposed automatically.
            if (!(view instanceof LifecycleOwner)) {
                return o;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            // defer builds a fresh holder for each subscriber, so subscribing twice keeps two
            // separate observers instead of one overwriting the other.
            return Observable.defer(() -> {
                LifecycleEventObserver[] holder = new LifecycleEventObserver[1];
                // The observer is added on the thread that calls subscribe, because doOnSubscribe
                // sits downstream of subscribeOn and onSubscribe is delivered synchronously.
                return o.doOnSubscribe(d -> lifecycle.addObserver(holder[0] = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            d.dispose();
                            source.getLifecycle().removeObserver(this);
                        }
                    }
                })).doFinally(() -> {
                    // Runs on completion, error or disposal, so a finished request leaves no
                    // observer registered on the lifecycle.
                    if (holder[0] != null) {
                        lifecycle.removeObserver(holder[0]);
                    }
                });
            });
        };
    }
}
