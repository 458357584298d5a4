/*
 * Completion listener that does not inspect the task's result. It logs a review_duration event
 * whose duration is the milliseconds elapsed since startTime; for example, a startTime 3500 ms
 * before completion logs 3500. onDone runs only after the event is logged, so an exception while
 * logging would skip it.
 */
package app.experiment;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener<ResultT> implements d.g.b.e.a.h.a<Void> {

    public final long startTime;
    public final kotlin.jvm.functions.Function0 onDone;

    public ReviewCompleteListener(long startTime, kotlin.jvm.functions.Function0 onDone) {
        super();
        this.startTime = startTime;
        this.onDone = onDone;
    }

    @Override
    public final void a(final d.g.b.e.a.h.r_2<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Analytics analytics = Analytics.instance;
        final kotlin.Pair[] pairs = new kotlin.Pair[1];
        final long elapsed = System.currentTimeMillis() - this.startTime;

        Long duration = elapsed;
        pairs[0] = new kotlin.Pair<String, Long>("duration", duration);
        analytics.logEvent("review_duration", BundleKt.bundleOf(pairs));
        this.onDone.invoke();
    }
}
