/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted to a view. run() invokes the function
 * and throws NullPointerException if the function returns null.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {

    public final Function0 action;

    public InvokeRunnable(final Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
