/*
 * Holds what an activity needs for in-app reviews: a lazily built ReviewManager, the last
 * ReviewInfo stored by ReviewInfoCallback, and a private SharedPreferences file named
 * reviewLauncher. The manager is created only on first access to reviewManager$delegate. Creation
 * passes the package manager and a component for PlayCoreDialogWrapperActivity to d.g.b.d.a.z,
 * then builds the manager from the application context.
 */
package app.experiment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewLauncher {
    public final Activity activity;
    public ReviewInfo reviewInfo;
    public final kotlin.Lazy<com.google.android.play.core.review.ReviewManager> reviewManager$delegate;
    public final SharedPreferences prefs;

    public ReviewLauncher(final Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        final class ReviewManagerCreator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final Context launcherContext = activity;
                final int i = PlayCoreDialogWrapperActivity.f;
                d.g.b.d.a.z(launcherContext.getPackageManager(), new ComponentName(launcherContext.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                Object applicationContext;
                // getApplicationContext can return null, in which case the activity itself is
                // passed on.
                if ((applicationContext = launcherContext.getApplicationContext()) == null) {
                    applicationContext = launcherContext;
                }
                final d.g.b.e.a.f.h_2 reviewHelper = new d.g.b.e.a.f.h_2((Context) applicationContext);
                final d.g.b.e.a.f.d_2 value = new d.g.b.e.a.f.d_2(reviewHelper);
                Intrinsics.checkNotNullExpressionValue(value, "ReviewManagerFactory.create(activity)");
                return value;
            }

            ReviewManagerCreator() {
                super(0);
            }
        }
        // LazyKt.lazy defaults to synchronized mode, so the creator runs at most once, even if two
        // threads access the manager first at the same time.
        this.reviewManager$delegate = LazyKt.lazy(new ReviewManagerCreator());
        final Activity activity2 = this.activity;
        // The preferences are opened eagerly in the constructor, unlike the manager, and
        // MODE_PRIVATE limits the file to this app.
        final SharedPreferences prefs = activity2.getSharedPreferences("reviewLauncher", Context.MODE_PRIVATE);
        this.prefs = prefs;
    }

}
