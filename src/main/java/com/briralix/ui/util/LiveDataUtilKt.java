/*
 * Helpers for integer counter LiveData and for reading a LiveData's value when it has no
 * observers. add reads, sums and stores the value with setValue, so the counter must already hold
 * a value and the call must run on the main thread. inc and dec are add with +1 and -1.
 */
package com.briralix.ui.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataUtilKt {
    private static final Observer<Object> observer = NoOpObserver.INSTANCE;

    /**
     * Returns the new value as well as storing it. For example, a stored 3 with value -1 stores
     * and returns 2. A counter with no value fails the null check.
     */
    public static final int add(MutableLiveData<Integer> $this$add, int value) {
        Intrinsics.checkNotNullParameter($this$add, "$this$add");
        Integer current = $this$add.getValue();
        Intrinsics.checkNotNull(current);
        int valueAfterAdd = current.intValue() + value;
        $this$add.setValue(Integer.valueOf(valueAfterAdd));
        return valueAfterAdd;
    }

    public static final int dec(MutableLiveData<Integer> $this$dec) {
        Intrinsics.checkNotNullParameter($this$dec, "$this$dec");
        return add($this$dec, -1);
    }

    /**
     * Same as getLatestValueOrNull, except that a null result throws instead of being returned.
     */
    public static final <T> T getLatestValue(LiveData<T> $this$latestValue) {
        Intrinsics.checkNotNullParameter($this$latestValue, "$this$latestValue");
        T latestValue = getLatestValueOrNull($this$latestValue);
        Intrinsics.checkNotNull(latestValue);
        return latestValue;
    }

    public static final <T> T getLatestValueOrNull(LiveData<T> $this$latestValueOrNull) {
        Intrinsics.checkNotNullParameter($this$latestValueOrNull, "$this$latestValueOrNull");
        if (!$this$latestValueOrNull.hasActiveObservers()) {
            // Observe briefly so an inactive LiveData delivers its current value
            Observer<Object> observer2 = observer;
            // The observer is removed right after reading, so no lasting observer remains.
            $this$latestValueOrNull.observeForever(observer2);
            T value = $this$latestValueOrNull.getValue();
            $this$latestValueOrNull.removeObserver(observer2);
            return value;
        }
        return $this$latestValueOrNull.getValue();
    }

    public static final int inc(MutableLiveData<Integer> $this$inc) {
        Intrinsics.checkNotNullParameter($this$inc, "$this$inc");
        return add($this$inc, 1);
    }
}
