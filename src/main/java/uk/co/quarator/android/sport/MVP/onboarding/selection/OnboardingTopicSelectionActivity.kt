/*
 * Hosts the topic selection step of onboarding. onCreate sets the slide-in animation, locks
 * portrait on small screens and places a SelectionFragment in content_container. It wires that
 * fragment to a SelectionPresenter with the onboarding feature and analytics, then records the
 * activity and a screen name. Back leaves onboarding for the main screen, as on the intro screen.
 */
package uk.co.quarator.android.sport.MVP.onboarding.selection

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics
import uk.co.quarator.android.sport.MVP.onboarding.selection.presenter.SelectionPresenter
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature
import uk.co.quarator.android.sport.tracker.ScreenTracker

/**
 * Activity hosting the onboarding topic selection screen.
  */
class OnboardingTopicSelectionActivity : BaseActivity2() {

  override fun onBackPressed() {
    // No super call: back does not finish this screen, but starts the main screen with
    // FLAG_ACTIVITY_CLEAR_TOP.
    MainActivity.start(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Called before super.onCreate, matching the intro screen's order.
    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)

    super.onCreate(savedInstanceState)
    /**
     * Lock to portrait on screens smaller than large
     */
    if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
      // Only screen sizes below large, such as normal (2), lock to portrait.
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    setContentView(R.layout.activity_onboarding_container)

    // DI
    val view = SelectionFragment()
    val onboardingFeature = FeatureRegistry.get("onboarding") as OnboardingFeature
    // The presenter is built around the fragment before the transaction commits it. The presenter
    // itself is not stored.
    SelectionPresenter(view, onboardingFeature, OnboardingAnalytics.getInstance())
    supportFragmentManager.beginTransaction().replace(R.id.content_container, view).commit()

    //Track
    ScreenTracker.trackActivity(this)
    // This screen is reported under the name "Notifications".
    ScreenTracker.trackScreen(this, "Notifications")
  }

  companion object {

    /**
     * Launch onboarding topic selection flow.
     * @param context The context to use when launching
     */
    fun start(context: Context) {
      // prepareLaunch runs before each launch through this method.
      BaseActivity2.prepareLaunch()
      context.startActivity(Intent(context, OnboardingTopicSelectionActivity::class.java))
    }
  }
}
