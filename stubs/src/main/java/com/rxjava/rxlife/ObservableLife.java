// Stand-in for the RxLife library (com.rxjava.rxlife.ObservableLife), written for this project.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribe on the main thread; events arrive there until the owner reaches ON_DESTROY. */
    public void subscribe(Observer<? super T> observer) {
        // Every result is moved to the main thread here; in RxLife only toMain does that, while to
        // keeps the upstream thread. Only subscribe(Observer) exists here, whereas RxLife's
        // ObservableLife also takes Consumer callbacks.
        upstream.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LifeObserver<T>(observer, owner.getLifecycle()));
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private Disposable upstream;
        private boolean disposed;

        LifeObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
            } else if (!disposed) {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!disposed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                lifecycle.removeObserver(this);
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                lifecycle.removeObserver(this);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            upstream.dispose();
            lifecycle.removeObserver(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
