package unnamed

/**
 * Why the player's ESS schedule (the programme segments of a live stream) could not be had: the
 * request timed out, answered with a status code, or sent a document that does not parse.
 * ServiceHelper's schedule listener stores it (as FailureType) with the code text; the playback
 * tracker labels it in lower case as ess_error, and adds ess_status_code for [STATUS_CODE].
 */
enum class EssError {
    TIMEOUT,
    STATUS_CODE,
    JSON,
}
