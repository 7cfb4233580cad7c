package unnamed

/**
 * Suspend lambdas that hand a [ScopeHolder5] to [controller] or start it.
 */
class StartedSuspendLambda(private val controller: Controller) {

    suspend operator fun invoke(source: ScopeHolder5) {
        controller.process(source)
    }

    suspend fun invokeAndReturn(): Any? {
        // Returns the result of start unchanged.
        return controller.start()
    }
}
