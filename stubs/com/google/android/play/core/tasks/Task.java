// Stand-in for Play Core's Task.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract Task<T> addOnCompleteListener(Executor executor, d.g.b.e.a.h.a<T> listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, d.g.b.e.a.h.c listener);
}
