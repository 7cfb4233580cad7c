package uk.co.quarator.android.sport.widget.MVP.repository

import unnamed.AppContextHolder
import unnamed.WidgetConfiguration
import unnamed.WidgetConfigurator

/** Each ticker widget's model: the feed configuration chosen for it in the widget setup screen. */
class WidgetModelRepository private constructor() {

    /** Null when no feed is stored for the widget. */
    fun modelFor(widgetId: Int): WidgetConfiguration? = WidgetConfigurator.load(AppContextHolder.application, widgetId)

    companion object {
        private val instance = WidgetModelRepository()

        @JvmStatic fun getInstance(): WidgetModelRepository = instance
    }
}
