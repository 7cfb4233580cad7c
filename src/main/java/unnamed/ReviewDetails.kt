/**
 * Stands in for the Play in-app review's request result (Play Core ReviewInfo, not served): the
 * opaque details a review request gives, handed back to [ReviewLauncher.launchReviewFlow].
 */
package unnamed

class ReviewDetails
