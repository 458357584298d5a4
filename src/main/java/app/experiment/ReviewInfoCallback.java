/*
 * Stores the object it receives, cast to ReviewInfo, in the launcher's reviewInfo field, replacing
 * any earlier value. A value of any other type throws ClassCastException.
 */
package app.experiment;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCallback<ResultT> implements d.g.b.e.a.h.c {

    public final ReviewLauncher launcher;

    public ReviewInfoCallback(ReviewLauncher reviewLauncher) {
        super();
        this.launcher = reviewLauncher;
    }

    @Override
    public void b(final Object obj) {
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        this.launcher.reviewInfo = reviewInfo;
    }
}
