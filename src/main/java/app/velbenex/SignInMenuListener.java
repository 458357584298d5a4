/*
 * Handles the sign-out menu entry. When the games helper reports a signed-in account, it passes
 * the activity and GoogleSignInOptions.t to d.g.b.c.b.a.d.b and registers a LogoutResultListener
 * on the result of e(). When not signed in, the click does nothing but is still consumed.
 */
package app.velbenex;

import android.view.MenuItem;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInMenuListener implements MenuItem.OnMenuItemClickListener {
    public final VelbeNexQuiz games;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // sign out of the games client when signed in
        VelbeNexHelper games = this.games.gamesClient;
        if (games.isSignedIn()) {
            GoogleSignInOptions options = GoogleSignInOptions.t;
            // A missing options object throws a NullPointerException before anything is built.
            if (options == null) {
                throw new NullPointerException("null reference");
            }
            // perform the sign out
            new d.g.b.c.b.a.d.b(games.activity, options).e()
                    .b(games.activity, new LogoutResultListener<>(games));
        }

        return true;
    }

    public SignInMenuListener(VelbeNexQuiz velbeNexQuiz) {
        this.games = velbeNexQuiz;
    }
}
