/*
 * Takes a signed-in account, builds a client object from the helper's activity and that account,
 * and obtains a task by calling c on it. A LeaderboardsResultListener is registered on that task,
 * so the intent the task delivers is started from the activity. The method returns Unit
 * immediately.
 */
package app.velbenex;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.g.b.c.a.z.b.o0;
import d.g.b.c.d.l.n.n_2;
import d.g.b.c.d.l.n.p_2;
import d.g.b.c.m.f0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This action is executed when the player wants to see the list of available leaderboards.
 */
public final class LoadLeaderboardsAction extends Lambda implements Function1 {
    public final VelbeNexHelper games;

    @Override
    public Object invoke(Object p1) {
        GoogleSignInAccount signedInAccount = (GoogleSignInAccount) p1;
        // A null account is rejected here, before any client object is created.
        Intrinsics.checkNotNullParameter(signedInAccount, "account");
        ComponentActivity activity = games.activity;
        d.g.b.c.d.l.a.g<d.g.b.c.h.h.k_2> clientKey = d.g.b.c.h.c.a;
        o0.j(signedInAccount, "GoogleSignInAccount must not be null");
        d.g.b.c.d.l.c leaderboardsClient = new d.g.b.c.i.h.j(activity, d.g.b.c.h.c.a(signedInAccount));
        Intrinsics.checkNotNullExpressionValue(leaderboardsClient, "Games.getLeaderboardsClient(activity, account)");
        n_2 remoteCall = d.g.b.c.i.h.i.a;
        p_2.a builder = new p_2.a<>(null);
        builder.a = new d.g.b.c.i.h.c(remoteCall);
        d.g.b.c.m.i leaderboardsIntent = leaderboardsClient.c(0, builder.a());
        LeaderboardsResultListener listener = new LeaderboardsResultListener<>(this);
        f0 task = (f0) leaderboardsIntent;
        // getClass serves only to throw on a null task before the listener is registered with e.
        task.getClass();
        task.e(d.g.b.c.m.k_2.a, listener);
        return kotlin.Unit.INSTANCE;
    }

    public LoadLeaderboardsAction(VelbeNexHelper velbeNexHelper) {
        super(1);
        this.games = velbeNexHelper;
    }
}
