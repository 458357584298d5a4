// Stand-in for Google Play Games' API entry (shrunk name): a is its client key, a(account) the
// options for an account.
package d.g.b.c.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c {
    public static final d.g.b.c.d.l.a.g<d.g.b.c.h.h.k_2> a = new d.g.b.c.d.l.a.g<>();

    private c() {
    }

    public static Options a(GoogleSignInAccount account) {
        return new Options(account);
    }

    public static final class Options {
        public final GoogleSignInAccount account;

        Options(GoogleSignInAccount account) {
            this.account = account;
        }
    }
}
