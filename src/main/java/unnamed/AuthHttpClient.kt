package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * The sign-in toolkit's client for signed-in requests (its refusals name it AuthHTTPClient), as the All Sport
 * page's search request (RequestFunction mode 0) reads it from the page's view model: the toolkit's config
 * resolver (the sign-in service's status), its HTTP client, the session store, the access token's validator and
 * the executor a request waits on.
 */
class AuthHttpClient(
    @JvmField val configResolver: ConfigResolver,
    @JvmField val container: DependencyContainer,
    @JvmField val auth: AuthSession,
    @JvmField val sessionManager: SessionManager2,
    @JvmField val executor: ScheduledExecutorService,
) {
    companion object {
        /** A request refused or failed before an answer: [code] (2000 not HTTPS, 2001 no token refresh, 2002 not signed in, 2003 no result) and why. */
        @JvmStatic
        fun failure(code: Int, message: String) = ApiResult(null, AuthHttpError(code.toShort(), message, null))

        /** A value, or kotlin.Result's failure marker (ResultKt.createFailure), as the boxed kotlin.Result a suspend call returns. */
        @JvmStatic
        fun result(value: Any?): Any = Result.success(value)

        /** The started toolkit's client (its session handler's parts, its auth manager's session and token store), or null before it starts. */
        @JvmStatic
        fun of(toolkit: AuthToolkit?): AuthHttpClient? {
            val handler = AuthToolkit.sessionHandler ?: return null
            val manager = toolkit?.authManager ?: return null
            return AuthHttpClient(handler.repository, handler.client as DependencyContainer, manager.authSession,
                SessionManager2(manager.tokenStore), handler.executor)
        }
    }
}

/** A signed-in request's outcome: the [response], or the [error] it failed with. */
class ApiResult(@JvmField val response: HttpResponse?, @JvmField val error: AuthHttpError?)

/** Why a signed-in request failed: its [code] (1070 an HTTP error status, 1010 a timeout, 1000 no connection, 2000-2003 refused by the client) and the [response] when one came. */
class AuthHttpError(@JvmField val code: Short, message: String, @JvmField val response: HttpResponse?) : Exception(message)

/** The session holds no access token, or the service refused the one sent (HTTP 401). */
class NotAuthorizedException(message: String?) : RuntimeException(message)

/** A search request that timed out (RequestFunction mode 0: a timeout, or the gateway's 504). */
class NetworkTimeoutError : Exception("The request timed out")

/** A search request answered with an error [statusCode] (-1 when no answer came); [kind] as RequestFunction gives it. */
class HttpStatusError(@JvmField val kind: Int, @JvmField val statusCode: Int) : Exception("HTTP status $statusCode")

/** A search request's answer: its body, headers and status. */
class BinaryResponse(@JvmField val body: ByteArray, @JvmField val headers: Map<String, String>, @JvmField val statusCode: Int)

/**
 * A signed-in request sent on the toolkit's executor while RequestFunction waits ([done]), when the held access
 * token is no longer valid but the sign-in service is up: the request with the session's token, its outcome put in
 * [result]. Refreshing the token is the sign-in service's, which is not here: the session's token goes as held.
 */
class AuthorizedRequestTask(
    private val request: HttpRequest,
    @Suppress("UNUSED_PARAMETER") headers: ComposeLayoutHelper,
    private val done: CountDownLatch,
    private val result: AtomicReference<Any?>,
    private val client: AuthHttpClient,
) : Runnable {
    override fun run() {
        try {
            result.set(client.container.performRequest(ComposeLayoutHelper.addAuthHeaders(request, client.auth.requireAccessToken())))
        } catch (e: NotAuthorizedException) {
            result.set(AuthHttpClient.failure(2002, e.message ?: "NotAuthorizedException"))
        } finally {
            done.countDown()
        }
    }
}
