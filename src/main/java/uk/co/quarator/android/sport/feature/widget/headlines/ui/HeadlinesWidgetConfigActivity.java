/*
 * Lets the user pick a headlines topic for one home-screen widget and reports the choice back to
 * the widget host. onResume reads the widget id from the launching intent and presets a cancelled
 * result. It then registers with the shared WidgetConfigManager singleton and calls updateState,
 * which shows one of the loading, error or list panels, and both config callbacks call updateState
 * again. A tap on a list row saves the topic for that widget id, sends an analytics event,
 * broadcasts an update to the widget's own provider and finishes with RESULT_OK. onPause
 * unregisters, so the singleton only calls back while the activity is resumed.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.android.sport.BaseActivity;
import uk.co.quarator.android.sport.feature.widget.WidgetConfigListener;
import uk.co.quarator.android.sport.feature.widget.WidgetConfigManager;
import uk.co.quarator.android.sport.feature.widget.headlines.ConfigurationItem;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesListProvider;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesProvider;
import uk.co.quarator.android.sport.data.sync.NetworkUtils;
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker;
import uk.co.quarator.android.sport.status.ViewStatus;
import uk.co.quarator.android.sport.util.SharedPrefs;

/**
 * Provides a way for the user to configure topic for the widget.
 */
public class HeadlinesWidgetConfigActivity extends BaseActivity implements AdapterView.OnItemClickListener, WidgetConfigListener {
	/** Id of the widget to configure */
	private int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	/** Show the error view with the errorMessageResId supplied. */
	private void showError(final int errorMessageResId) {
		// The three panels are swapped by visibility so that just one is VISIBLE; showLoading and
		// showList follow the same pattern.
		final View loadingView = findViewById(R.id.widget_headlines_configuration_loading);
		final View errorView = findViewById(R.id.widget_headlines_configuration_error);
		final View listView = findViewById(R.id.widget_headlines_configuration_list);

		final TextView messageView = (TextView) findViewById(R.id.widget_headlines_configuration_error_text);

		loadingView.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);

		// Only the text view is null-checked; the three panel views are used directly.
		if (messageView != null) {
			messageView.setText(errorMessageResId);
		}
	}

	/** Update the UI to ensure it's consistent with the data model. */
	private void updateState() {
		// Checks run in this order: offline shows loading rather than an error; online but
		// disabled shows the disabled error; loaded with at least one item shows the list; loaded
		// with a null config or no items shows no topics; not loaded with a finished, failed
		// request shows the disabled error; anything else keeps loading.
		final WidgetConfigManager configManager = WidgetConfigManager.getInstance();

		if (!NetworkUtils.isOffline(this)) {
			if (configManager.isEnabled()) {
				if (configManager.isConfigLoaded()) {
					if ((configManager.getConfiguration() != null) && (configManager.getConfiguration().getConfigurationItems().size() > 0)) {
						showList();
					} else {
						showError(R.string.widget_error_no_topics);
					}
				} else {
					// A request still in flight, or not yet finished, keeps the loading panel up
					// until the next callback.
					if (configManager.isRequestFinished() && !configManager.isRequestSuccessful()) {
						showError(R.string.widget_error_disabled);
					} else {
						showLoading();
					}
				}
			} else {
				showError(R.string.widget_error_disabled);
			}
		} else {
			showLoading();
		}
	}

	/** Show the loading view. */
	private void showLoading() {
		final View loadingView = findViewById(R.id.widget_headlines_configuration_loading);
		final View errorView = findViewById(R.id.widget_headlines_configuration_error);
		final View listView = findViewById(R.id.widget_headlines_configuration_list);

		loadingView.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
		listView.setVisibility(View.GONE);
	}

	/** Show the config list. */
	private void showList() {
		final View loadingView = findViewById(R.id.widget_headlines_configuration_loading);
		final View errorView = findViewById(R.id.widget_headlines_configuration_error);
		final View listView = findViewById(R.id.widget_headlines_configuration_list);

		loadingView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);

		// A new adapter is built on every showList call, so each updateState that reaches here
		// replaces the list with the manager's current items; updateState has already checked that
		// the configuration is non-null.
		final ListView list = (ListView) findViewById(R.id.list_view);

		final List<ConfigurationItem> items = WidgetConfigManager.getInstance().getConfiguration().getConfigurationItems();
		final ConfigItemAdapter adapter = new ConfigItemAdapter(this, this, items);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	@Override
	public void onConfigError(final int errorMessageResId) {
		// Both callbacks re-run updateState, which reads everything it needs from the manager.
		updateState();
	}

	@Override
	public void onConfigStatus(final ViewStatus status) {
		updateState();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widget_headlines_config);
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The tapped row's item comes from the adapter at the clicked position.
		final ConfigurationItem item = (ConfigurationItem) parent.getAdapter().getItem(position);

		// Persist the widget config.
		SharedPrefs.setWidgetTopic(this, widgetId, item.getId());

		// The analytics label follows the widget's provider class: HeadlinesProvider gives
		// "4x1_widget", HeadlinesListProvider gives "list_widget", and any other provider sends no
		// event.
		String widgetVersionAtomic = null;
		final AppWidgetProviderInfo widgetProviderInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId);
		final String widgetClassName = widgetProviderInfo.provider.getClassName();

		if (widgetClassName.equals(HeadlinesProvider.class.getCanonicalName())) {
			widgetVersionAtomic = "4x1_widget";
		} else if (widgetClassName.equals(HeadlinesListProvider.class.getCanonicalName())) {
			widgetVersionAtomic = "list_widget";
		}

		if (widgetVersionAtomic != null) {
			AnalyticsTracker.getInstance(this).trackWidgetTopic(widgetVersionAtomic, item.getId());
		}

		// Trigger the widget update.
		final Intent trigger = new Intent();
		// The topic is saved before this broadcast is sent; the intent targets this widget's own
		// provider and carries only this one id.
		trigger.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		trigger.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
		trigger.setComponent(AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId).provider);
		sendBroadcast(trigger);

		// Provide widget id in result.
		final Intent resultValue = new Intent();
		// The widget host reads EXTRA_APPWIDGET_ID from a RESULT_OK result; this replaces the
		// RESULT_CANCELED set in onResume.
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		setResult(RESULT_OK, resultValue);

		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with addListener in onResume, so the listener is added and removed once per
		// resume/pause cycle.
		WidgetConfigManager.getInstance().removeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		final Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// If the extras lack the key, widgetId becomes INVALID_APPWIDGET_ID; if there are no
			// extras, it keeps its current value.
			widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// If the user chooses back instead of selecting the config set the result to not ok.
		setResult(RESULT_CANCELED);

		// The listener is registered before the first updateState, so a config change that arrives
		// afterwards triggers another refresh.
		WidgetConfigManager.getInstance().addListener(this);
		updateState();
	}
}
