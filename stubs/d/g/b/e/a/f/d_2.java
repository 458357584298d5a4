// Stand-in for Play Core's ReviewManager (shrunk name): a request gives a ReviewInfo, and the review
// flow completes at once.
package d.g.b.e.a.f;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import d.g.b.e.a.h.r_2;

public final class d_2 implements ReviewManager {
    private final h_2 service;

    public d_2(h_2 service) {
        this.service = service;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return new r_2<>(new ReviewInfo());
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new r_2<>(null);
    }
}
