/*
 * Shows the per-sport notification toggles. start launches only for a non-null sport id and passes
 * that id and a location string as extras, which onCreate reads back to get the sport's model from
 * the notification feature. A ToggleNotificationsPresenter is wired over a new
 * ToggleNotificationsFragment, the model, the feature, push tracking and the location, and the
 * fragment fills the container. Entry slides in from the right, back slides out to the right, and
 * done goes through MainNavigator.
 */
package uk.co.quarator.android.sport.MVP.notification.toggles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.main.MainNavigator
import uk.co.quarator.android.sport.MVP.notification.toggles.views.ToggleNotificationsFragment
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.android.sport.screen.ScreenTracker
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking

class ToggleNotificationsActivity : BaseActivity2() {

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed so the reverse slide applies to this activity as it
        // finishes, and the home button reaches it too.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the opening uses the right-to-left slide.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications_container)

        // Both extras are present when the activity is launched through start, since start skips
        // null sport ids.
        val sportId = intent.getStringExtra(sportIdKey)
        val location = intent.getStringExtra(locationKey)
        val topicsProvider = FeatureRegistry.get("notification") as NotificationsFeature

        val model = topicsProvider.getModel(sportId)
        val view = ToggleNotificationsFragment()
        val analyticsTracker = PushTracking.getInstance(applicationContext)

        ToggleNotificationsPresenter(view, model, topicsProvider, analyticsTracker, location)

        // Puts the fragment into the container
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.notifications_container, view)
                .commit()

        ScreenTracker.trackScreen(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.notification_menu, menu)
        // No visibility is changed here, so the done and settings items appear as the menu
        // resource sets them.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item?.itemId == R.id.done_actionbar_button -> {
            // FLAG_ACTIVITY_CLEAR_TOP is passed with null as the second argument.
            MainNavigator.start(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
            true
        }
        item?.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object Launcher {

        val sportIdKey = "SPORT_ID"
        val locationKey = "LOCATION_KEY"

        fun start(context: Context, location: String, sportId: String?) {
            if (sportId != null) {
                prepare()
                val intent = Intent(context, ToggleNotificationsActivity::class.java)
                intent.putExtra(sportIdKey, sportId)
                intent.putExtra(locationKey, location)
                context.startActivity(intent)
            }
        }
    }
}
