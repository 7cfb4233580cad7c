package unnamed

/** The error the edit-topics screen shows for a failed fetch: its [reason]. */
data class ErrorContent(val reason: ErrorReason)
