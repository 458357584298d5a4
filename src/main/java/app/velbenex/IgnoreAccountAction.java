package app.velbenex;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for sign-in where the account is not needed; it only checks the account is not null.
 */
public final class IgnoreAccountAction extends o.q.c.k_2 implements o.q.b.l_2 {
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
