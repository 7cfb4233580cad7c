/*
 * Builds the notification management screen. onCreate takes the notification feature from the
 * registry and wires a NotificationsPresenter to a new NotificationsFragment, the
 * LiveEventReminderService instance and a NotificationStorage. It then places the fragment in the
 * container and tracks the screen. The action bar shows only the settings entry, which logs a
 * tracking event before opening SettingsActivity, and the home button acts as back.
 */
package uk.co.quarator.android.sport.MVP.notification.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.android.sport.feature.notification.reminders.ReminderManager as LiveEventReminderService
import uk.co.quarator.android.sport.feature.notification.storage.NotificationStorage
import uk.co.quarator.android.sport.screen.ScreenTracker
import uk.co.quarator.android.sport.settings.SettingsActivity
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking

class NotificationsActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_container)

        // The cast throws unless the registry holds a NotificationsFeature under "notification".
        val notifications = FeatureRegistry.get("notification") as NotificationsFeature
        val view = NotificationsFragment()

        // The presenter is not stored here, and it gets the fragment before the fragment is
        // committed.
        NotificationsPresenter(view, notifications, LiveEventReminderService.getInstance(), NotificationStorage(applicationContext))

        // Puts the fragment into the container
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.notifications_container, view)
                .commit()

        ScreenTracker.trackScreen(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.notification_menu, menu)
        // The menu resource is shared with the toggle screen, so its done button is hidden here
        // and the settings button is forced visible.
        menu?.findItem(R.id.done_actionbar_button)?.isVisible = false
        menu?.findItem(R.id.settings_actionbar_button)?.isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item?.itemId == R.id.settings_actionbar_button -> {
            PushTracking
                    .getInstance(applicationContext)
                    .trackEvent("my_alerts_cog")
            SettingsActivity.start(this)
            true
        }
        item?.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            prepare()
            val intent = Intent(context, NotificationsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
