package unnamed

/** How feedback is sent: the MIME scheme of the message the mail app is asked to compose. */
class FeedbackConfig(@JvmField val scheme: String = "mailto")
