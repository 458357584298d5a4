/*
 * Lambda for a d.g.d.t.k_2.b receiver that sets the receiver's field a to 8. The untyped invoke
 * casts its argument and forwards it, so an argument of any other type throws ClassCastException.
 * It holds no state, so one shared INSTANCE is enough.
 */
package app.experiment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinIntervalSetter extends Lambda implements Function1 {
    public static final MinIntervalSetter INSTANCE;

    static {
        INSTANCE = new MinIntervalSetter();
    }

    public MinIntervalSetter() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        this.invoke((d.g.d.t.k_2.b) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(final d.g.d.t.k_2.b $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.a = 8L;
    }
}
