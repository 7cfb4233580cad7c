/*
 * Routes all ticker widget work to TickerWidgetJobService. Each update sends a WIDGET_UPDATE
 * action for every widget id, starting at position 0. Every received broadcast is also repackaged
 * with its action, widget id, position and content list, then dispatched. Deletion reports the
 * removal of stored configurations and deletes them.
 */
package uk.co.quarator.android.sport.widget.providers

import unnamed.WidgetEventTracker as AnalyticsTracker
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import unnamed.AppWithCoreContext
import uk.co.quarator.android.sport.widget.service.TickerWidgetJobService
import unnamed.WidgetConfigurator
import unnamed.WidgetIntentExtras

class HeadlinesTickerWidgetProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        (context.applicationContext as? AppWithCoreContext<*>)?.withCoreContext {
            appWidgetIds?.forEach {
                val widgetConfigurator = WidgetConfigurator
                val storedwidgetConfigurator = widgetConfigurator.getStoredConfiguration(context, it)
                if (storedwidgetConfigurator != null) {
                    AnalyticsTracker.eventTracker()
                            .trackWidgetRemoved("list_widget", storedwidgetConfigurator.trackingName())
                }
                widgetConfigurator.deleteConfiguration(context,it)
            }
        }

        super.onDeleted(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        with(intent) {
            // Missing extras default to 0 and a missing content list to null. These values are
            // copied into the service intent unchanged, so a broadcast without extras reaches the
            // service as widget 0 at position 0.
            val appWidgetId =  getIntExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, 0)
            val appWidgetUpdatePos = getIntExtra(WidgetIntentExtras.EXTRA_UPDATE_POSITION, 0)
            val appWidgetContent = getParcelableArrayListExtra<Parcelable>(WidgetIntentExtras.EXTRA_CONTENT)

            val serviceIntent = Intent().apply {
                action = intent.action
                putExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, appWidgetId)
                putExtra(WidgetIntentExtras.EXTRA_UPDATE_POSITION, appWidgetUpdatePos)
                putParcelableArrayListExtra(WidgetIntentExtras.EXTRA_CONTENT, appWidgetContent)
            }

            TickerWidgetJobService.dispatchAction(context, serviceIntent)

        }
        // The base class then dispatches standard widget actions. An update broadcast is therefore
        // sent to the service once above and again for each id through onUpdate.
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            val serviceIntent = Intent().apply {
                action = "WIDGET_UPDATE"
                putExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, it)
                putExtra(WidgetIntentExtras.EXTRA_UPDATE_POSITION, 0)
            }
            TickerWidgetJobService.dispatchAction(context, serviceIntent)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
