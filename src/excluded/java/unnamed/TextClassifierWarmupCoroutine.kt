/*
 * Gets a text classifier under the owner's mutex, reusing the cached one while it is not destroyed
 * and otherwise creating one within 300 ms, then runs the classify task with it within 200 ms.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal class TextClassifierWarmupCoroutine(
    val owner: ClassifierOwner,
    val action: Function2<*, *, *>,
) {
    suspend operator fun invoke(): Any? {
        // Reuses the cached classifier unless it is missing or destroyed.
        val classifier: TextClassifier = owner.mutex.withLock {
            val current = owner.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                ClassifierResults.unwrap(
                    withTimeout(300.milliseconds, ClassifierCreateTask(11, null, owner))
                )
            }
        }
        // The classify step runs after the lock is released, so only lookup and creation are
        // serialized; either timeout throws TimeoutCancellationException.
        return withTimeout(200.milliseconds, ClassifyTask(classifier, action, null, 5))
    }
}
