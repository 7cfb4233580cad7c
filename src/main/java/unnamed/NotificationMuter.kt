package unnamed

/**
 * The app's one notification muter: QueryLambda kind 25 mutes the text of a shared item through
 * [getInstance]. The original body is not shown; it keeps the muted texts.
 */
class NotificationMuter private constructor() {
    private val muted = LinkedHashSet<String?>()

    /** Marks [text] as muted. */
    @Synchronized
    fun mute(text: String?) {
        muted.add(text)
    }

    companion object {
        private val instance = NotificationMuter()

        @JvmStatic
        fun getInstance(): NotificationMuter = instance
    }
}
