// Stand-in for Google Play Games: its clients for a signed-in account.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
    private Games() {
    }

    public static GamesClient getGamesClient(Activity activity, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static d.g.b.c.i.h.n_2 getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new d.g.b.c.i.h.n_2(activity, d.g.b.c.h.c.a(account));
    }
}
