/*
 * Account callback for a sign-in that needs no follow-up: it checks that the account is non-null
 * and does nothing else. It holds no state, so the single INSTANCE serves every caller.
 */
package app.velbenex;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreAccountAction extends Lambda implements Function1 {
    public static final IgnoreAccountAction INSTANCE = new IgnoreAccountAction();

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((GoogleSignInAccount) p1, "it");
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreAccountAction() {
        super(1);
    }
}
