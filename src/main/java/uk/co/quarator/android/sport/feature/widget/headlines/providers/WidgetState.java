/*
 * Holds one 4x1 headlines widget's stories and the index of the story it shows, and draws the
 * widget. previous and next move the index, and save reloads the feed when due and always redraws.
 * A finished request redraws again. The story and section buttons open through the headlines
 * receiver, while previous, next and refresh broadcast back to HeadlinesProvider with this
 * widget's id.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.providers;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.widget.WidgetConfigManager;
import uk.co.quarator.android.sport.feature.widget.headlines.model.StoryItem;
import uk.co.quarator.android.sport.feature.widget.headlines.model.StoryListFactory;
import uk.co.quarator.android.sport.feature.widget.headlines.receiver.HeadlinesWidgetBroadcastReceiver;
import uk.co.quarator.android.sport.network.RequestQueueHolder;
import uk.co.quarator.android.sport.util.SharedPrefs;
import unnamed.PendingIntentFlags;
import unnamed.WidgetIntentExtras;

/**
 * One 4x1 headlines widget: the stories of its topic feed and the index of the one it shows.
 * Saving draws that story, with arrows to the stories before and after it, and has the stories
 * loaded again when the widget was asked to refresh after they were last loaded.
 */
class WidgetState {
	private final Context context;
	private final int appWidgetId;
	private List<StoryItem> stories = new ArrayList<StoryItem>();
	/**
	 * Zero until the first successful load; after that it is compared with the widget's saved
	 * refresh time.
	 */
	private long loadedAt;
	/**
	 * Set while a request is in flight, so repeated saves do not start a second one.
	 */
	private boolean loading;
	int index;

	WidgetState(final Context context, final int appWidgetId) {
		this.context = context.getApplicationContext();
		this.appWidgetId = appWidgetId;
	}

	/** Moves to the story before, wrapping round to the last. */
	void previous() {
		if (!stories.isEmpty()) {
			// Adding the size first keeps the result non-negative: with 5 stories, index 0 becomes
			// (0 - 1 + 5) % 5 = 4.
			index = (index - 1 + stories.size()) % stories.size();
		}
	}

	/** Moves to the story after, wrapping round to the first. */
	void next() {
		if (!stories.isEmpty()) {
			// With 5 stories, index 4 becomes (4 + 1) % 5 = 0.
			index = (index + 1) % stories.size();
		}
	}

	/** Null when there is no story at the index. */
	StoryItem getStory(final int position) {
		return position >= 0 && position < stories.size() ? stories.get(position) : null;
	}

	void save() {
		// Loads when nothing was loaded yet, or when the saved timestamp, which a refresh resets,
		// is newer than the last load: loaded at 1000 and refreshed at 2000 means a reload.
		// Drawing right away shows the current stories until the answer arrives.
		if (!loading && (loadedAt == 0 || SharedPrefs.loadWidgetTimestamp(context, appWidgetId) > loadedAt)) {
			load();
		}
		draw();
	}

	private void load() {
		final String url = WidgetConfigManager.getInstance().getFeedUrl(SharedPrefs.loadWidgetKey(context, appWidgetId));
		if (url == null) {
			// With no feed, nothing loads, and the draw shows the not-set-up or no-stories text.
			return;
		}
		loading = true;
		RequestQueueHolder.getQueue().add(new RequestQueueHolder.FeedRequest(Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(final String response) {
				stories = StoryListFactory.readStories(response);
				loadedAt = System.currentTimeMillis();
				loading = false;
				draw();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(final VolleyError error) {
				// A failure keeps the old stories and loadedAt, so a later save tries again.
				loading = false;
				draw();
			}
		}));
	}

	private PendingIntent providerIntent(final int requestCode, final Intent intent) {
		intent.setClass(context, HeadlinesProvider.class);
		// Eight codes per widget give each widget's buttons their own PendingIntents, since
		// intents that differ only in extras such as the widget id would otherwise share one.
		// Widget 3's next button uses 3 * 8 + 3 = 27, and codes 0 to 4 are used.
		return PendingIntent.getBroadcast(context, appWidgetId * 8 + requestCode, intent, PendingIntentFlags.flags());
	}

	private PendingIntent openIntent(final int requestCode, final String trackingAction, final StoryItem story) {
		final Intent intent = new Intent(context, HeadlinesWidgetBroadcastReceiver.class)
				.setAction(uk.co.quarator.android.sport.widget.receiver.HeadlinesWidgetBroadcastReceiver.Companion.getViewAction())
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
				.putExtra("EXTRA_TRACKING_HEADLINE_ACTION", trackingAction)
				.putExtra("EXTRA_TRACKING_HEADLINE_TYPE", HeadlinesProvider.class.getCanonicalName())
				.putExtra("EXTRA_TRACKING_HEADLINE_STORY_ITEM_INDEX", index + 1);
		// The section button passes no story, so its intent carries no address.
		if (story != null) {
			intent.putExtra(WidgetIntentExtras.EXTRA_URL, story.getLink());
		}
		return PendingIntent.getBroadcast(context, appWidgetId * 8 + requestCode, intent, PendingIntentFlags.flags());
	}

	private void draw() {
		// The index is reset when a reload shrank the list, for example index 7 after reloading 5
		// stories; an empty list gives index 0 and no story.
		if (index >= stories.size()) {
			index = 0;
		}
		final StoryItem story = getStory(index);
		final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_headlines_4x1);
		views.setTextViewText(R.id.widget_headlines_4x1_section, story != null ? story.getSection() : "");
		views.setTextViewText(R.id.widget_headlines_4x1_story, story != null ? story.getTitle()
				: context.getString(SharedPrefs.loadWidgetKey(context, appWidgetId) == null ? R.string.widget_not_set_up : R.string.widget_error_no_stories));
		views.setViewVisibility(R.id.widget_headlines_4x1_live, story != null && story.isLive() ? View.VISIBLE : View.GONE);
		views.setOnClickPendingIntent(R.id.widget_headlines_4x1_story, openIntent(0, "EXTRA_TRACKING_HEADLINE_STORY_CLICKED", story));
		views.setOnClickPendingIntent(R.id.widget_headlines_4x1_section, openIntent(1, "EXTRA_TRACKING_HEADLINE_CATEGORY_CLICKED", null));
		views.setOnClickPendingIntent(R.id.widget_headlines_4x1_previous, providerIntent(2,
				new Intent("uk.co.android.sport.ACTION_LEFT_CLICK").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)));
		views.setOnClickPendingIntent(R.id.widget_headlines_4x1_next, providerIntent(3,
				new Intent("uk.co.android.sport.ACTION_RIGHT_CLICK").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)));
		// Refresh sends an update broadcast that names only this widget and carries the
		// force-refresh flag and its tracking action.
		views.setOnClickPendingIntent(R.id.widget_headlines_4x1_refresh, providerIntent(4,
				new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
						.putExtra("EXTRA_TRACKING_HEADLINE_ACTION", "EXTRA_TRACKING_HEADLINE_REFRESH")
						.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { appWidgetId })
						.putExtra("extra.forcerefresh", true)));
		// A full update replaces every view and intent drawn before.
		AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
	}
}
