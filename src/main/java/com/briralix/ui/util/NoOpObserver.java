/*
 * An observer that ignores every value. LiveDataUtilKt uses its single instance to activate a
 * LiveData briefly.
 */
package com.briralix.ui.util;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer<Object> {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public final void onChanged(Object value) {
    }
}
