/*
 * Base type of the consent results; the marker constructor ignores its argument and only runs the
 * no-argument constructor.
 */
package app.consent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConsentResult {
    public ConsentResult() {
    }

    public ConsentResult(DefaultConstructorMarker marker) {
        this();
    }
}
