/*
 * Handles broadcasts from the headline widgets and the home-screen hero widget. On boot it starts
 * the hero widget update service. On a view action it resolves any story URL through the rss
 * feature and saves it as the feed URL, records an analytics event, and then opens the main
 * activity. Tracking takes a provider label from the sending widget's class name and a key stored
 * per widget id in shared preferences.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.receiver;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.co.quarator.android.sport.MainActivity;
import uk.co.quarator.android.sport.bastion.HeroWidgetUpdateService;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.rss.RssFeature;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesListProvider;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesProvider;
import uk.co.quarator.android.sport.util.SharedPrefs;
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker;
import uk.co.quarator.android.sport.logging.Logger;

public class HeadlinesWidgetBroadcastReceiver extends BroadcastReceiver {

    private String getWidgetKey(Context context, int appWidgetId) {
        return SharedPrefs.loadWidgetKey(context, appWidgetId);
    }

    /**
     * Maps the sender's canonical class name to "4x1_widget" or "list_widget"; any other name
     * gives null, which is passed to the tracker as is.
     */
    private String getProviderName(Intent intent) {
        String  currentProvider = intent.getStringExtra("EXTRA_TRACKING_HEADLINE_TYPE");

        Logger.info("HeadlinesWidgetBroadcastReceiver", currentProvider);

        String providerName = null;
        if(currentProvider.equals(HeadlinesProvider.class.getCanonicalName())) {
            providerName = "4x1_widget";
        } else if (currentProvider.equals(HeadlinesListProvider.class.getCanonicalName())) {
            providerName = "list_widget";
        }
        return providerName;
    }

    private void handleTrackingIntent(Context context, Intent intent) {

        // Both tracking extras are needed for a per-widget event; otherwise the intent is treated
        // as a hero widget tap and only its URL is tracked.
        if(intent.hasExtra("EXTRA_TRACKING_HEADLINE_ACTION") && intent.hasExtra("EXTRA_TRACKING_HEADLINE_TYPE")) {
            String action = intent.getStringExtra("EXTRA_TRACKING_HEADLINE_ACTION");
            String providerName = getProviderName(intent);

            Logger.info("HeadlinesWidgetBroadcastReceiver", providerName);

            // A missing widget id is read as -1; whenever the stored key lookup gives null, no
            // event is sent.
            String widgetKey = getWidgetKey(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            if (widgetKey != null) {
                // Unknown actions fall through the switch and send nothing.
                switch (action) {
                    case "EXTRA_TRACKING_HEADLINE_LOGO_CLICKED":
                        AnalyticsTracker.getInstance(context).trackLogoClick(providerName, widgetKey);
                    break;
                    case "EXTRA_TRACKING_HEADLINE_CATEGORY_CLICKED":
                        AnalyticsTracker.getInstance(context).trackCategoryClick(providerName, widgetKey);

                    break;
                    case "EXTRA_TRACKING_HEADLINE_STORY_CLICKED":
                        // A story click is tracked only when the intent carries both an index and
                        // the widget URL extra, though the URL sent comes from getUrl, which
                        // prefers the hero widget data.
                        if(intent.hasExtra("EXTRA_TRACKING_HEADLINE_STORY_ITEM_INDEX")) {
                            int index = intent.getIntExtra("EXTRA_TRACKING_HEADLINE_STORY_ITEM_INDEX", -1);
                            if(intent.hasExtra("uk.co.quarator.android.sport.widget.extra.URL")) {
                                AnalyticsTracker.getInstance(context).trackStoryClick(providerName, widgetKey, index, getUrl(intent));
                            }
                        }
                    break;
                }
            }

        } else {
            AnalyticsTracker.getInstance(context).trackHeroWidget(getUrl(intent));
        }
    }

    /**
     * Prefers the hero widget data extra over the widget URL extra, and gives null when neither is
     * present.
     */
    private String getUrl(Intent intent) {
        String url = null;
        if (intent.hasExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA")) {
            url = intent.getStringExtra("com.amazon.device.home.extra.HERO_WIDGET_DATA");
        } else if (intent.hasExtra("uk.co.quarator.android.sport.widget.extra.URL")) {
            url = intent.getStringExtra("uk.co.quarator.android.sport.widget.extra.URL");
        }
        return url;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action are ignored.
        if(action != null) {
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                // Kick the service now the device has booted.
                Intent serviceIntent = new Intent(context, HeroWidgetUpdateService.class);
                context.startService(serviceIntent);
            } else if (action.equals("bbc.mobile.sport.ww.widget.action.VIEW") || action.equals("com.amazon.device.home.action.HERO_WIDGET")) {

                String url = getUrl(intent);

                // Only a present URL is resolved and saved; tracking and opening the main activity
                // happen either way.
                if(url != null) {
                    //resolve the widget url through the rss feature
                    // A receiver may run in a process no screen has started, so the features are made here too.
                    FeatureRegistry.initialize(context);
                    // Fetched by name and cast, so this needs the registry to hold an RssFeature
                    // under "rss" after initialize.
                    RssFeature loader = (RssFeature)FeatureRegistry.get("rss");
                    url = loader.resolveUrl(url);

                    //remember the resolved url in the shared prefs
                    SharedPrefs.saveFeedUrl(context, url);
                }
                Logger.debug("HeadlinesWidgetBroadcastReceiver", "WidgetBroadcastReceiver - " + url);

                handleTrackingIntent(context, intent);

                // Open the main activity every time the widget is selected.
                //     FLAG_ACTIVITY_NEW_TASK: required to start an activity from a broadcast receiver.
                //     FLAG_ACTIVITY_CLEAR_TOP: make sure the main view is the root view of the task.
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            }
        }
    }
}
