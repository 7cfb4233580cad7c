/**
 * Stands in for the Play in-app review manager (Play Core review, not served): starts the review
 * flow for the review details a request gave. The task completes when the flow ends; whether the
 * user rated is never told, as the Play flow tells nothing either.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.tasks.Task

interface ReviewLauncher {
    fun launchReviewFlow(activity: Activity, details: ReviewDetails): Task<Void>
}
