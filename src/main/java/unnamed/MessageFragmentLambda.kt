package unnamed

import androidx.fragment.app.Fragment

/**
 * MessageFragment2's message callbacks, one function object per kind (the first commit's merged
 * form). Kind 0 is its dispatcher's fallback for messages no handler of the fragment takes: the
 * message goes up to the nearest owner above it, as the app's message bus does. Kind 1 is the
 * fragment's handler for result messages (FragmentMessage): the fragment shows its content in its
 * child screens, so the message is handed down to them. The original bodies are not shown.
 */
class MessageFragmentLambda(private val owner: MessageHandlerOwner, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        if (message == null) return false
        return when (kind) {
            0 -> owner.getMessageHandler().sendToParentFragment(message)
            else -> {
                val fragment = owner as? Fragment
                if (fragment == null || !fragment.isAdded) {
                    false
                } else {
                    fragment.childFragmentManager.fragments
                        .filterIsInstance<MessageHandlerOwner>()
                        .any { it.getMessageHandler().dispatchMessage(message) }
                }
            }
        }
    }
}
