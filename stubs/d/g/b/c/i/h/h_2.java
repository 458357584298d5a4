// Stand-in for Google Play Games' call adapter (shrunk name): runs the call it wraps.
package d.g.b.c.i.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class h_2 implements d.g.b.c.d.l.n.n_2 {
    private final d.g.b.c.d.l.n.n_2 call;

    public h_2(d.g.b.c.d.l.n.n_2 call) {
        this.call = call;
    }

    @Override
    public Object a(GoogleSignInAccount account) {
        return call.a(account);
    }
}
