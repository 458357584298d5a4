/*
 * Handles completion of the sign-out task. Only when task.l() returns true does it set the
 * helper's account state to null and show the logged-out message created through n.a.a.b.b.
 */
package app.velbenex;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutResultListener<TResult> implements d.g.b.c.m.d_2<Void> {
    public final VelbeNexHelper owner;

    @Override
    public final void a(d.g.b.c.m.i<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.l()) {
            this.owner.accountState.setValue(null);
            n.a.a.b.b(this.owner.activity, "You are logged out of Google Games").show();
        }
    }

    public LogoutResultListener(VelbeNexHelper velbeNexHelper) {
        this.owner = velbeNexHelper;
    }
}
