/*
 * Supplies the rows of the headlines list widget's collection. On onDataSetChanged it looks up the
 * widget's topic and finds that topic's feed through the widget config. It waits for the feed,
 * parses it with readStories, and sets the widget's loading, content and error views and the click
 * template. getCount and getViewAt then read the stories it stored, and each row's fill-in intent
 * adds the story's link and tracking extras to that template.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.model;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.android.sport.feature.widget.WidgetConfigManager;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesListProvider;
import uk.co.quarator.android.sport.feature.widget.headlines.receiver.HeadlinesWidgetBroadcastReceiver;
import uk.co.quarator.android.sport.network.RequestQueueHolder;
import uk.co.quarator.android.sport.util.SharedPrefs;
import unnamed.PendingIntentFlags;
import unnamed.WidgetIntentExtras;

/**
 * The headlines list widget's rows: the stories of the widget's topic feed. Once they are loaded
 * the widget shows the list, or its error view when there are none; a tap on a row goes to the
 * headlines receiver with the story's address and what it tracks.
 */
public class StoryListFactory implements RemoteViewsService.RemoteViewsFactory {
	private final Context context;
	private final int appWidgetId;
	/**
	 * Replaced as a whole on each reload and on destroy, never changed in place.
	 */
	private List<StoryItem> stories = new ArrayList<StoryItem>();

	public StoryListFactory(final Context context, final Intent intent) {
		this.context = context;
		// A missing id falls back to INVALID_APPWIDGET_ID; the id chooses the topic and is the
		// template's request code.
		this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
	}

	/** The stories of a feed (a JSON object with its "stories"); empty when it cannot be read. */
	public static List<StoryItem> readStories(final String json) {
		// A thumbnail's loaded bitmap and its callback are the app's own, never read from a feed.
		final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
			@Override
			public boolean shouldSkipField(final FieldAttributes field) {
				return false;
			}

			@Override
			public boolean shouldSkipClass(final Class<?> type) {
				// Skipping by class drops every field whose declared type is Bitmap or
				// BitmapCallback.
				return type == Bitmap.class || type == BitmapCallback.class;
			}
		}).create();
		try {
			final JsonElement stories = JsonParser.parseString(json).getAsJsonObject().get("stories");
			final List<StoryItem> items = gson.fromJson(stories, new TypeToken<List<StoryItem>>() { }.getType());
			// A feed without "stories" gives a null element, which Gson turns into null, so {}
			// yields an empty list just as {"stories": []} does.
			return items != null ? items : new ArrayList<StoryItem>();
		} catch (JsonParseException | IllegalStateException | NullPointerException e) {
			// Malformed text, a top level that is not an object, or null input all end here with
			// an empty list.
			return new ArrayList<StoryItem>();
		}
	}

	@Override
	public void onCreate() {
	}

	/** Runs on a binder thread, where waiting for the feed is allowed. */
	@Override
	public void onDataSetChanged() {
		// Null when the widget has no topic or the config does not list it; then no request is
		// made and the error view shows.
		final String url = WidgetConfigManager.getInstance().getFeedUrl(SharedPrefs.loadWidgetKey(context, appWidgetId));
		List<StoryItem> loaded = new ArrayList<StoryItem>();
		if (url != null) {
			final RequestFuture<String> future = RequestFuture.newFuture();
			// The future is both the success and the error listener, so get returns the body or
			// throws with the failure.
			RequestQueueHolder.getQueue().add(new RequestQueueHolder.FeedRequest(Request.Method.GET, url, future, future));
			try {
				// Blocks for at most 30 seconds; a timeout, network error or interruption leaves
				// the list empty.
				loaded = readStories(future.get(30, TimeUnit.SECONDS));
			} catch (Exception e) {
				loaded = new ArrayList<StoryItem>();
			}
		}
		stories = loaded;

		final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_headlines_list_layout);
		views.setViewVisibility(R.id.widget_headlines_loading, View.GONE);
		// Content and error views are exclusive: 12 stories show the list, 0 stories show the
		// error view.
		views.setViewVisibility(R.id.widget_headlines_content, stories.isEmpty() ? View.GONE : View.VISIBLE);
		views.setViewVisibility(R.id.widget_headlines_error, stories.isEmpty() ? View.VISIBLE : View.GONE);
		final Intent open = new Intent(context, HeadlinesWidgetBroadcastReceiver.class)
				.setAction(uk.co.quarator.android.sport.widget.receiver.HeadlinesWidgetBroadcastReceiver.Companion.getViewAction());
		// The widget id as request code keeps each widget's template a distinct PendingIntent;
		// each row's fill-in intent is merged into it on tap.
		views.setPendingIntentTemplate(R.id.widget_headlines_grid_view,
				PendingIntent.getBroadcast(context, appWidgetId, open, PendingIntentFlags.flags()));
		// A partial update changes only the visibilities and template set here and leaves the rest
		// of the widget as it was.
		AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views);
	}

	@Override
	public void onDestroy() {
		stories = new ArrayList<StoryItem>();
	}

	@Override
	public int getCount() {
		return stories.size();
	}

	@Override
	public RemoteViews getViewAt(final int position) {
		final StoryItem story = stories.get(position);
		final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_headlines_grid_item);
		views.setTextViewText(R.id.widget_headlines_item_title, story.getTitle());
		views.setTextViewText(R.id.widget_headlines_item_section, story.getSection());
		// The tracked index is one-based, so the top row reports 1; the link becomes the address
		// the receiver is given.
		final Intent fillIn = new Intent()
				.putExtra(WidgetIntentExtras.EXTRA_URL, story.getLink())
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
				.putExtra("EXTRA_TRACKING_HEADLINE_ACTION", "EXTRA_TRACKING_HEADLINE_STORY_CLICKED")
				.putExtra("EXTRA_TRACKING_HEADLINE_TYPE", HeadlinesListProvider.class.getCanonicalName())
				.putExtra("EXTRA_TRACKING_HEADLINE_STORY_ITEM_INDEX", position + 1);
		views.setOnClickFillInIntent(R.id.widget_headlines_item, fillIn);
		return views;
	}

	@Override
	public RemoteViews getLoadingView() {
		return null;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public long getItemId(final int position) {
		// Ids are positions, which change when the list is reloaded, so they are not stable.
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
}
