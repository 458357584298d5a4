// Stand-in for Google Play services' Task under its real name: the shrunk d.g.b.c.m.i with the
// real members the Kotlin code calls.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> extends d.g.b.c.m.i<T> {
    public Task(T result, Exception error) {
        super(result, error);
    }

    public boolean isSuccessful() {
        return l();
    }

    /**
     * Runs the listener at once on the calling thread; Google's posts it to the main thread.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
