// Stand-in for Google sign-in's client: the interactive sign-in intent, and a silent sign-in that
// only succeeds with an account already signed in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient extends d.g.b.c.b.a.d.b {
    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }

    public static void setLastAccount(GoogleSignInAccount account) {
        GoogleSignIn.lastAccount = account;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * Fails with IllegalStateException; Google's fails with ApiException, code SIGN_IN_REQUIRED.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        return account != null ? new Task<>(account, null) : new Task<>(null, new IllegalStateException("Sign in required"));
    }
}
