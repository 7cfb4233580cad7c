/*
 * Runs a magic-link token check and turns its outcome into UI state and error reports.
 * startVerification fires once, launching verifyToken on viewModelScope. verifyToken sets
 * isLoading around the tokenService call. On success it marks the state verified; on failure it
 * logs a companion error type through errorReporter, sends a status string to analytics and stores
 * a mapped ApiException in the state's token slot. The token, tokenData and errorCode fields are
 * read when the call that uses them runs, so they must be set before it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TokenVerificationViewModel(
    val context: AppServiceHub,
    val onComplete: () -> Unit,
    val tokenService: AppLaunchController?,
    val errorReporter: ExtractorOutput,
    val analytics: MultiTypeHolder3?
) : ViewModelBase() {

    /**
     * Starts with every nullable slot null and both flags false; uiState is its read-only view.
     */
    val verificationState = MutableStateFlow(TopicState(null, null, null, false, null, false))
    val uiState = verificationState.asStateFlow()
    /**
     * Buffered, so sends do not suspend until the buffer fills; receiveAsFlow delivers each event
     * to one collector only.
     */
    val eventChannel = Channel<TopicEvent>(capacity = Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    var verificationStarted = false
    var shouldIgnoreDeepLink = false
    var token: String? = null
    var verificationRequest: VerificationRequest? = null
    var tokenData: ApiRequest? = null
    var lastToken: String? = null
    /**
     * Passed as the last argument of every failure log; when null the logs carry no_code instead.
     */
    var errorCode: String? = null
    var navigationHandled = false
    var errorShown = false

    fun startVerification() {
        // This guard turns repeat calls into no-ops, so only the first call launches a
        // verification.
        if (verificationStarted) return

        verificationStarted = true

        // Reads token as it is at this moment; a token set after this call is not verified.
        val request = TokenVerificationRequest(token).also { verificationRequest = it }
        viewModelScope.launch {
            verifyToken(request.token, tokenData)
        }
    }

    suspend fun verifyToken(token: String?, appInfo: ApiRequest?) {
        val state = verificationState
        // Clears any earlier error, which lives in token, before the call, so a retry starts
        // without a stale error.
        state.update { it.copy(isLoading = true, token = null) }
        // With no tokenService the result is null, so loading ends and nothing else changes.
        val tokenVerificationResult = tokenService?.verifyMagicLink(token)
        state.update { it.copy(isLoading = false) }
        tokenVerificationResult?.fold(onSuccess = { _ ->
            state.update { it.copy(isVerified = true) }
        }) { e ->
            val code = errorCode ?: "no_code"
            // Each branch logs with reportId unless an auth error type swaps in another report id;
            // both fall back to an empty string.
            var appId = appInfo?.reportId ?: ""
            when (e) {
                is InvalidTokenException -> {
                    // This constant is one of the auth codes, so invalid tokens always log with
                    // tokenReportId.
                    if (isCompanionAuthErrorCode("companion.token.access.invalid")) {
                        appId = appInfo?.tokenReportId ?: ""
                    }
                    errorReporter.logSignInError(
                        e.description, appId, "companion.token.access.invalid", code)
                }

                is ClientErrorException -> {
                    val description = e.description
                    val status = e.status
                    // The first match wins, and the text tests ignore case. For example, 401 with
                    // "Token_Expired" gives companion.token.expired, 401 with no known text gives
                    // companion.client.error, and 403 gives forbidden whatever the text.
                    val errorType = when {
                        status == 401 && description.contains("token_expired", ignoreCase = true) ->
                            "companion.token.expired"
                        status == 401 && description.contains("access_token_invalid", ignoreCase = true) ->
                            "companion.token.access.invalid"
                        status == 401 && description.contains("token_already_validated", ignoreCase = true) ->
                            "companion.token.already.verified"
                        status == 401 && description.contains("token_not_provided", ignoreCase = true) ->
                            "companion.token.not.provided"
                        status == 401 && description.contains("authorization_header_not_provided", ignoreCase = true) ->
                            "companion.authorization.header.missing"
                        status == 401 && (description.contains("invalid_authorization_bearer_token", ignoreCase = true)
                            || description.contains("invalid_bearer_token", ignoreCase = true)) ->
                            "companion.token.format.invalid"
                        status == 403 -> "companion.request.forbidden"
                        else -> "companion.client.error"
                    }
                    // Every 401 type above is an auth code, so those failures log with
                    // clientReportId; forbidden and client.error keep reportId.
                    if (isCompanionAuthErrorCode(errorType)) {
                        appId = appInfo?.clientReportId ?: ""
                    }
                    errorReporter.logSignInError(description, appId, errorType, code)
                }

                is ServerErrorException ->
                    errorReporter.logSignInError(
                        "server_error", appId,
                        if (e.status == 503) "companion.server.unavailable" else "companion.server.error",
                        code)

                is VerificationFailedException ->
                    errorReporter.logSignInError(
                        e.description, appId, "companion.token.verification.failed", code)

                else -> Unit
            }

            // Also covers UnexpectedStatusException, which the logging above skips; any other
            // failure sends no analytics.
            val eventStatus = when (e) {
                is InvalidTokenException -> "status: " + e.status + ", description: " + e.description
                is ClientErrorException -> "status: " + e.status + ", description: " + e.description
                is ServerErrorException -> "status: " + e.status + ", description: Server error"
                is VerificationFailedException -> "status: " + e.status + ", description: " + e.description
                is UnexpectedStatusException -> "status: " + e.status + ", description: Unexpected status"
                else -> null
            }
            if (eventStatus != null) {
                analytics?.reportError(
                    ErrorEvent.COMPANION_APP_SIGN_IN_API_ERROR, eventStatus)
            }

            // Network failures and unexpected statuses are mapped onto the API error types shown to the UI
            val error: ApiException = if (e !is ConnectionException && e !is IOException) {
                if (e is UnexpectedStatusException) {
                    val status = e.status
                    // For example, status 404 becomes ClientErrorException(404, ""), while 503 or
                    // 302 becomes ServerErrorException with that status.
                    if (status in 400 until 500) ClientErrorException(status, "") else ServerErrorException(status)
                } else {
                    // Other ApiExceptions pass through unchanged; any failure that is not an
                    // ApiException becomes ServerErrorException(0).
                    e as? ApiException ?: ServerErrorException(0)
                }
            } else {
                NetworkErrorException("")
            }

            // The mapped error goes into the state's token slot, where collectors of uiState read
            // it.
            state.update { it.copy(token = error) }
        }
    }

    companion object {
        /**
         * Returns true only for the six auth types; forbidden, client.error and both server types
         * return false.
         */
        @JvmStatic
        fun isCompanionAuthErrorCode(code: String): Boolean =
            code == "companion.token.expired" || code == "companion.token.access.invalid"
                || code == "companion.token.not.provided" || code == "companion.authorization.header.missing"
                || code == "companion.token.format.invalid" || code == "companion.token.already.verified"
    }
}
