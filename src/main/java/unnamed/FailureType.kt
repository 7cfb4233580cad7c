package unnamed

/**
 * The auth toolkit's storage and sign-in failures that MultiTypeHolder3.reportError posts to the
 * toolkit's monitoring endpoint: the event's "metric" is the constant's name and its "error_id"
 * the constant's position in this list.
 */
enum class FailureType {
    STORAGE_FAILURE,
    AUTO_SIGN_IN_WRITE_ERROR,
    ENCRYPTION_FAILURE,
    DECRYPTION_FAILURE,
    SIGNED_OUT_DATA_MIGRATION_FAILURE,
    IO_EXCEPTION_FAILURE,
    ;

    val code: Int
        get() = ordinal

    val metric: String
        get() = name
}
