package uk.co.quarator.android.sport.widget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import uk.co.quarator.android.sport.MVP.main.models.StartData
import uk.co.quarator.android.sport.SplashActivity
import uk.co.quarator.android.sport.StartSource
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.rss.RssFeature as RSSFeature
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker
import uk.co.quarator.android.sport.widget.TickerWidgetConstants

/**
 * The Ticker Widget uses a BroadcastReceiver to handle opening articles.
 */
class HeadlinesWidgetBroadcastReceiver : BroadcastReceiver() {

  /**
   * If the [Intent] has a HERO_WIDGET extra, get URL from the Intent extra
   * If the [Intent] has our own extra, get URL from it
   * If neither, return null
   *
   * @return a url for the article or null
   */
  private fun getHeroWidgetUrl(intent: Intent): String? {

    // The HERO_WIDGET_DATA extra is checked first, so when both extras are present it wins.
    return when {
      intent.hasExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA") -> {
        intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA")
      }
      intent.hasExtra(urlExtra) -> {
        intent.getStringExtra(urlExtra)
      }
      else -> {
        null
      }
    }

  }

  /**
   * Called when the widget is clicked.
   * Tracks the article was opened from the widget
   *
   * @param context   the APp [Context]
   * @param intent    the received [Intent] with the extras
   * @param articleUrl the article URL to track
   */
  private fun trackWidgetOpen(context: Context, intent: Intent, articleUrl: String?) {
    // With no extras bundle, both keys are null and the click is still tracked.
    val keyOne = intent.extras?.getString(TickerWidgetConstants.WidgetExtras.keyOne())
    val keyTwo = intent.extras?.getString(TickerWidgetConstants.WidgetExtras.keyTwo())
    AnalyticsTracker.getInstance(context)
      .trackWidgetClick(keyOne, keyTwo, articleUrl)

  }

  override fun onReceive(context: Context, intent: Intent) {
    // A null action is ignored.
    if (intent.action is String) {

      when (intent.action) {
        // Both actions take the same path.
        viewAction, "com.amazon.device.home.action.HERO_WIDGET" -> {

          val heroUrl = getHeroWidgetUrl(intent)

          // Without a URL nothing is tracked and nothing is launched.
          heroUrl?.let {
            // A receiver may run in a process no screen has started, so the features are made here too.
            FeatureRegistry.initialize(context)
            val rssFeature = FeatureRegistry.get("rss") as RSSFeature
            // The URL mapped by the RSS feature, not the raw extra, is both tracked and opened.
            val url = rssFeature.getUrl(it)
            trackWidgetOpen(context, intent, url)
            // A receiver context is not an Activity, so NEW_TASK is needed to start one.
            SplashActivity.start(context, StartData(StartSource.WIDGET, url), Intent.FLAG_ACTIVITY_NEW_TASK)
          }
        }
      }
    }

  }


  /**
   * Both values are var. Whatever builds the widget's intents must use the same action and extra
   * strings.
   */
  companion object {

    /**
     * When the user clicks on the widget, look for this action
     */
    var viewAction = "bbc.mobile.sport.ww.widget.action.VIEW"

    /**
     * When the users clicks on the widget, the extra with this
     * Should be the URL of the article
     */
    var urlExtra = "uk.co.quarator.android.sport.widget.extra.URL"

  }

}
