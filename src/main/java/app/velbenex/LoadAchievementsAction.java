/*
 * Takes a signed-in account, builds a client object from the helper's activity and that account,
 * and calls c on it to get a task. An AchievementsResultListener is attached to that task, so
 * whatever intent the task delivers is started from the activity. The method itself only returns
 * Unit.
 */
package app.velbenex;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.g.b.c.a.z.b.o0;
import d.g.b.c.d.l.n.p_2;
import d.g.b.c.i.h.n_2;
import d.g.b.c.m.f0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This action is executed when the player wants to see the list of achievements.
 */
public final class LoadAchievementsAction extends Lambda implements Function1 {
    public final VelbeNexHelper games;

    @Override
    public Object invoke(Object p1) {
        GoogleSignInAccount signedInAccount = (GoogleSignInAccount) p1;
        // A null account fails here with an exception naming the account parameter, before any
        // client object is created.
        Intrinsics.checkNotNullParameter(signedInAccount, "account");
        ComponentActivity activity = games.activity;
        d.g.b.c.d.l.a.g<d.g.b.c.h.h.k_2> clientKey = d.g.b.c.h.c.a;
        o0.j(signedInAccount, "GoogleSignInAccount must not be null");
        d.g.b.c.d.l.c achievementsClient = new n_2(activity, d.g.b.c.h.c.a(signedInAccount));
        Intrinsics.checkNotNullExpressionValue(achievementsClient, "Games.getAchievementsClient(activity, account)");
        d.g.b.c.d.l.n.n_2 remoteCall = d.g.b.c.i.h.m_2.a;
        p_2.a builder = new p_2.a<>(null);
        builder.a = new d.g.b.c.i.h.h_2(remoteCall);
        d.g.b.c.m.i achievementsIntent = achievementsClient.c(0, builder.a());
        AchievementsResultListener listener = new AchievementsResultListener<>(this);
        f0 task = (f0) achievementsIntent;
        // getClass is called only for its side effect of throwing if the task is null, before the
        // listener is attached.
        task.getClass();
        task.e(d.g.b.c.m.k_2.a, listener);
        return kotlin.Unit.INSTANCE;
    }

    public LoadAchievementsAction(VelbeNexHelper velbeNexHelper) {
        super(1);
        this.games = velbeNexHelper;
    }
}
