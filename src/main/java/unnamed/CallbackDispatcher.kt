/*
 * Routes one invocation to one of several unrelated handlers, picked by the flags byte fixed at
 * construction. Each branch casts impl and p0 to the types it expects, so a mismatched pair throws
 * ClassCastException. Most branches return Unit, but flag 5 returns the provider's current value,
 * flag 6 returns a new DialogAction, and flag 8 may return the result of resubmitting itself. Any
 * flags value without its own branch, such as 2 or 9, reaches the what's-new branch.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.app.NotificationManager
import unnamed.ImageTarget as SmpPlayer
import unnamed.SectionLoadedState as ToggleNotificationsSuccessState
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.feature.notification.video.VideoNotificationActivity
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.sport.whatsnew.ui.WhatsNewActivity
import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment

/**
 * Single-argument callback whose behaviour is chosen by [flags].
 */
class CallbackDispatcher(val impl: Any?, val flags: Byte) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (flags.toInt()) {
            1 -> {
                // Flag 1 reacts to a section load: a loaded section with items gets a horizontal
                // list, while null items or LoadResultEmpty leave the view unchanged.
                val controller = (this.impl as ViewGroupHolder).controller as SectionController
                val state = p0 as LoadResult
                when (state) {
                    is ToggleNotificationsSuccessState -> {
                        val section = state.section
                        val items = section.items
                        if (items != null) {
                            val recyclerView =
                                (controller.binding as ViewGroupHolderChild).list as RecyclerView
                            val listener = controller.listener as ViewBinder
                            // A new adapter is created for every loaded result, replacing the
                            // previous one.
                            recyclerView.adapter = SectionItemsAdapter(items, listener)
                            recyclerView.layoutManager = LinearLayoutManager(
                                recyclerView.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            recyclerView.setHasFixedSize(true)
                            val title = section.title
                            val context =
                                ((controller.binding as ViewGroupHolderChild).root as LinearLayout).context
                            // The root's context must be a BaseActivity, and the section title is
                            // set as its status.
                            StatusHelpers.setStatus(context as BaseActivity, title)
                        }
                    }

                    LoadResultEmpty -> {
                    }
                }
                return Unit
            }

            3 -> {
                val helper = this.impl as ConfigurableHelper
                val enabled = p0 as Boolean

                // Only an enabled result resolves a new helper from the service locator; either
                // way the helper is marked closed and its callbacks are notified.
                if (enabled) {
                    helper.resolved = (ServiceLocator.of(helper.context as Context).helperProvider as LazyProvider)
                        .get() as ConfigHelper
                }

                helper.isClosed = true
                ListUtils2.dispatch(helper.callbacks as ArrayList<*>, ListenerAction(17))
                return Unit
            }

            4 -> {
                val callback = this.impl as Function1<UserInfoModel, *>
                // A null user is dropped without calling the callback.
                val userInfo = p0 as UserInfo?
                if (userInfo != null) {
                    val id = userInfo.getId()
                    val signedIn = userInfo.isSignedIn()
                    val active = userInfo.isActive()
                    val name = userInfo.getName()
                    // UserInfoModel takes the name before the two flags, unlike the order they are
                    // read above.
                    callback.invoke(UserInfoModel(id, name, signedIn, active))
                }
                return Unit
            }

            5 -> {
                val result2: ResultProvider2 = this.impl as ResultProvider2
                // Returns the provider's value instead of Unit.
                return result2.current()
            }

            6 -> {
                val subscription: Subscription = this.impl as Subscription
                // Nothing runs here; the subscription is only wrapped in a new DialogAction, which
                // is returned.
                return DialogAction(subscription, 14)
            }

            7 -> {
                val player: Player = this.impl as Player
                player.pause()
                return Unit
            }

            8 -> {
                val activity: VideoNotificationActivity = this.impl as VideoNotificationActivity
                // Handed no graph (opened before the start-up built it), the set-up waits for it on the app's task queue.
                if (p0 == null) return (activity.applicationContext as SportApplicationAware).submit(this)
                val schedule = p0 as ShareEvent
                val source = schedule.payload.videoSource
                val applicationContext = activity.applicationContext
                // The player is built with the application context, not the activity, and the
                // embedded plugin and UI options are added before build.
                val smpBuilder: SMPBuilder = SMPBuilder.create(
                    applicationContext,
                    "SportAppAndroid",
                    "9.25.0.32547",
                    SmpAction(0)
                ).with(
                    RfFollow(
                        applicationContext,
                        PlayerDefaults.DEFAULT,
                        PlayerConfig.standard
                    )
                )
                smpBuilder.with(EmbeddedPlugin()).withEmbeddedUiConfigOptions(UiConfigAction(8))
                val smpSdkFacade: SmpPlayer = smpBuilder.build()
                // videoPlayer is assigned here, before playVideo runs at the end of this branch.
                activity.videoPlayer = VideoController(
                    smpSdkFacade,
                    source,
                    applicationContext,
                    null
                )
                val i: Intent = activity.intent
                val manager = activity.getSystemService("notification") as NotificationManager
                // Cancels the notification whose id came in the launching intent; if the extra is
                // missing, id 0 is cancelled.
                manager.cancel(i.getIntExtra("VIDEO.NOTIFICATION.ID", 0))
                val buttons = arrayOf(
                    ButtonSpec(NotificationButtonAction(activity, 0), "Open In App"),
                    ButtonSpec(NotificationButtonAction(activity, 1), "Close")
                )
                // Clearing the old buttons first keeps a repeated set-up from adding a second
                // pair.
                if (activity.cineButtonsContainer.childCount != 0) {
                    activity.cineButtonsContainer.removeAllViews()
                }

                for (spec in buttons) {
                    // Inflated with attachToRoot false, so layout params come from the container,
                    // then added explicitly below.
                    val inflated = activity.layoutInflater.inflate(R.layout.notification_cine_button, activity.cineButtonsContainer, false)
                    val b = inflated as Button
                    b.text = spec.label
                    // Each click goes through ClickHandler with its ButtonSpec, and the buttons
                    // are added in listed order, open first and close second.
                    b.setOnClickListener(ClickHandler(spec, 1))
                    activity.cineButtonsContainer.addView(b)
                }

                activity.playVideo()
                return Unit
            }

            10 -> {
                val preference = this.impl as VideoController
                val visible = p0 as Boolean
                (preference.listener as Function1<Boolean, *>).invoke(visible)
                return Unit
            }

            else -> {
                val fragment: WhatsNewFragment = this.impl as WhatsNewFragment
                val event = p0 as WhatsNewEvent
                // With no parent screen, the fragment finishes its host if that host is a
                // WhatsNewActivity; otherwise the event goes to the parent's message handler, and
                // it is dropped if the parent is not a MessageHandlerHost or has no handler.
                val parent = fragment.parentScreen
                if (parent == null) {
                    val casted = fragment.hostActivity() as? WhatsNewActivity
                    if (casted != null) {
                        casted.finish()
                    }
                } else {
                    val host = parent as? MessageHandlerHost
                    if (host != null) {
                        host.messageHandler()?.handle(event)
                    }
                }
                return Unit
            }
        }
    }
}
