/*
 * Implements many one-argument callbacks behind one Function1 type. The kind code chooses the
 * behaviour, and inputs come from two captured values, owner and argument, plus the call argument
 * p1. Each branch casts these three to the types it needs, so callers must supply them as that
 * kind expects. The branches cover media setup, sign-in changes, account-linking navigation,
 * drawing over content, list and semantics setup, and database writes. Kinds without a branch,
 * including code 29 from the secondary constructor, set a role and a click action.
 */
package unnamed
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawingScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import java.util.ArrayList
import java.util.Objects

import androidx.compose.ui.graphics.Brush as FillBrush
import androidx.compose.ui.graphics.Outline as DrawableOutline
import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.navigation.NavController
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable as MeasuredItem

import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import androidx.sqlite.SQLiteConnection as DbConnection
import unnamed.AlexaLinkingTracker as AnalyticsHelper
import androidx.compose.foundation.lazy.LazyListScope as LazyItemsScope
import unnamed.addItems as items

class SwitchFunction12(val owner: Any?, val argument: Any?, val kind: Byte) : Function1<Any?, Any?> {

    /**
     * Only the callback and payload are kept. They become owner and argument with kind 29, which
     * no branch matches, so invoke reaches the fallback.
     */
    constructor(flag: Boolean, firstText: String?, secondText: String?, thirdText: String?, callback: ClickCallback?, payload: ClickPayload?) : this(callback, payload, 29.toByte())

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {

            0 -> {
                val holder = owner as MediaContentHolder
                // The string argument is the media identifier. The new object is stored on the
                // holder before setup, so the value returned is the one that was attached.
                val mediaContentVpid = VpidContent(p1 as String, AppInfo("SportAppAndroid", "9.25.0.32547"), argument as MediaOptions)
                holder.mediaContentVpid = mediaContentVpid
                MediaContentSetup.attach(mediaContentVpid, holder.context as Context)
                return holder.mediaContentVpid
            }

            1 -> {
                (owner as CompletionRegistry).remove(argument as CompletionEntry)
                return Unit
            }

            4 -> {
                val handler = owner as SignOutHandler
                val sink = argument as AuthActionSink
                val change = p1 as AuthChange
                // Signing out records a tracking event before the state change is sent. Any change
                // other than signed out or signed in reports no match and returns null instead of
                // Unit.
                if (change == AuthChange.SignedOut) {
                    AuthTracker.record(handler.tracker as AuthTracker, "signout", 6)
                    sink.invoke(AuthAction(AuthStateChanged(AuthState.SIGNED_OUT)))
                } else {
                    if (change != AuthChange.SignedIn) {
                        Failures.noMatch()
                        return null
                    }
                    sink.invoke(AuthAction(AuthUpdates.signedIn))
                }
                return Unit
            }

            6 -> {
                return ClickableEvent(owner as ContentState, CallbackAdapter(argument as ActionCallback, 4.toByte()))
            }

            9 -> {
                (owner as PointTarget).accept((p1 as PointValue).combine(argument as PointValue))
                return Unit
            }

            10 -> {
                val activity = owner as AppToAppLinkingActivity
                val showNoBrowser = argument as MutableValue
                val label = p1 as String
                val viewModel = activity.viewModel
                AnalyticsHelper.trackButtonTap(viewModel.analytics, "id.account_linking_consent_screen.alexa.page", label, "Continue")
                val appChecker = viewModel.appChecker
                // The app URL is used when the companion app is installed, and the web URL
                // otherwise.
                val url = if (appChecker.hasAlexaApp()) viewModel.appUrl else viewModel.webUrl
                val context = appChecker.context as Context
                // Without the app on Android 13+, a browser is needed to open the link.
                if (appChecker.hasAlexaApp() || (Build.VERSION.SDK_INT < 33 || !PackageQuery(context, 5.toByte()).queryBrowsers().isEmpty())) {
                    // With the app absent on API 34 and no browser found, nothing is launched: the
                    // status becomes NO_BROWSER and showNoBrowser turns true. Below API 33 the
                    // intent is sent without checking for browsers.
                    context.startActivity(Intent("android.intent.action.VIEW",
                            Objects.requireNonNull(Uri.parse(url))))
                } else {
                    viewModel.linkStatus = LinkingStatus.NO_BROWSER
                    showNoBrowser.value = true
                }
                return Unit
            }

            11 -> {
                // From the landing page route the activity finishes. Any other route pops the
                // navigation back stack.
                return when (p1 as String) {
                    "alexa_landing_page" -> (owner as AppToAppLinkingActivity).finish()
                    else -> (argument as NavController).popBackStack()
                }
            }

            12 -> {
                (owner as TransitionNode).pendingJob?.cancel()
                (owner as TransitionNode).pendingJob = null
                (argument as TransitionRequest).completion?.complete(Unit)
                (argument as TransitionRequest).completion = null
                return Unit
            }

            13 -> {
                (owner as ObserverRegistry).register(argument as RegistryObserver)
                // The disposer holds the same registry and observer that were just registered.
                return ObserverDisposer(owner as ObserverRegistry, argument as RegistryObserver, 0.toByte())
            }

            14 -> {
                UtilityHelpers.startCoroutineWithDefaults(owner as TaskScope, null, null, SuspendBlock(p1 as EffectEvent, argument as EffectSink, null, 13.toByte()), 3)
                return Unit
            }

            15 -> {
                // Places the measured item at x 0, using the layout's offset as y.
                with(p1 as Placeable.PlacementScope) { (owner as MeasuredItem).place(0, (argument as ItemLayout).offset) }
                return Unit
            }

            16 -> {
                val drawScope = p1 as DrawingScope
                // The content is drawn first so that the outline is painted over it.
                drawScope.drawContent()
                DrawOps.drawOutline(drawScope, owner as DrawableOutline, argument as FillBrush, 0.0f, null, 60)
                return Unit
            }

            17 -> {
                val drawScope = p1 as DrawingScope
                drawScope.drawContent()
                DrawOps.drawOutline(drawScope, (owner as OutlineHolder).outline, argument as FillBrush, 0.0f, null, 60)
                return Unit
            }

            18 -> {
                ((owner as ListenerOwner).listeners as ListenerSet).remove(argument as PendingListener)
                return Unit
            }

            19 -> {
                val items = owner as ArrayList<*>
                val scope = p1 as LazyItemsScope
                val size = items.size
                // The key provider and the content are both built over the same list. The item
                // count is the list's size at the moment this runs.
                val bitmap = IndexKeyProvider(items, 1.toByte())
                val content = ItemContent(items, argument as Function1<*, *>, 0.toByte())
                scope.items(size, bitmap, ComposableBlock(802480018, true, content))
                return Unit
            }

            20 -> {
                // A null owner string falls back to the label source's default label.
                SemanticsSetters.setDescription(p1 as SemanticsReceiver, ((owner as String?) ?: (argument as LabelSource).defaultLabel))
                SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
                return Unit
            }

            21 -> {
                return (owner as RequestHandler).handle(p1 as RequestInput, argument as RequestOptions)
            }

            22 -> return ContactEntry((owner as Uri?).toString(), p1 as String, EntryKind.CONTACT, argument as String?)

            23 -> {
                val drawScope = p1 as DrawingScope
                drawScope.drawContent()
                // The rectangle covers the content only while the highlight flag or the focus flag
                // is true.
                if ((owner as HighlightState).showHighlight.value as Boolean || (owner as HighlightState).showFocus.value as Boolean)
                    DrawOps.drawRect(drawScope, argument as FillBrush, 0L, 0L, 0f, null, 126)
                return Unit
            }

            25 -> {
                (owner as ItemDaoImpl).insertAdapter.insert(p1 as DbConnection, argument as ItemEntity)
                return Unit
            }


            27 -> {
                (owner as RecordDaoImpl).insertAdapter.insert(p1 as DbConnection, argument as RecordEntity)
                return Unit
            }

            28 -> {
                // Prepares the SQL text held in owner and binds each string in argument to the
                // next position, starting at 1: ["a", "b"] binds to 1 and 2.
                val statement = (p1 as DbConnection).prepare(owner as String)
                try {
                    var index = 1
                    for (value in argument as List<String>) {
                        statement.bindText(index, value)
                        index += 1
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            else -> {
                // Fallback for every unlisted kind: sets the role, then attaches a click action
                // built from the stored callback and payload.
                SemanticsSetters.setRole(p1 as SemanticsReceiver, 6)
                SemanticsSetters.setClickAction(p1 as SemanticsReceiver, null, ClickAction(owner as ClickCallback, argument as ClickPayload))
                return Unit
            }
        }
    }

}
