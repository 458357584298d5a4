/*
 * Lets a Kotlin two-argument function act as the d.c.a.a.h_2 callback. a() null-checks the
 * BillingResult, passes it and the list to the function, and throws if the function returns null.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements d.c.a.a.h_2 {
    public final Function2 function;

    public CallbackAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void a(BillingResult p0, List list) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0, list), "invoke(...)");
    }
}
