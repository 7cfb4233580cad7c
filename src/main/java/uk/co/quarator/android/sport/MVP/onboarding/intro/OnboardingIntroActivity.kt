/*
 * Shows the first onboarding screen and routes the user out of it in one of three ways. Creating
 * it sets the slide-in animation, locks portrait on small screens, records a screen view and loads
 * the onboarding feature. The intro button records an action, opens topic selection and finishes
 * this screen, so back from selection does not return here. Back goes to the main screen instead,
 * while the "no thanks" menu item only records an action and finishes.
 */
package uk.co.quarator.android.sport.MVP.onboarding.intro

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics
import uk.co.quarator.android.sport.MVP.onboarding.selection.OnboardingTopicSelectionActivity
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.ViewIds
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature

/**
 * Initial screen of Onboarding.
 */
class OnboardingIntroActivity : BaseActivity2() {

  /**
   * User should go straight to main screen if they press back.
   */
  override fun onBackPressed() {
    // super is not called, so back does not just finish this screen; the main screen is started
    // with FLAG_ACTIVITY_CLEAR_TOP instead.
    MainActivity.start(this, null, Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    /**
     * Lock to portrait on screens smaller than large
     */
    if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
      // The masked value is the size bucket, and only buckets below large lock to portrait. For
      // example, a normal phone gives 2, which is below large's 3, so it locks; a large tablet (3)
      // or xlarge (4) stays free.
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_onboarding)

    //Track onboarding screen
    OnboardingAnalytics.getInstance().trackScreenView()

    // Throws if the registry has nothing, or something other than an OnboardingFeature, under
    // "onboarding".
    val onboardingFeature = FeatureRegistry.get("onboarding") as OnboardingFeature
    onboardingFeature.load()

    val onboardingButton = findViewById<View>(ViewIds.Id.onboarding_intro_button) as Button
    onboardingButton.setOnClickListener {

      OnboardingAnalytics.getInstance().trackAction(OnboardingAnalytics.INTRO_SCREEN)
      OnboardingTopicSelectionActivity.start(this@OnboardingIntroActivity)
      // Finishing here drops the intro from the back stack once selection starts.
      finish()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.onboarding_menu, menu)
    // Forces the item visible, whatever the menu resource sets.
    menu?.findItem(R.id.no_thanks_onboarding_action)?.isVisible = true

    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item?.itemId == R.id.no_thanks_onboarding_action) {
      OnboardingAnalytics.getInstance().trackActionWithDetails(OnboardingAnalytics.INTRO_SCREEN, null, null)
      finish()
    }

    // super runs for every item, including after finish().
    return super.onOptionsItemSelected(item)
  }

  companion object {

    /**
     * Launch the onboarding flow.
     * @param context The context with which to launch the activity.
     */
    @JvmStatic
    fun start(context: Context) {
      // Unlike the other onboarding start methods, this one does not call prepareLaunch.
      context.startActivity(Intent(context, OnboardingIntroActivity::class.java))
    }
  }
}
