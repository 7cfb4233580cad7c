package unnamed

/**
 * The monitoring (telemetry) events that TelemetrySender sends: each names the part of the app it
 * belongs to ([contentType]; TimeOutError gives it as [startupMode]). The companion holds the
 * shared helpers that callers reach under this name (the key-event kind of a Compose key handler,
 * and the non-fatal test of a caught throwable).
 */
abstract class MiscUtils2 {
    open val startupMode: ContentType?
        get() = null

    open val contentType: ContentType?
        get() = startupMode

    companion object {
        /** Compose's KeyEventType of a key event: 1 for a key up, 2 for a key down, 0 otherwise. */
        @JvmStatic
        fun keyActionKind(event: android.view.KeyEvent): Int = when (event.action) {
            android.view.KeyEvent.ACTION_UP -> 1
            android.view.KeyEvent.ACTION_DOWN -> 2
            else -> 0
        }

        /**
         * SharedComponentHolder kind 15's first context test: the context is an activity. The
         * original test is not shown.
         */
        @JvmStatic
        fun checkPrimary(context: android.content.Context): Boolean = context is android.app.Activity

        /**
         * Its second test, run when the first fails: the context wraps an activity (a themed or
         * other ContextWrapper around one). The original test is not shown.
         */
        @JvmStatic
        fun checkSecondary(context: android.content.Context): Boolean =
            context is android.content.ContextWrapper && context.baseContext is android.app.Activity

        /** False for the throwables that must not be caught: VM errors, interruptions, linkage errors, cancellation. */
        @JvmStatic
        fun isNonFatal(throwable: Throwable): Boolean = when (throwable) {
            is VirtualMachineError, is ThreadDeath, is InterruptedException, is LinkageError,
            is java.util.concurrent.CancellationException -> false
            else -> true
        }

        /**
         * A topic change's topic as the edit-topics confirmation names it (UiStateHandler kind 3: the
         * action's text, a space, then this): the title, with the disambiguation hint in brackets
         * when the topic has one (how the two are joined is not shown).
         */
        /** The same, as SwitchingFunction1 kind 22 calls it. */
        fun format(change: TopicChange): String = formatTitleWithSubtitle(change)

        @JvmStatic
        fun formatTitleWithSubtitle(change: TopicChange): String {
            val topic = change.topic
            val hint = topic.hint
            return if (hint.isNullOrBlank()) topic.title else "${topic.title} ($hint)"
        }
    }
}
