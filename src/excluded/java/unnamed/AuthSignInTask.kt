/*
 * Runs one of two jobs, chosen by taskType. With type 0, payload is a player bridge, and the
 * player state's featureEnabled flag is set to isSignIn. Any other type treats payload as a holder
 * of auth collaborators. When the session is signed in, a sign-in sends a token request and pushes
 * auto-sign-in data to other apps' content providers, while a sign-out stores a local sign-out
 * flag. Both paths then wipe the token store, finish the holder, dispatch a SignOutRequest and
 * emit "auth.success". Without a session the task emits "auth.failure", reports an error and
 * dispatches another event.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log

import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * Runnable that either updates a player flag or completes the sign-in/sign-out token handling,
 * depending on [taskType].
 */
class AuthSignInTask(
    private val payload: Any, private val isSignIn: Boolean,
        private val taskType: Byte
) : Runnable {

    override fun run() {
        when (taskType) {
            0.toByte() -> {
                val mediaPlayer = (payload as PlayerBridge).__primary as VideoSurfaceListener
                val playerState = mediaPlayer.playerState

                // Listeners get a FeatureToggledEvent only when the flag actually changes. Setting
                // the same value again sends nothing.
                if (playerState.featureEnabled != isSignIn) {
                    playerState.featureEnabled = isSignIn
                    playerState.listeners.send(23, FeatureToggledEvent(isSignIn))
                }
            }
            else -> {
                // Every collaborator down to the session checker is cast from this holder before
                // any request or event happens. A holder with differently typed fields fails here
                // with ClassCastException.
                val bridgeKey = payload as ContextHolder2
                val sessionState = bridgeKey.__a as ApplicationState
                val appInfo = bridgeKey.__adManager as PictureInfoBuilder
                val context: Context = appInfo.__primary as SportApplicationImpl
                val tokenStore = bridgeKey.__tokenStore as TokenStore

                // This id serves as the fallback refresh client id and also goes into the
                // SignOutRequest dispatched at the end.
                val id = (bridgeKey.__clientConfig as ClientConfig).cassoClientId

                val sessionChecker = sessionState.__secondary as SessionChecker

                if (sessionChecker.isSignedIn) {
                    if (isSignIn) {
                        val authUrl: String = (bridgeKey.__configResolver as ConfigResolver).__resolve().authUrl
                        // The stored refresh-token client id is preferred. When none is stored,
                        // both the clientId and cassoClientId query parameters carry the same id.
                        val refreshTokenClientId = tokenStore.__retrieve("REFRESH_TOKEN_CLIENT_ID", RefreshTokenClientId::class.java)?.value ?: id
                        val requestBuilder = RequestBuilder.fromUrl("$authUrl?clientId=$refreshTokenClientId&realm=NMARealm&cassoClientId=$id")
                        val headers = HashMap<String, String>()
                        try {
                            // A stored refresh token is sent as the ckns_rtkn cookie. If none is
                            // stored, or retrieval throws WrappedException3, the request goes out
                            // without a Cookie header.
                            tokenStore.__retrieve("REFRESH_TOKEN", RefreshToken::class.java)?.let {
                                headers["Cookie"] = "ckns_rtkn=${it.tokenValue}"
                            }
                        } catch (e: WrappedException3) {
                        }
                        headers["Accept"] = "application/json"
                        // The headers are copied into the builder before __build, so the built
                        // request carries Accept and, if present, the cookie.
                        requestBuilder.__headers.putAll(headers)

                        val req: Request = requestBuilder.__build()

                        (bridgeKey.__articleState as RequestExecutor).__execute(req, CastUtils(0),
                                Validation<Any?>(22))

                        // Provider writes and deletes happen only when a USER_CORE record exists.
                        // Without one, they are skipped, but the token wipe below still runs.
                        val userCore = tokenStore.__retrieve("USER_CORE", UserCore::class.java)
                        userCore?.let {
                            userCore ->
                            val userData = AutoSignInUserData(
                                    "",
                                    0L,
                                    userCore.pseudonym ?: "",
                                    AutoSignInOption.ENABLE,
                                    true,
                                    ""
                            )
                            // One serialized AutoSignInUserData, with the pseudonym and auto
                            // sign-in enabled, is written to every target provider.
                            val json = JsonCodec.DEFAULT.encode(AutoSignInUserData.serializer(),
                                    userData)

                            val apps =
                                    (bridgeKey.__appConfigProvider as AppConfigProvider).currentConfig().autoSignInPackageList
                            val pseudonym = userCore.pseudonym ?: ""
                            val logEvent = appInfo.__tertiary as MultiTypeHolder3

                            apps
                                    .filter { it != context.packageName }
                                    .forEach {
                                        val uri = Uri.parse("content://$it/contentProvider/$pseudonym")
                                        val cv = ContentValues()
                                        cv.put("refreshToken", json)
                                        try {
                                            context.contentResolver.update(uri, cv, null, null)
                                        } catch (e: Exception) {
                                            // Resolver may throw exception for provider that doesn't have this uri so mark it as non log-worthy
                                            if(e.message?.contains("Unknown URI") == false) {
                                                // A failure is reported only when its message lacks
                                                // "Unknown URI". A null message makes the check null
                                                // rather than false, so such failures are neither
                                                // reported nor logged.
                                                logEvent.reportError(ErrorCode.AUTO_SIGN_IN_WRITE_ERROR,
                                                        "${context.packageName}error while updating $it db")
                                                Log.d("AUTHTOOLKIT", "Unable to write to another app's content provider")
                                            }
                                        }
                                    }

                            // Delete data from current app's content provider
                            val deleteUri = Uri.parse("content://${context.packageName}/contentProvider")
                            // This app's own provider is cleared after the other apps are written.
                            // A failure here is reported and logged, but the sign-out steps below
                            // still run.
                            try {
                                context.contentResolver.delete(deleteUri, null, null)
                            } catch (e: Exception) {
                                logEvent.reportError(ErrorCode.AUTO_SIGN_IN_WRITE_ERROR,
                                        "${context.packageName}error while deleting db")
                                Log.d("AUTHTOOLKIT", "Unable to delete app's content provider")
                            }
                        }
                    } else {
                        (appInfo.__secondary as BbcContentBridge)
                                .__putPreference("local_sign_out_flag", true.toString())
                    }
                    // Both the sign-in and sign-out paths reach this point. A WrappedException3
                    // while deleting the encrypted file or clearing the cache is swallowed, so
                    // finish and the events still happen.
                    try {
                        (tokenStore.__encryptedStore.__storage as EncryptedFile).file.delete()
                        tokenStore.__cache.entries.clear()
                    } catch (e: WrappedException3) {
                    }
                    bridgeKey.__finish()
                    WindowManager.getInstance().__dispatch(QueuedEvent(SignOutRequest(id, 1), 14))
                    bridgeKey.__emit("auth.success")
                } else {
                    // With no signed-in session the token store is left untouched, and only the
                    // failure signal, the error report and the event are produced.
                    bridgeKey.__emit("auth.failure")

                    (bridgeKey.__errorReporter as MultiTypeHolder3)
                            .reportError(ErrorCode.SIGNED_OUT_FAILED_DUE_TO_REGISTRAR_ERROR,
                                    "signed-out-failed-due-to-registrar-error")

                    WindowManager.getInstance().__dispatch(QueuedEvent(AnnotationsAction(12), 18))
                }
            }
        }
    }
}
