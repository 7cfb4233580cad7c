package unnamed

/** Reports a state the code should never reach, without ending the app. */
object Preconditions2 {

    @JvmStatic
    fun reportFailure(message: String) {
        AppLog.instance.tag("Preconditions").log(message)
    }
}
