// Stand-in for com.google.android.play.core.review.ReviewInfo (Play Core in-app review, not served
// by the package registry): the handle of a review flow the store granted.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
