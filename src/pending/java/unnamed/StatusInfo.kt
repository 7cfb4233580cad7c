package unnamed

/** The status line of a detail item: its primary and secondary text (StatusHeader shows them). */
class StatusInfo(@JvmField val primary: String?, @JvmField val secondary: String?)
