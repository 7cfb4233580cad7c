package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The TV code screen's continue work under the name the shrunk code builds it by (kind 17; the
 * fourth argument is the continuation, null when built): it runs the view model's token
 * verification with the token and the app details the continue action stored
 * (TokenVerificationViewModel.verifyToken, with the sign-in service stand-in).
 */
class RestartableSuspend(
    private val viewModel: TokenVerificationViewModel,
    private val token: String,
    private val request: ApiRequest?,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.verifyToken(token, request)
    }
}
