/*
 * Keeps a headlines widget filled from the RSS feature's feed. onStartCommand calls refresh when a
 * WidgetState exists. refresh makes sure the feature registry exists, configures the rss feature,
 * then either queues a Volley fetch and schedules the next alarm-driven run, or publishes the
 * empty state. A successful response is saved and parsed; a failed request parses the cached copy
 * instead. Both paths reach updateWidget, which fills block 0 of a WidgetModel reused across runs.
 * The updating flag stops overlapping fetches and is cleared in both callbacks.
 */
package uk.co.quarator.android.sport.bastion;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import uk.co.quarator.android.sport.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import uk.co.quarator.android.sport.bastion.widget.model.WidgetBlock;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetClock;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetIntent;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetItemBuilder;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetModel;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetSection;
import uk.co.quarator.android.sport.bastion.widget.model.WidgetState;
import uk.co.quarator.android.sport.core.context.ContextHolder;
import uk.co.quarator.android.sport.feature.FeatureRegistry;
import uk.co.quarator.android.sport.feature.rss.RssFeature;
import uk.co.quarator.android.sport.util.AppInfo;
import uk.co.quarator.android.sport.network.RequestFactory;
import uk.co.quarator.android.sport.network.RequestQueueHolder;
import uk.co.quarator.android.sport.feed.FeedItem;
import uk.co.quarator.android.sport.feed.FeedParser;
import uk.co.quarator.android.sport.widget.receiver.HeadlinesWidgetBroadcastReceiver;
import unnamed.PendingIntentFlags;

public class HeroWidgetUpdateService extends Service {

    /**
     * True from the moment a request is queued until either callback finishes; while it is set,
     * fetchFeed does nothing.
     */
    private boolean updating;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WidgetState state = WidgetState.get(this);
        if (state != null) {
            Log.v("Bastion", "updating widget");
            refresh();
        }
        // The system will not recreate the service after killing it; the alarm set in
        // scheduleNextUpdate starts it again.
        return START_NOT_STICKY;
    }

    private void updateWidget(ArrayList<FeedItem> feedItems) {
        Log.v("Bastion", "configureBastionHeroWidget");
        WidgetState state = WidgetState.get(this);
        if (state != null) {
            // The model is created once per service instance and kept. Its single section takes
            // the no-stories title only at creation, and later runs replace only block 0.
            if (widgetModel == null) {
                widgetModel = new WidgetModel();
                WidgetSection section = new WidgetSection();
                section.setTitle(getString(R.string.widget_no_stories));
                widgetModel.addSection(section);
            }
            widgetModel.setSelectedSection(0);
            // A null or empty list leaves any previous block in place, so earlier stories keep
            // showing. On a first run the model is published with only the no-stories section.
            if (feedItems != null && feedItems.size() > 0) {
                WidgetBlock block = new WidgetBlock();
                block.setItems(buildItems(feedItems));
                // The footer uses the first item's lastUpdated value as the time for the whole
                // block.
                block.setFooter(getString(R.string.widget_last_updated, feedItems.get(0).lastUpdated));
                widgetModel.setBlock(0, block);
            }
            state.publish(widgetModel);
        }
    }

    private ArrayList<WidgetItemBuilder> buildItems(ArrayList<FeedItem> feedItems)
    {
        ArrayList<WidgetItemBuilder> items = new ArrayList<WidgetItemBuilder>();
        // Caps the widget at 12 stories: 20 feed items give 12 rows, 5 give 5. index advances in
        // step with i.
        int numberOfStories = Math.min(12, feedItems.size());
        int index = 0;

        for (int i = 0; i < numberOfStories; i++)
        {
            FeedItem feedItem = feedItems.get(index++);
            // A tap on a row targets the broadcast receiver class and carries the feed item's id.
            WidgetIntent item1Intent = new WidgetIntent(HeadlinesWidgetBroadcastReceiver.class.getName(), feedItem.id);

            WidgetItemBuilder widgetItemBuilder = new WidgetItemBuilder(this);
            widgetItemBuilder.setIntent(item1Intent);
            widgetItemBuilder.setClock(WidgetClock.current());
            widgetItemBuilder.setTitle(feedItem.title);
            widgetItemBuilder.setSummary(feedItem.summary);
            // The item's url becomes the image URI; a null url sets the image to null explicitly.
            if (feedItem.url != null)
            {
                Uri imageUri = Uri.parse(feedItem.url);
                widgetItemBuilder.setImage(imageUri);
            }
            else
                widgetItemBuilder.setImage(null);
            items.add(widgetItemBuilder);
        }
        return items;
    }

    private void fetchFeed() {
        if (!updating) {
            updating = true;
            final RssFeature feature = (RssFeature) FeatureRegistry.get("rss");

            RequestQueueHolder.getQueue().add(new RequestQueueHolder.FeedRequest(Request.Method.GET, feature.getUrl(), new Response.Listener<String>() {
                @Override
                public void onResponse(String result) {
                    RssFeature feature = (RssFeature) FeatureRegistry.get("rss");

                    // Saves the raw response under the feed URL, which is where the error path
                    // loads it from.
                    FeedParser.save(HeroWidgetUpdateService.this, feature.getUrl(), result);

                    ArrayList<FeedItem> items = FeedParser.parse(HeroWidgetUpdateService.this, result);

                    updateWidget(items);
                    updating = false;
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    RssFeature feature = (RssFeature) FeatureRegistry.get("rss");

                    // Fall back to the last cached feed
                    String jsonString = FeedParser.loadCached(HeroWidgetUpdateService.this, feature.getUrl());

                    ArrayList<FeedItem> items = FeedParser.parse(HeroWidgetUpdateService.this, jsonString);

                    updateWidget(items);
                    updating = false;
                }
            }));
        }
    }

    private void showEmptyState() {
        updateWidget(null);
    }

    private void scheduleNextUpdate() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, HeroWidgetUpdateService.class);
        // Request code 0 returns the same PendingIntent each time, so set replaces any pending alarm
        // rather than stacking another.
        PendingIntent operation = PendingIntent.getService(this, 0, intent, PendingIntentFlags.flags());
        RssFeature feature = (RssFeature) FeatureRegistry.get("rss");
        // The refresh interval is treated as seconds: 300 gives a 300000 ms delay, so the next run
        // is five minutes later.
        int delay = feature.getRefreshInterval() * 1000;
        // RTC_WAKEUP fires at a wall-clock time even if the device is asleep, and delivering the
        // PendingIntent starts this service, so onStartCommand runs again.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, operation);
    }

    void refresh()
    {
        // The registry is initialized here if no instance exists, so the get("rss") lookups below
        // have a registry to query.
        if(FeatureRegistry.getInstance() == null)
            FeatureRegistry.init(this);

        RssFeature feature = (RssFeature) FeatureRegistry.get("rss");
        // The feature is configured before isEnabled is checked and before the fetch uses its URL.
        feature.configure(ContextHolder.from(getApplicationContext()).get(), AppInfo.get(this), RequestQueueHolder.getQueue(), RequestFactory.create(this));

        if (feature.isEnabled()) {
            fetchFeed();
            // The next run is scheduled as soon as the request is queued, so the interval counts
            // from request start rather than completion. When the feature is disabled nothing is
            // scheduled, and updates stop until the service is started again.
            scheduleNextUpdate();
        } else {
            showEmptyState();
        }
    }

    /**
     * Shared across updateWidget calls for the lifetime of the service instance.
     */
    private WidgetModel widgetModel;
}
