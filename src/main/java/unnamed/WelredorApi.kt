package unnamed

/**
 * The Welredor client's public face (WelredorSdk implements it): its workspace, the running
 * user's id, session and view, the current activations, its logger, GAM targeting and API-call
 * tracking. Exactly the members WelredorSdk overrides.
 */
interface WelredorApi {
    fun currentUserId(): String

    fun getCurrentActivations(): Map<*, *>

    fun logger(): SdkLogger

    fun recordGamTargeting(targeting: List<*>)

    fun sessionId(): String?

    fun <T> trackApiCall(apiCall: ApiCall, action: () -> T): T

    fun viewId(): String?

    fun workspaceId(): String
}
