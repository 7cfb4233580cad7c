package uk.co.quarator.android.sport.feature.widget.headlines.providers;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.feature.widget.headlines.model.ListRemoteViewsService;
import uk.co.quarator.android.sport.feature.widget.BaseWidgetProvider;
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker;
import uk.co.quarator.android.sport.logging.Logger;

public class HeadlinesListProvider extends BaseWidgetProvider {

	/**
	 * Only widgets with a stored key are tracked, under the name "list_widget".
	 */
	private void trackRefreshButton(Context context, int appWidgetId) {
		String key = getWidgetKey(context, appWidgetId);
		if(key != null) {
			AnalyticsTracker.getInstance(context).trackRefresh("list_widget", key);
		}
	}

	@Override
	public void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		Logger.debug("widget", "updateWidget - " + appWidgetId);

		//setup the content, always
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_headlines_list_layout);

		//we need to reset the remote view
		//when we refresh the widget everything should be set to loading
		remoteViews.setViewVisibility(R.id.widget_headlines_content, View.GONE);
		remoteViews.setViewVisibility(R.id.widget_headlines_loading, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.widget_headlines_error, View.GONE);

	    //setup the adapter
	    Intent intent = new Intent(context, ListRemoteViewsService.class);
	    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
	    // Putting the intent's own URI in its data keeps intents for different widget ids unequal,
	    // since extras are ignored when intents are compared, so each widget gets its own factory.
	    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
	    remoteViews.setRemoteAdapter(appWidgetId, R.id.widget_headlines_grid_view, intent);

	    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

	    // Makes the list reload its items even when the adapter intent is unchanged.
	    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_headlines_grid_view);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Both flags default to false when absent.
		boolean isForceRefresh = intent.getBooleanExtra("extra.forcerefresh", false);
		boolean isRefreshButton = intent.getBooleanExtra("extra.refreshbutton", false);

		// A broadcast with a list of ids refreshes each of them; otherwise a single id is read,
		// defaulting to 0.
		if(intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {

			//get the widget ids
			int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

			//refresh each widget
			for (int appWidgetId: appWidgetIds) {

				// refresh the widget (if it requires it)
				refreshWidget(context, appWidgetId, isForceRefresh);
			}

			// if we are refreshing the button
			// track it once
			if (isRefreshButton && appWidgetIds.length == 1) {
				// With several ids a refresh-button press is not tracked at all.
				trackRefreshButton(context, appWidgetIds[0]);
			}
		} else {

			//get the app widget id
			int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

			// refresh the widget (if it requires it)
			refreshWidget(context, appWidgetId, isForceRefresh);

			// if we are refreshing the button
			// track it once
			if (isRefreshButton) {
				trackRefreshButton(context, appWidgetId);
			}
		}

		// Handle other external intents.
		super.onReceive(context, intent);
	}
}
