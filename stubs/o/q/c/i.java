// Alias of kotlin.jvm.internal.FunctionReferenceImpl (a compiled function reference) under its
// shrunk name.
package o.q.c;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i extends FunctionReferenceImpl {
    public i(int arity, Object receiver, String name, String signature, int flags) {
        super(arity, receiver, Object.class, name, signature, flags);
    }
}
