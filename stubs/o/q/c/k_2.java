// Alias of kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas) under its shrunk name.
package o.q.c;

import kotlin.jvm.internal.Lambda;

public abstract class k_2<R> extends Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
