/*
 * A suspend function object that holds several unrelated jobs, chosen by the variant byte. invoke
 * casts target to the type the chosen variant needs and does that job. Most jobs return Unit.
 * Variants 6, 11 and 13 return a result. Variants with no branch do nothing and return Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.Callable
import kotlinx.coroutines.launch
import org.json.JSONObject
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import kotlin.Result
import kotlinx.serialization.SerializationException as SerializationFailure
import unnamed.Failure as OutcomeFailure
import unnamed.Success as OutcomeSuccess
import unnamed.ConnectionHelper as ActivityHelper
import unnamed.AboutScreenModel as BootstrapState
import unnamed.Startable as StartupTask
import uk.co.quarator.smpan.PlayerController
import unnamed.SpringRestartBody as ComposeHelper
import unnamed.StateEightEmitter as ConnectionEmitter
import unnamed.PersistentDataClient as WelredorClient

/**
 * Several small coroutine bodies that share one class; [variant] selects which one runs.
 */
class BackgroundWorkCoroutine(val variant: Byte, val target: Any?) : suspend (Any?) -> Any? {
    companion object {
        /** The coroutine start under the name the TV code screen's buttons call it (TVCodeClickHandler). */
        fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?,
                   start: kotlinx.coroutines.CoroutineStart?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                   @Suppress("UNUSED_PARAMETER") defaults: Int) =
            scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)
    }


    /**
     * An ArticleState always selects variant 15, the player reload.
     */
    constructor(articleState: ArticleState) : this(15, articleState)

    /** The form Java callers use: (variant, completion, target); the completion is not kept. */
    constructor(variant: Byte, completion: kotlin.coroutines.Continuation<*>?, target: Any?) : this(variant, target)

    override suspend fun invoke(receiver: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val bootstrapState = target as BootstrapState
                val loader = bootstrapState.loader
                val context = loader.context as Context
                // Reads about.json line by line and adds the line separator after every line, the
                // last one included. use closes the stream even if reading fails.
                val json = context.assets.open("about.json").use { stream ->
                    val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                    val buffer = StringBuffer("")
                    var line = reader.readLine()
                    while (line != null) {
                        val separator = System.getProperty("line.separator")
                        buffer.append(StringBuilder(line).append(separator).toString())
                        line = reader.readLine()
                    }
                    // A malformed file throws from JSONObject here, and the SerializationFailure
                    // catch below does not cover that.
                    JSONObject(buffer.toString())
                }
                var packages: AboutPackages? = null
                try {
                    val parser = loader.decoder as PackagesParser
                    // The JSON is turned back into text so the loader's parser can decode it. Only
                    // a SerializationFailure is caught, and it leaves packages null.
                    packages = parser.parse(json.toString()) as AboutPackages?
                } catch (e: SerializationFailure) {
                    // An unreadable file leaves the screen in its unavailable state.
                }
                val uiState: AboutUiState = if (packages != null) {
                    // Sorts by key 1 first and uses key 2 only to break ties.
                    val list = packages.packages.sortedWith(
                        compareBy(AboutPackageSortKey(1), AboutPackageSortKey(2))
                    )
                    AboutLoaded(list)
                } else {
                    AboutUnavailable
                }
                // Always publishes a state: either the sorted list or AboutUnavailable.
                bootstrapState.uiState.value = uiState
                return Unit
            }
            1 -> {
                val activity = target as AppToAppLinkingActivity
                activity.viewModel.analytics.trackScreen("id.account_linking_consent_screen.alexa.page")
                return Unit
            }
            2 -> {
                (target as StartupTask).start()
                return Unit
            }
            3 -> {
                val activityHelper = target as ActivityHelper
                val listeners = activityHelper.completionListeners
                // The observer hears the state before any listener gets its outcome.
                activityHelper.stateObserver.onStateChanged(activityHelper.state)
                val outcome: Outcome = if (activityHelper.state is ConnectedState) {
                    OutcomeSuccess(Unit)
                } else {
                    OutcomeFailure(Error())
                }
                // The loop runs over a copy, so removing listeners does not disturb it. Each
                // listener is called once and then removed.
                for (listener in listeners.toList()) {
                    listener.invoke(outcome)
                    listeners.remove(listener)
                }
                return Unit
            }
            4 -> {
                val animationController = target as AnimationController
                if (animationController.active) {
                    animationController.restart(ComposeHelper(animationController, null, 0))
                }
                // active is checked again because the first restart may have changed it.
                if (animationController.active) {
                    animationController.restart(ComposeHelper2(15, null, animationController))
                }
                return Unit
            }
            6 -> {
                // The Callable's result, or its exception, passes straight back to the caller.
                return (target as Callable<*>).call()
            }
            8 -> {
                val stateEight = target as StateEight
                // The emitter is posted only while no current value is set, which keeps an
                // existing value in place.
                if (stateEight.current.value == null) {
                    stateEight.handler.post(ConnectionEmitter(stateEight, 2))
                }
                return Unit
            }
            9 -> {
                val playServicesViewModel = target as PlayServicesViewModel
                val callback = playServicesViewModel.callback
                // With no callback registered, the API's current value is never read.
                if (callback != null) {
                    callback.invoke(playServicesViewModel.client.api.current())
                }
                return Unit
            }
            10 -> {
                val event = target as UsercentricsIntegrationDetailsEvent
                event.viewModelScope.launch {
                    IntegrationDetailsLoader(0, null, event).invoke(this)
                }
                return Unit
            }
            11 -> {
                val clientMlLearning = target as ClientMlLearning
                val merged = ValueMerger.merge(clientMlLearning.first, clientMlLearning.second)
                // The merge is stored on the object and also returned.
                clientMlLearning.result = merged
                return merged
            }
            12 -> {
                val controller = target as ArticleSearchController
                val activityHelper = controller.helper as ActivityHelper
                val reporter = controller.reporter as StatsReporter
                val actionDispatcher4 = ActionDispatcher4(controller, 26)
                val state = activityHelper.state
                // A helper that is closing or closed starts no topic load.
                if (state !is ClosingState && state !is ClosedState) {
                    activityHelper.launch(activityHelper.workContext) {
                        TopicLoader(activityHelper, reporter, actionDispatcher4, null, 9).invoke(this)
                    }
                }
                return Unit
            }
            13 -> {
                val welredorClient = target as WelredorClient
                // The steps run in order: clear the stored entry for the user, clear the
                // preferences, then clear the database. An exception is logged and returned as
                // Result.failure, and steps already done stay done.
                val result = try {
                    val identity = welredorClient.identity()
                    val identityManager = identity.identityManager
                    val userId = identity.userId
                    identityManager.storage.put(null, userId)
                    welredorClient.repository.preferences().edit().clear().apply()
                    welredorClient.database.clear()
                    Result.success(Unit)
                } catch (e: Exception) {
                    welredorClient.logger().error("Error clearing persistent data", e)
                    Result.failure<Unit>(e)
                }
                return result
            }
            14 -> {
                (target as EventRepository).flush()
                return Unit
            }
            15 -> {
                val articleState = target as ArticleState
                val player: MediaLoader = articleState.player as PlayerController
                // Replays the article's last play request through the player.
                player.load(articleState.lastPlayRequest)
                return Unit
            }
        }
        // Variants without a role here do nothing (the Coil request clearing, variant 16, is in the library sibling).
        return Unit
    }
}
