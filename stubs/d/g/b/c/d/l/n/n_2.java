// Stand-in for Google Play services' remote call (shrunk name): what a games call does for an
// account.
package d.g.b.c.d.l.n;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface n_2 {
    Object a(GoogleSignInAccount account);
}
