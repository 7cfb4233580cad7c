/*
 * Hosts the search screen for one onboarding topic. start puts the topic in the Intent under
 * topicKey, and onCreate reads it back from there. onCreate then builds a SearchFragment, passes
 * it to a SearchPresenter with the topic, the onboarding feature and analytics, and places the
 * fragment in content_container. The toolbar is set as the action bar, with no title and an up
 * arrow.
 */
package uk.co.quarator.android.sport.MVP.onboarding.search

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.view.View
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.BaseActivity2
import uk.co.quarator.android.sport.MVP.onboarding.analytics.OnboardingAnalytics
import uk.co.quarator.android.sport.MVP.onboarding.search.presenter.SearchPresenter
import uk.co.quarator.android.sport.ViewIds
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.onboarding.OnboardingFeature
import uk.co.quarator.android.sport.feature.onboarding.models.OnboardingTopic

/**
 * This Activity hosts the search screen for an Onboarding Topic
 */
class OnboardingTopicSearchActivity : BaseActivity2() {

  /**
   * Sets up the Toolbar
   */
  private fun setupToolbar() {
    // The layout must already be set, and it must hold a Toolbar with this id. Otherwise the cast
    // fails.
    setSupportActionBar(findViewById<View>(ViewIds.Id.topic_search_toolbar) as Toolbar)

    val supportActionBar = supportActionBar
    // getSupportActionBar can return null, so the title and up arrow are only set when an action
    // bar exists.
    if (supportActionBar != null) {
      supportActionBar.setDisplayShowTitleEnabled(false)
      supportActionBar.setDisplayHomeAsUpEnabled(true)
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    /**
     * Lock to portrait on screens smaller than large
     */
    if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK < Configuration.SCREENLAYOUT_SIZE_LARGE) {
      // Same size rule as the other onboarding screens: only sizes below large lock to portrait.
      // Here it runs after super.onCreate.
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    setContentView(R.layout.activity_onboarding_search)
    setupToolbar()

    // start always puts this extra. Launching by any other route without it makes !! throw.
    val topic: OnboardingTopic = intent.getParcelableExtra(topicKey)!!

    //Setup DI
    val onboardingFeature = FeatureRegistry.get("onboarding") as OnboardingFeature
    val view = SearchFragment()
    // The presenter is not kept in a field here. It gets the fragment before the fragment is
    // committed.
    SearchPresenter(view, topic, onboardingFeature, OnboardingAnalytics.getInstance())

    //Commit to FragmentManager
    supportFragmentManager.beginTransaction().replace(R.id.content_container, view).commit()
  }

  companion object {

    /**
     * The one key shared by start, which writes the topic, and onCreate, which reads it.
     */
    val topicKey = "TOPIC_KEY"

    fun start(context: Context, topic: OnboardingTopic, activityOptions: Bundle?) {
      BaseActivity2.prepareLaunch()
      val intent = Intent(context, OnboardingTopicSearchActivity::class.java)
      intent.putExtra(topicKey, topic)
      // activityOptions may be null, and it is passed to startActivity unchanged.
      context.startActivity(intent, activityOptions)
    }
  }
}
