/*
 * Implements one-argument callbacks whose behaviour is chosen by the `kind` byte. Each branch
 * casts `target` and `value` to the types that kind expects, then either performs a side effect
 * and returns Unit, or returns a computed value. The branches notify listeners, forward input and
 * layout events, resolve text, set up a media session with its notification and player listeners,
 * complete outcomes, flush a buffered queue and build tasks. A wrong pairing of kind and types
 * fails with ClassCastException at the cast.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import uk.co.quarator.android.sport.mediaplayback.AndroidMediaService
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity

class MapEntryFormatter(
    val target: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 3 variant; observable and config are accepted but not stored.
     */
    constructor(target: FocusHandler, observable: UserInfoObservable, config: UserInfoConfig) : this(target, 3)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            3 -> {
                (target as FocusHandler).invoke((value as UserInfoModel).info)
                Unit
            }
            4 -> {
                val observable = target as UserInfoObservable
                val endState = value as UserInfoModel
                // The new state is stored before any listener runs, so listeners that read
                // `current` see it; listeners run in list order.
                observable.current = endState
                for (iterator in observable.listeners as ArrayList<*>) {
                    (iterator as Function1<UserInfoModel, Any?>).invoke(endState)
                }
                Unit
            }
            5 -> {
                val node = target as AnimatedNode
                val event = value as LayoutEvent
                node.handler.invoke(event, ComposeUtils4.readLocal(node, NodeLocals.current))
                Unit
            }
            8 -> {
                (target as EventSink).send(SourcedChange(value as InputChange, ChangeSource.primary))
                Unit
            }
            9 -> {
                val holder = target as TransformHolder
                (value as ValueTransformer).transform(holder.parameter)
            }
            11 -> {
                (target as FontResolver).resolve((value as StyledText).style)
            }
            12 -> {
                val styledValue = value as StyledText;
                ResourceText.resolve(styledValue, (target as Resources))
            }
            14 -> AndroidMediaService.handleSession((target as AndroidMediaService), (value as MediaSessionEvent))
            15 -> {
                // Records the player and wraps the session in a bridge, with its callback on a
                // Handler tied to the calling thread's looper. It then builds the notifier from
                // the notification service and a factory that gets a channel id only on API 26 and
                // above, where notification channels exist.
                val controller = target as MediaSessionController
                val collector = value as MediaSessionEvent
                val mediaKit = collector.kit
                val player = mediaKit.player
                controller.player = player
                val android = controller.serviceHolder
                val mediaSession = controller.service
                val handler = controller.callback
                val bridge = SessionBridge()
                val metadataManager = SessionWrapper(mediaSession)
                bridge.session = metadataManager
                val notificationMgr = metadataManager.impl as SessionImpl
                notificationMgr.setCallback(handler, Handler())
                notificationMgr.session.setFlags(3)
                controller.sessionBridge = bridge
                val artwork = mediaKit.artwork
                val mediaSessionCompat = notificationMgr.token
                val context: Context = android.service as AndroidMediaService
                val notificationMgrService = context.getSystemService("notification") as NotificationManager
                val channel = if (Build.VERSION.SDK_INT >= 26) NotificationFactory(context, "web media") else NotificationFactory(context, null)
                val mediaNotificationManager = MediaNotifier()
                mediaNotificationManager.context = context
                mediaNotificationManager.manager = notificationMgrService
                mediaNotificationManager.builder = channel
                mediaNotificationManager.player = player
                mediaNotificationManager.token = mediaSessionCompat
                controller.notifier = mediaNotificationManager
                // The player listeners are added only after update has run with the notifier in
                // place. Each bound callback forwards one bus event to the controller method it
                // names.
                controller.update()
                val vBus = player.stateBus
                val gr1 = BoundCallback(0, controller, MediaSessionController::class.java, "onPlaybackStateChange", "onPlaybackStateChange()V", 0, 7.toByte())
                vBus.listeners.add(gr1)
                val wBus = player.metadataBus
                val gr2 = BoundCallback(0, controller, MediaSessionController::class.java, "onPlaybackMetadataChange", "onPlaybackMetadataChange()V", 0, 8.toByte())
                wBus.listeners.add(gr2)
                val hBus = player.positionBus
                val gr3 = BoundCallback(0, controller, MediaSessionController::class.java, "onPlaybackPositionChange", "onPlaybackPositionChange()V", 0, 9.toByte())
                hBus.listeners.add(gr3)
                val iBus = player.terminationBus
                val gr4 = BoundCallback(0, controller, MediaSessionController::class.java, "onSourceTerminated", "onSourceTerminated()V", 0, 10.toByte())
                iBus.listeners.add(gr4)
                Unit
            }
            17 -> {
                (target as UiNode).updateDensity(value as ScreenDensity)
                Unit
            }
            18 -> {
                val offsetState = target as ScrollOffset
                // Takes the low 32 bits of the packed value and stores the extent minus that
                // number; low 300 and extent 500 give 200.
                val low = ((value as PackedDensity).packedValue and 0xFFFFFFFFL).toInt()
                offsetState.value = -(low - offsetState.viewport.extent())
                Unit
            }
            19 -> {
                val host = target as OutcomeFragment
                val outcome = value as Outcome
                // Only a success completes. compareAndSet(null, true) sets the flag once and
                // leaves an existing value alone, and the !! throws if the view model or its
                // completion is null.
                if (outcome is SuccessOutcome) {
                    host.viewModel?.completion()!!.compareAndSet(null, true)
                }
                Unit
            }
            20 -> {
                val host = target as OutcomeDialog
                val outcome2 = value as Outcome
                if (outcome2 is SuccessOutcome) {
                    host.viewModel?.completion()!!.compareAndSet(null, true)
                }
                Unit
            }
            21 -> {
                val banner = target as DismissibleBanner
                value as DismissEvent
                banner.onDismiss?.invoke()
                Unit
            }
            22 -> {
                val event = target as Uri?
                val source = value as String
                // Returns a new LinkEntry built from the Uri text and the source string, marked as
                // coming from the app.
                LinkEntry(event.toString(), source, LinkOrigin.APP, null)
            }
            23 -> {
                val linkActivity = target as AppToAppLinkingActivity
                val text = value as String
                val linkViewHandler = linkActivity.viewModel()
                // Reports the Continue action with the given text before finishing the activity.
                StatsReporter.reportAction(linkViewHandler.tracker, "id.account_linking_confirmation_screen.alexa.page", "Continue", text)
                linkActivity.finish()
                Unit
            }
            24 -> {
                val host = target as OutcomeSheet
                val outcome3 = value as Outcome
                if (outcome3 is SuccessOutcome) {
                    host.viewModel?.completion()!!.compareAndSet(null, true)
                }
                Unit
            }
            25 -> {
                val mapper = target as PayloadMapper
                val label = value as String
                // The mapper's result must be a ParsedPayload or the cast throws.
                mapper.invoke(DismissalFlag.instance.parse(label)) as ParsedPayload
            }
            26 -> {
                val views = target as PendingQueue
                val isActive = value as Boolean
                // The queue is flushed only when it is both enabled and active. The buffer is
                // swapped for a fresh list before the copy is processed, so items added during
                // processing go to the new list. An empty copy is not processed.
                if (views.enabled && isActive) {
                    val binder = views.buffer
                    val cloned = (binder.items as ArrayList<*>).clone() as ArrayList<*>
                    binder.items = ArrayList<Any?>()
                    if (cloned.isNotEmpty()) {
                        views.process(cloned, true)
                    }
                }
                Unit
            }
            27 -> {
                val receiver = target as KeyedItem
                val expected = value as KeyedItem
                // Returns true when both items share a key.
                expected.key == receiver.key
            }
            28 -> {
                val owner = target as SourceController
                value as TaskContext
                // The context value is only type-checked; this task differs from the final branch
                // only in the byte passed.
                ControllerTask(owner, 3.toByte())
            }
            else -> {
                // Any kind not matched above ends here, so its target must be a SinkController.
                val owner = target as SinkController
                value as TaskContext
                ControllerTask(owner, 4.toByte())
            }
        }
    }
}
