/*
 * Shows the same toggle presenter in a dialog-style activity. start takes a NotificationModel and
 * launches only when it is non-null, passing its sportId and a location as extras. onCreate then
 * looks the model up again from the notification feature by that id and wires a
 * ToggleNotificationsPresenter to a ToggleNotificationsDialogFragment.
 */
package uk.co.quarator.android.sport.MVP.notification.toggles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.notification.toggles.views.ToggleNotificationsDialogFragment
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.android.sport.feature.notification.models.NotificationModel
import uk.co.quarator.android.sport.tracking.v2.push.PushTracking

class ToggleNotificationsActivityDialog : BaseActivity2() {

    /**
     * Back only finishes the activity and skips the base class's back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so touches outside the window do not close the
        // activity.
        setFinishOnTouchOutside(false);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toggle_notifications_dialog)

        val sportId = intent.getStringExtra(sportIdKey)
        val location = intent.getStringExtra(locationKey)
        val topicsProvider = FeatureRegistry.get("notification") as NotificationsFeature

        // The model is rebuilt from the sport id, because only its sportId travels in the intent.
        val model = topicsProvider.getModel(sportId)
        val view = ToggleNotificationsDialogFragment()
        val tracker = PushTracking.getInstance(applicationContext)

        ToggleNotificationsPresenter(view, model, topicsProvider, tracker, location)

        // Puts the fragment into the container
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_container, view)
                .commit()
    }

    companion object Launcher {

        val sportIdKey = "SPORT_ID"
        val locationKey = "LOCATION_KEY"

        @JvmStatic
        fun start(context: Context, location: String, model: NotificationModel?) {
            if (model != null) {
                prepare()
                val intent = Intent(context, ToggleNotificationsActivityDialog::class.java)
                intent.putExtra(sportIdKey, model.sportId)
                intent.putExtra(locationKey, location)
                context.startActivity(intent)
            }
        }
    }
}
