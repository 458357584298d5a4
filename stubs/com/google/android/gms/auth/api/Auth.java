// Stand-in for Google sign-in's Auth API: the interactive sign-in's result intent carries the
// account's e-mail in EXTRA_ACCOUNT (the account is then signed in with the games scope), or a
// failure's message in EXTRA_STATUS_MESSAGE.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.HashSet;

public final class Auth {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_STATUS_MESSAGE = "statusMessage";
    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static final class SignInApi {
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data != null ? data.getStringExtra(EXTRA_ACCOUNT) : null;
            if (email == null) {
                return new GoogleSignInResult(null, new Status(data != null ? data.getStringExtra(EXTRA_STATUS_MESSAGE) : null));
            }
            GoogleSignInAccount account = new GoogleSignInAccount(email,
                    new HashSet<>(Arrays.asList(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopeArray())));
            GoogleSignInClient.setLastAccount(account);
            return new GoogleSignInResult(account, null);
        }
    }
}
