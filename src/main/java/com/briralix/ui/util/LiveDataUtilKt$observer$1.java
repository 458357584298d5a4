package com.briralix.ui.util;

import androidx.lifecycle.Observer;

/**
 * Ignores every value; only attaching it matters, to make a LiveData active for a moment.
 */
public final class LiveDataUtilKt$observer$1<T> implements Observer<Object> {
    public static final LiveDataUtilKt$observer$1 INSTANCE = new LiveDataUtilKt$observer$1<>();

    @Override
    public final void onChanged(Object value) {
    }
}
