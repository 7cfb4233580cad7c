/*
 * Drives the headlines grid widget. Every refresh reads the widget's stored configuration and
 * builds its RemoteViews through HeadlinesRemoteViewsFactory. It attaches a click template that
 * opens MainActivity, then asks the widget manager to update the views and reload the grid data.
 * Broadcasts carrying a widget id also trigger this refresh and, when flagged, forward an
 * analytics event. Deletion reports each removal and then deletes the stored configuration.
 */
package uk.co.quarator.android.sport.widget.providers

import unnamed.WidgetEventTracker as AnalyticsTracker
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import uk.co.quarator.android.sport.R
import unnamed.PendingIntentFlags
import unnamed.AppWithCoreContext
import uk.co.quarator.android.sport.MainActivity
import unnamed.WidgetConfigurator
import unnamed.WidgetConfiguration
import unnamed.WidgetIntentExtras
import unnamed.HeadlinesRemoteViewsFactory

class HeadlinesGridWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive has already dispatched the standard widget broadcasts. Only intents that
        // carry the widget id extra go on to the refresh below.
        if (intent?.hasExtra(WidgetIntentExtras.EXTRA_WIDGET_ID) != true) return
        (context.applicationContext as AppWithCoreContext<*>).withCoreContext {
            val appWidgetId = intent.getIntExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

            val widgetConfiguratorm = WidgetConfigurator

            val storedwidgetConfigurator = widgetConfiguratorm.getStoredConfiguration(context, appWidgetId)

            // If no configuration is stored, an empty tracking name is sent with the event.
            if (intent.hasExtra(WidgetIntentExtras.EXTRA_ANALYTICS_EVENT)) {
                // Proxy an analytics call from a intent
                AnalyticsTracker.eventTracker()
                        .trackWidgetEvent("4x1_widget", storedwidgetConfigurator?.trackingName() ?: "")
            }

            updateWidget(context, appWidgetId, storedwidgetConfigurator)
        }

    }

    /**
     * Unlike onReceive and onDeleted, this path reads configurations without entering
     * withCoreContext.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds?.forEach { appWidgetId ->

            val widgetConfiguratorm = WidgetConfigurator

            val availableConfigurator = widgetConfiguratorm.getStoredConfiguration(context,appWidgetId)

            updateWidget(context, appWidgetId, availableConfigurator)

        }

    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        (context.applicationContext as AppWithCoreContext<*>).withCoreContext {
            appWidgetIds?.forEach {
                val widgetConfiguratorm = WidgetConfigurator

                val storedwidgetConfigurator = widgetConfiguratorm.getStoredConfiguration(context, it)
                if (storedwidgetConfigurator != null) {
                    AnalyticsTracker.eventTracker()
                            .trackWidgetRemoved("4x1_widget", storedwidgetConfigurator.trackingName())
                }
                // Deletion runs whether or not a configuration was stored. It comes after the
                // removal event so the tracking name can still be read.
                widgetConfiguratorm.deleteConfiguration(context,it)
            }
        }
        super.onDeleted(context, appWidgetIds)

    }

    private fun updateWidget(context: Context, appWidgetId: Int, currentStoredConfig: WidgetConfiguration?) {

        val remoteViews: RemoteViews = HeadlinesRemoteViewsFactory.createRemoteViews(context,currentStoredConfig,appWidgetId)

        // Create an Intent to launch MainActivity.
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "bbc.mobile.sport.ww.widget.action.VIEW"
        }
        // With request code 0 and one fixed action, all instances of this widget share the same
        // PendingIntent template.
        val clickPendingIntentTemplate = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.flags())
        remoteViews.setPendingIntentTemplate(R.id.widget_headlines_grid_view, clickPendingIntentTemplate)
        // Instruct the widget manager to update the widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
        // This notice makes the grid collection reload its items, even when the RemoteViews set
        // just above are unchanged.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId,R.id.widget_headlines_grid_view)

    }
}
