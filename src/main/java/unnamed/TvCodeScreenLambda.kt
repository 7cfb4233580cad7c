/*
 * Drives a screen from one Function2 class selected by kind. Kind 0 wraps the content in a dark,
 * neutral theme and hands it a kind 1 lambda for the same activity. Kind 1 reads the activity's
 * code and view model, remembers every callback and calls SettingsNotificationsSection.screen. Any
 * other kind is the continue action that kind 1 passes down: it logs an analytics event, stores
 * the token and request on the view model and launches work in the view model's scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import androidx.lifecycle.viewModelScope
import unnamed.PreviewColor as ThemePalette
import unnamed.TaskLauncher as CoroutineLaunchers

class TvCodeScreenLambda(
    @JvmField val activity: TVCodeActivity,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 mean different things per kind. Kinds 0 and 1 receive the Composer and the changed
     * flags, while the continue action receives the screen String and the ApiRequest.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val flags = (p2 as Int)
                // The theme is emitted only when shouldExecute allows it, given bit 0 and the low
                // two bits of flags. Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The content is a new TvCodeScreenLambda of kind 1 holding the same activity,
                    // wrapped by composableLambda under a fixed key.
                    PreviewTheme.content(
                        ThemePalette.Neutral,
                        ThemeMode.Dark,
                        null,
                        ComposeRunner.composableLambda(
                            954204713,
                            TvCodeScreenLambda(
                                this.activity,
                                1.toByte(),
                            ),
                            composer,
                        ),
                        composer,
                        3126,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Int)
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val activity = this.activity
                    // A null userCode is shown as an empty string.
                    val tokenCode = activity.userCode ?: ""
                    val tvCodeViewModel: TokenVerificationViewModel = activity.viewModel
                    val viewState = tvCodeViewModel.uiState
                    val empty = Composer.Empty

                    // Each callback is remembered and only recreated when its key changes.
                    val finishChanged = composer.changedInstance(activity)
                    var finishAction = composer.rememberedValue()
                    if (finishChanged || finishAction === empty) {
                        finishAction = FragmentActionFunction(activity, 28.toByte())
                        composer.updateRememberedValue(finishAction)
                    }
                    // Every changedInstance call runs even though several check the same activity.
                    // Each remembered callback owns its own slot and compares its key separately,
                    // so reordering or removing one block shifts the slots read by the rest.
                    val continueChanged = composer.changedInstance(activity)
                    var continueAction = composer.rememberedValue()
                    if (continueChanged || continueAction === empty) {
                        // The continue action is this class again with kind 2, which falls through
                        // to the last branch of invoke.
                        continueAction = TvCodeScreenLambda(
                            activity,
                            2.toByte(),
                        )
                        composer.updateRememberedValue(continueAction)
                    }
                    val firstChanged = composer.changedInstance(activity)
                    var firstCallback = composer.rememberedValue()
                    if (firstChanged || firstCallback === empty) {
                        // The three TvCodeCallbackLambda instances differ only by their byte, 0, 1
                        // and 2, and are passed in that order as the three Function1 callbacks.
                        firstCallback = TvCodeCallbackLambda(activity, 0.toByte())
                        composer.updateRememberedValue(firstCallback)
                    }
                    val secondChanged = composer.changedInstance(activity)
                    var secondCallback = composer.rememberedValue()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = TvCodeCallbackLambda(activity, 1.toByte())
                        composer.updateRememberedValue(secondCallback)
                    }
                    val thirdChanged = composer.changedInstance(activity)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = TvCodeCallbackLambda(activity, 2.toByte())
                        composer.updateRememberedValue(thirdCallback)
                    }
                    // The four view model handlers are bound references keyed by the view model's
                    // identity, so a new view model instance replaces all of them.
                    val errorDismissedChanged = composer.changedInstance(tvCodeViewModel)
                    var onErrorDismissed = composer.rememberedValue()
                    if (errorDismissedChanged || onErrorDismissed === empty) {
                        onErrorDismissed = tvCodeViewModel::onErrorDismissed
                        composer.updateRememberedValue(onErrorDismissed)
                    }
                    val screenViewedChanged = composer.changedInstance(tvCodeViewModel)
                    var onScreenViewed = composer.rememberedValue()
                    if (screenViewedChanged || onScreenViewed === empty) {
                        onScreenViewed = tvCodeViewModel::onScreenViewed
                        composer.updateRememberedValue(onScreenViewed)
                    }
                    val successViewedChanged = composer.changedInstance(tvCodeViewModel)
                    var onSuccessScreenViewed = composer.rememberedValue()
                    if (successViewedChanged || onSuccessScreenViewed === empty) {
                        onSuccessScreenViewed = tvCodeViewModel::onSuccessScreenViewed
                        composer.updateRememberedValue(onSuccessScreenViewed)
                    }
                    val errorViewedChanged = composer.changedInstance(tvCodeViewModel)
                    var onErrorViewed = composer.rememberedValue()
                    if (errorViewedChanged || onErrorViewed === empty) {
                        onErrorViewed = tvCodeViewModel::onErrorViewed
                        composer.updateRememberedValue(onErrorViewed)
                    }
                    // The arguments are the code, the state, finish, continue, the three
                    // callbacks, then the four view model handlers. The remembered values are cast
                    // back to function types here.
                    SettingsNotificationsSection.screen(
                        tokenCode,
                        viewState,
                        finishAction as Function0<Unit>,
                        continueAction as Function2<Any?, Any?, Unit>,
                        firstCallback as Function1<Any?, Unit>,
                        secondCallback as Function1<Any?, Unit>,
                        thirdCallback as Function1<Any?, Unit>,
                        onErrorDismissed as Function0<Unit>,
                        onScreenViewed as Function0<Unit>,
                        onSuccessScreenViewed as Function0<Unit>,
                        onErrorViewed as Function0<Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Continue action: screen is sent as the event's third argument, and a null
                // errorCode is sent as no_code.
                val screen = p1 as String
                val channel = p2 as ApiRequest
                val tv = activity.viewModel
                // A null activity token is stored and sent as an empty string.
                val token = activity.token ?: ""
                val analyticsWrapper = tv.analytics
                val naav = tv.errorCode ?: "no_code"

                analyticsWrapper.trackEvent(
                    "id.companion.signin.screen",
                    "continue",
                    screen,
                    naav,
                )
                // lastToken and tokenData are written before the launch, so both are set by the
                // time the coroutine begins.
                tv.lastToken =
                    token
                tv.tokenData =
                    channel
                // The work is launched in tv.viewModelScope, which is cancelled when the view
                // model is cleared. RestartableSuspend receives the view model, the token and the
                // request.
                CoroutineLaunchers.launch(
                    tv.viewModelScope,
                    null,
                    null,
                    RestartableSuspend(tv, token, channel, null, 17.toByte()),
                    3,
                )
                Unit
            }
        }
}
