package unnamed

/**
 * A request session's data (FocusHandler kinds 23 and 24 merge an update into it and pass the
 * result on). What it holds is not shown in the tree: its named values, an update's values
 * replacing the base's (RequestSession.merge).
 */
data class SessionData(@JvmField val values: Map<String, Any?>)
