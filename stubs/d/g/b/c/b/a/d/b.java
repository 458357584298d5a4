// Stand-in for Google sign-in's client (shrunk name): e() signs out.
package d.g.b.c.b.a.d;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public class b {
    protected final Activity activity;
    protected final GoogleSignInOptions options;

    public b(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** signOut */
    public Task<Void> e() {
        // Clears the account at once; the real sign-out runs asynchronously.
        com.google.android.gms.auth.api.signin.GoogleSignInClient.setLastAccount(null);
        return new Task<>(null, null);
    }
}
