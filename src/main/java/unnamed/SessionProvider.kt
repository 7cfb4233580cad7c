package unnamed

/**
 * Where the Welredor SDK reads the current session's id (PipelineLambda case 19 pairs it with a user id
 * into a UserIdAndSessionId). ComponentHub's SessionProvider is an import alias of ExtractorOutput, and
 * AdServicesComponent's (outside the cluster) a Dagger provider field: other roles under the same name.
 */
interface SessionProvider {
    val sessionId: String
}
