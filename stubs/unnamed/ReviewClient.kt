/*
 * Stand-in for Play's in-app review manager (Play Core review, not served; the Play Store's review
 * service can't be had): a review request (the rating prompt's TaskProvider) gives review details,
 * and launching the flow with them (ReviewLauncher) shows a plain rating dialog over the activity,
 * completing the task when the dialog closes. As with Play, what the user rates is not told back.
 * Details this client did not give, or gave and already used, fail as Play fails them
 * (INVALID_REQUEST, PlayReviewErrors).
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import java.util.WeakHashMap

/** The in-app review client. */
class ReviewClient(val context: Context) : TaskProvider, ReviewLauncher {
    private val issued: MutableSet<ReviewDetails> = Collections.newSetFromMap(WeakHashMap())

    /** Play's requestReviewFlow: the details to launch the flow with. */
    override fun getTask(): Task<ReviewDetails> = Tasks.forResult(ReviewDetails().also { issued.add(it) })

    override fun launchReviewFlow(activity: Activity, details: ReviewDetails): Task<Void> {
        if (!issued.remove(details)) {
            val code = -2
            return Tasks.forException(IllegalStateException("Review Error($code): ${PlayReviewErrors.messages[code]}"))
        }
        val done = TaskCompletionSource<Void>()
        val label = context.applicationInfo.loadLabel(context.packageManager)
        AlertDialog.Builder(activity)
            .setTitle("Rate $label")
            .setView(RatingBar(activity).apply { numStars = 5; stepSize = 1f })
            .setPositiveButton("Submit", null)
            .setNegativeButton("Not now", null)
            .setOnDismissListener { done.trySetResult(null) }
            .show()
        return done.task
    }
}
