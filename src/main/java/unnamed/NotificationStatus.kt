package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * The alert toggle section's state as the section reads it (NotificationToggleUtils names it
 * SectionState; its restart lambda, TaskInvoker, keeps it as NotificationStatus): a state flow the
 * section collects. Who builds it is not shown; the section casts its value to TopicState (the
 * section reads notificationsEnabled and pendingDialog from the value); it hands on the flow given.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class NotificationStatus(private val state: StateFlow<Any?>) : StateFlow<Any?> by state

/** The section's dialog texts, in the order the section reads them from its resources. */
data class NotificationStrings(
    val title: String,
    val message: String,
    val confirm: String,
    val dismiss: String,
    val other: String
)

/** Runs the callback with the text it was made with (kind 6: the show-all-alerts confirmation). */
class StringCallback(
    @JvmField val callback: (String) -> Unit,
    @JvmField val text: String,
    @JvmField val kind: Byte
) : () -> Unit {
    override fun invoke() {
        callback(text)
    }
}
