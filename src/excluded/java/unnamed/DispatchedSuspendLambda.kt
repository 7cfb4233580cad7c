/*
 * Runs one suspendable dispatch of an HTTP request through a service locator taken from a
 * reactions client.
 */
package unnamed

internal class DispatchedSuspendLambda(
    private val holder: ReactionsClient,
    private val context: HttpRequest2,
    private val variant: Byte,
) {
    /**
     * All three variant branches make the same call. The cast throws ClassCastException if locator
     * is not a ServiceLocator.
     */
    suspend fun run(): Any? =
        when (variant.toInt()) {
            0 -> {
                StateTwentyOneLayoutHelper.dispatch(holder.locator as ServiceLocator, context)
            }

            1 -> {
                StateTwentyOneLayoutHelper.dispatch(holder.locator as ServiceLocator, context)
            }

            else -> {
                StateTwentyOneLayoutHelper.dispatch(holder.locator as ServiceLocator, context)
            }
        }
}
