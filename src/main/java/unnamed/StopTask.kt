package unnamed

/** A sign-in step that stopped with [error]: the flow shows the error and goes no further. */
class StopTask(@JvmField val error: SignInError) : Exception(error.message)
