/*
 * Shows a notification-style screen with the app's name, icon and the body text taken from a
 * parcelled NotificationContent extra, and closes it when the card is swiped from start to end.
 * After the first enter animation it asks the application to dispatch CallbackDispatcher kind 8.
 * Playback goes through videoPlayer, which is assigned from outside; playVideo gives it the
 * content's video and programme ids and attaches its view to the video container. A new intent
 * stops the current playback, swaps in the new content and plays it, and onDestroy stops playback
 * and drops both references.
 */
package uk.co.quarator.android.sport.feature.notification.video

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import uk.co.quarator.android.sport.R
import unnamed.BaseActivity
import unnamed.CallbackDispatcher
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorLayoutParams
import unnamed.NotificationContent
import unnamed.SportApplicationAware
import unnamed.VideoNotificationSwipeListener
import unnamed.ArticleState

internal class VideoNotificationActivity : BaseActivity() {

    lateinit private var rootContainer: ViewGroup

    lateinit var coordinatorLayout: CoordinatorLayout

    lateinit private var appTitleText: TextView

    lateinit private var appIcon: ImageView

    lateinit private var bodyText: TextView

    lateinit private var container: ViewGroup

    lateinit private var videoContainer: ViewGroup

    /** The row the action buttons of the notification go in (CallbackDispatcher kind 8 fills it). */
    lateinit var cineButtonsContainer: ViewGroup

    /**
     * Read from the "NOTIFICATION_CONTENT" extra in onCreate, and replaced in onNewIntent only
     * while a player exists.
     */
    private var notificationContent: NotificationContent? = null

    /**
     * Public and never assigned in this class, so every use is null-safe.
     */
    var videoPlayer: ArticleState? = null

    /**
     * Makes the kind 8 dispatch run at most once per activity instance, even if the
     * enter-animation callback fires again.
     */
    private var enterAnimationDone: Boolean = false

    /**
     * Does nothing while notificationContent is null; if videoPlayer is null, both the setup call
     * and the attach call are skipped.
     */
    fun playVideo() {
        notificationContent?.let {
            videoPlayer?.setupPlayer(it.videoId, it.programmeId, null, null)
            videoPlayer?.attachPlayerView(container, it.autoPlay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the fade enter and exit animations replace the default
        // transition.
        overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_notification)

        rootContainer = findViewById<ViewGroup>(R.id.container_layout)!!
        coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator_layout)!!
        appTitleText = findViewById<TextView>(R.id.textview_app_title)!!
        appIcon = findViewById<ImageView>(R.id.imageview_app_icon)!!
        bodyText = findViewById<TextView>(R.id.textview_notification_body)!!
        // This local shadows the container field, so the swipe behavior and touch listener below
        // go on the secondary screen view, while the field is later pointed at the video
        // container.
        val container: ViewGroup = findViewById<ViewGroup>(R.id.secondary_screen_container)!!
        videoContainer = findViewById<ViewGroup>(R.id.video_player_container)!!
        cineButtonsContainer = findViewById<ViewGroup>(R.id.cine_buttons_container)!!


        // This cast throws unless the view's parent is a CoordinatorLayout, which is also the only
        // parent that runs the behavior.
        val params = container.getLayoutParams() as CoordinatorLayoutParams

        val behavior = SwipeDismissBehavior<View>()
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
        // Clamping 0.3 to the range 0 to 1 leaves it at 0.3, so a drag across 30% of the view's
        // width is enough to dismiss it.
        behavior.setDragDismissDistance(0.3f.coerceAtLeast(0f).coerceAtMost(1f))
        behavior.setListener(
            object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View) {
                    finish()
                }

                override fun onDragStateChanged(state: Int) {
                }
            }
        )
        params.setBehavior(behavior)
        // Writes the params back so the layout picks up the attached behavior.
        container.setLayoutParams(params)
        container.setOnTouchListener(VideoNotificationSwipeListener(behavior, this, container))
        // The player view is attached to the video container
        this.container = videoContainer
        // If the extra is missing, the value is null, the body text becomes empty and playVideo
        // does nothing.
        notificationContent = intent.getParcelableExtra("NOTIFICATION_CONTENT")
        val body = notificationContent?.body ?: ""
        bodyText.text = body
        val appName = getString(R.string.app_name_text_only)
        appTitleText.text = appName
        val drawable = getDrawable(R.drawable.logo_watch_secondary)
        appIcon.setImageDrawable(drawable)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.run {
            // Removes the ended listener before stopping, so ending playback here does not reach a
            // listener on the view being torn down.
            settings.removeEndedListener(playerView)
            settings.stop()
        }
        videoPlayer = null
        notificationContent = null
    }

    override fun onEnterAnimationComplete() {
        if (!enterAnimationDone) {
            (applicationContext as SportApplicationAware).dispatchAction(CallbackDispatcher(this, 8))
            enterAnimationDone = true
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before the getIntent() call below, so that the notification id is read from
        // the new intent; if the id is missing, notification 0 is cancelled.
        setIntent(intent)
        val content: NotificationContent? = intent.getParcelableExtra("NOTIFICATION_CONTENT")
        // When no player is set, the new content is ignored and the screen keeps showing the old
        // body text.
        videoPlayer?.let {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(getIntent().getIntExtra("VIDEO.NOTIFICATION.ID", 0))
            it.settings.removeEndedListener(it.playerView)
            it.settings.stop()
            notificationContent = content
            playVideo()
        }

    }
}
