package unnamed

/**
 * The auth storage failures reported through the analytics sink: an object of a class the token
 * store may not hold, and a failed write of the auto sign-in data to the app's content provider.
 */
enum class StorageErrorType {
    STORAGE_FAILURE,
    AUTO_SIGN_IN_WRITE_ERROR,
}
