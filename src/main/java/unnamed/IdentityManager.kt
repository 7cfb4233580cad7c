package unnamed

/** Keeps the user's identity and its aliases; reports what fails. */
interface IdentityManager {
    val errorReporter: ErrorReporter

    fun associate(identity: Any?, tag: String?, priority: Int?, expiry: Long?)
}
