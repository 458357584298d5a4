// Stand-in for Play Core's ReviewInfo: the ticket a review request hands back.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
