/*
 * Coroutine body that makes one classify call on a text classifier and uses a started flag as its
 * two-step state machine. invokeBlock creates a copy that holds the classifier, and invokeSuspend
 * calls classify, then finishes on resume.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TextClassifyContinuation(
    val selection: Long,
    completion: Resumable?,
    val classifierOwner: TextInsertImpl,
    val text: CharSequence
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var started: Boolean = false
    var input: Any? = null

    /**
     * The first argument is converted to a TextClassifier before create stores it.
     */
    override fun invokeBlock(first: Any?, second: Any?): Any? {
        return (create(Validation.asTextClassifier(first), second as Resumable) as TextClassifyContinuation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Resumable): Resumable {
        val continuation = TextClassifyContinuation(selection, completion, classifierOwner, text)
        continuation.input = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cb: Any? = COROUTINE_SUSPENDED
        when (started) {
            false -> {
                ResultUtils.throwOnFailure(result)
                val classifier: TextClassifier = Validation.asTextClassifier(input)
                // Set before classify so that a resume after suspension takes the finishing
                // branch.
                started = true
                // Passes COROUTINE_SUSPENDED back when classify suspends; any other result
                // completes with Unit.
                return when (classifierOwner.classify(text, selection, classifier, this)) {
                    cb -> cb
                    else -> Unit
                }
            }
            true -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
