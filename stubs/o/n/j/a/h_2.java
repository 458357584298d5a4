// Alias of kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name.
package o.n.j.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
