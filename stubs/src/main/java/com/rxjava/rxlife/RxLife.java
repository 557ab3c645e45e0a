// Stand-in for the RxLife library (com.rxjava.rxlife.RxLife), written for this project.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
    private RxLife() {
    }

    /** For {@code observable.to(RxLife.to(owner))}: results on the main thread, dropped once the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
