package uk.co.quarator.android.sport.feature.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesListProvider;
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesProvider;
import uk.co.quarator.android.sport.util.SharedPrefs;
import unnamed.RepositoryConfig;

/**
 * The older headlines widgets' provider: each widget shows the stories of the topic chosen in its
 * setup screen, and is redrawn when asked to or when its stories are older than the widgets'
 * cached stories stay fresh.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    /** Redraws the widget and has its stories loaded again. */
    public abstract void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId);

    /** The widget's topic, or null before its setup. */
    protected String getWidgetKey(Context context, int appWidgetId) {
        return SharedPrefs.loadWidgetKey(context, appWidgetId);
    }

    /** The name the widget's events are tracked under; null for a provider of another kind. */
    protected String getProviderName() {
        if (this instanceof HeadlinesProvider) {
            return "4x1_widget";
        } else if (this instanceof HeadlinesListProvider) {
            return "list_widget";
        }
        return null;
    }

    /** Only a widget that has a topic is redrawn. */
    protected void refreshWidget(Context context, int appWidgetId, boolean force) {
        if (getWidgetKey(context, appWidgetId) == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long last = SharedPrefs.loadWidgetTimestamp(context, appWidgetId);
        if (force || now - last >= new RepositoryConfig().getMaxAgeMillis()) {
            SharedPrefs.resetWidgetTimestamp(context, appWidgetId, now);
            updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
        }
    }
}
