/*
 * Shows the onboarding confirmation step. start passes a ConfirmationTopicModel as a parcelable
 * extra, and onCreate reads it back. onCreate then wires a ConfirmationPresenter to a new
 * ConfirmationFragment, the notification feature, a DiscoverableFeature built from onboarding
 * strings and the menu button drawable, and the onboarding analytics tracker. Screens smaller than
 * large are locked to portrait, entry slides in from the right and back slides out to the right.
 * The screen is tracked twice: with trackScreen, and with trackScreenWithName under
 * "Notifications".
 */
package uk.co.quarator.android.sport.MVP.onboarding.confirmation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics
import uk.co.quarator.android.sport.MVP.onboarding.confirmation.presenter.ConfirmationPresenter
import uk.co.quarator.android.sport.MVP.onboarding.models.ConfirmationTopicModel
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.android.sport.intents.discovery.DiscoverableFeature
import uk.co.quarator.android.sport.intents.discovery.DiscoverableFeaturePosition
import uk.co.quarator.android.sport.screen.ScreenTracker

class OnboardingConfirmationActivity : BaseActivity2() {

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The infix and binds tighter than <, so only the size bits are compared. For example,
        // SCREENLAYOUT_SIZE_NORMAL (2) is below SCREENLAYOUT_SIZE_LARGE (3) and locks portrait,
        // while large (3) and xlarge (4) keep the default orientation.
        if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        // Orientation and transition are both set before super.onCreate and before the layout is
        // inflated.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding_container)

        // This is non-null when the activity is started through start, which always puts the model
        // under viewModelKey.
        val confirmationTopicModel = intent.getParcelableExtra<ConfirmationTopicModel>(viewModelKey)
        val view = ConfirmationFragment()

        val notificationsFeature = FeatureRegistry.get("notification") as NotificationsFeature
        val discoverableTitle = getString(R.string.notifications_onboarding_discoverable_title)
        val discoverableDescription = getString(R.string.notifications_onboarding_discoverable_description)
        val discoverableFeaturePosition = DiscoverableFeaturePosition(50, 200, 100, 100)
        // The hint text comes from string resources and is paired with fixed position values and
        // the menu button drawable.
        val discoverableFeature = DiscoverableFeature(
                discoverableTitle,
                discoverableDescription,
                discoverableFeaturePosition,
                R.drawable.menu_button
        )
        val analyticsTracker = OnboardingAnalytics.AnalyticsTracker.getInstance()

        ConfirmationPresenter(view, confirmationTopicModel, notificationsFeature, discoverableFeature, analyticsTracker)

        // Puts the fragment into the container
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_container, view)
                .commit()

        ScreenTracker.trackScreen(this)
        ScreenTracker.trackScreenWithName(this, "Notifications")
    }

    companion object Launcher {

        val viewModelKey = "VIEW_MODEL_KEY"

        fun start(context: Context, topicModel: ConfirmationTopicModel) {
            prepare()
            val intent = Intent(context, OnboardingConfirmationActivity::class.java)
            intent.putExtra(viewModelKey, topicModel)
            context.startActivity(intent)
        }
    }
}
