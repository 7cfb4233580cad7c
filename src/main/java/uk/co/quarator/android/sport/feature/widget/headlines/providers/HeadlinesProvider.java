package uk.co.quarator.android.sport.feature.widget.headlines.providers;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import uk.co.quarator.android.sport.feature.widget.headlines.model.StoryItem;
import uk.co.quarator.android.sport.feature.widget.BaseWidgetProvider;
import uk.co.quarator.android.sport.util.SharedPrefs;
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker;

public class HeadlinesProvider extends BaseWidgetProvider {

	/**
	 * Static, so per-widget state lasts across broadcasts only as long as the process; keyed by
	 * the widget id as a string.
	 */
	private static HashMap<String, WidgetState> widgetStates = new HashMap<String, WidgetState>();
	
	private void putWidgetState(int appWidgetId, WidgetState widgetState) {
		widgetStates.put("" + appWidgetId, widgetState);
	}

	/**
	 * Tracks a refresh under "4x1_widget" when a key is stored, then resets the widget's saved
	 * timestamp to 0.
	 */
	private void clearWidget(Context context, int appWidgetId) {
		String key = getWidgetKey(context, appWidgetId);
		if(key != null) {
			AnalyticsTracker.getInstance(context).trackRefresh("4x1_widget", key);
		}
		SharedPrefs.resetWidgetTimestamp(context, appWidgetId, 0L);
	}
	
	/**
	 * Creates and caches a state the first time an id is seen, so later clicks move the same
	 * index.
	 */
	private WidgetState getOrCreateState(Context context, int appWidgetId) {
		WidgetState widgetState  = widgetStates.get("" + appWidgetId);
		if (widgetState == null) {
			widgetState = new WidgetState(context, appWidgetId);
			putWidgetState(appWidgetId, widgetState);
		}
		return widgetState;
	}

	@Override
	public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		// Saving the state is what pushes the current story to the widget.
		getOrCreateState(context, appWidgetId).save();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("uk.co.android.sport.ACTION_LEFT_CLICK")
					|| intent.getAction().equals("uk.co.android.sport.ACTION_RIGHT_CLICK")) {
			//widget interaction based intent
			if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
				int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
				WidgetState state = getOrCreateState(context, appWidgetId);

				String providerName = getProviderName();
				String key = getWidgetKey(context, appWidgetId);

				//navigate and track only if we have both
				if (providerName != null && key != null) {

					//real index is our current index plus one (for all our  lists start at zero)
					int trackedIndex = state.index + 1;

					// trackedIndex is 1-based and moved by hand to match the step, e.g. index 2
					// tracks as 3, then 2 after a left click or 4 after a right click.
					if (intent.getAction().equals("uk.co.android.sport.ACTION_LEFT_CLICK")) {
						state.previous();
						trackedIndex--;
					} else {
						state.next();
						trackedIndex++;
					}

					// get story at current index after our increment
					StoryItem item = state.getStory(state.index);
					// Tracked only when a story exists at the new index.
					if (item != null) {
						AnalyticsTracker.getInstance(context).trackStoryView(providerName, key, trackedIndex, item.getLink());
					}

					//update the widget to show the new story
					state.save();
				}
			}
		} else if (intent.hasExtra("EXTRA_TRACKING_HEADLINE_ACTION")) {
			// Only the refresh action is handled here; it clears each listed widget before the
			// refresh pass below.
			String action = intent.getStringExtra("EXTRA_TRACKING_HEADLINE_ACTION");

			//we can always track the refresh button
			if (action.equals("EXTRA_TRACKING_HEADLINE_REFRESH")) {
				if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
					//get the widget ids
					int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

					//refresh each widget
					for (int appWidgetId: appWidgetIds) {
						clearWidget(context, appWidgetId);
					}
				}
			}
		}

		// This pass runs for every broadcast, including clicks, after the handling above.
		boolean isForceRefresh = intent.getBooleanExtra("extra.forcerefresh", false);
		if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {

			//get the widget ids
			int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

			//refresh each widget
			for (int appWidgetId: appWidgetIds) {
				// refresh the widget (if it requires it)
				refreshWidget(context, appWidgetId, isForceRefresh);
			}
		} else {

			//get the app widget id
			int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

			// refresh the widget (if it requires it)
			refreshWidget(context, appWidgetId, isForceRefresh);
		}

		// Handle other external intents.
		super.onReceive(context, intent);
	}
}
