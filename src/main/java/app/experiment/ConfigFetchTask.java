/*
 * Continuation that runs after an earlier task. It reads minimum_fetch_interval_in_seconds from
 * settings, falling back to d.g.d.t.q.k_2.i, and builds a new task chain from members of config
 * and settings. It then attaches ConfigFetchCallback to that chain's completion and returns the
 * resulting task. The constructor's startTime reaches the callback as fetchTask.startTime.
 */
package app.experiment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchTask<TResult, TContinuationResult> implements d.g.b.c.m.a {

    public final long startTime;

    public final d.g.d.t.f config;

    public ConfigFetchTask(final long startTime, final d.g.d.t.f config) {
        super();
        this.startTime = startTime;
        this.config = config;
    }

    @Override
    public final Object a(final d.g.b.c.m.i it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final long startTime = System.currentTimeMillis();
        final d.g.d.t.f remoteConfig = this.config;
        final d.g.d.t.q.k_2 settings = remoteConfig.f;
        long n = settings.g.a.getLong("minimum_fetch_interval_in_seconds", d.g.d.t.q.k_2.i);
        final d.g.b.c.m.i chain = settings.e.b().g(settings.c, new d.g.d.t.q.g(settings, n)).m(d.g.d.t.d_2.a_4).n(remoteConfig.b, new d.g.d.t.b(remoteConfig));
        final d.g.b.c.m.d_2<Boolean> callback = new ConfigFetchCallback(this);
        final d.g.b.c.m.i<Boolean> result = chain.c(callback);
        return result;
    }
}
