package uk.co.quarator.android.sport.widget

import unnamed.WidgetIntentExtras

/**
 * The names the first ticker update service reads: the same extras the ticker widget's provider
 * puts on its service intents, and the actions that service tells apart.
 */
object TickerWidgetConstants {
    /** The ticker page to show. */
    const val EXTRA_ID = WidgetIntentExtras.EXTRA_UPDATE_POSITION
    const val EXTRA_STORIES = WidgetIntentExtras.EXTRA_CONTENT
    const val EXTRA_WIDGET_ID = WidgetIntentExtras.EXTRA_WIDGET_ID

    /** A refresh that is tracked before the stories are loaded again. */
    const val trackAction = WidgetIntentExtras.ACTION_LIST_REFRESH

    object actions {
        /** Load the widget's stories from its feed. */
        fun modelRefreshAction() = "WIDGET_UPDATE"

        /** Show a page of the stories the intent carries. */
        fun extrasRefreshAction() = "WIDGET_TICKER_PAGE"

        /** The refresh button: redraw the stories the intent carries. */
        fun refreshButtonAction() = "WIDGET_TICKER_REFRESH_BUTTON"

        fun trackingEventName() = "widget_refresh"
    }

    /** The two tracking keys a widget item's intent may carry; a click without them is tracked with none. */
    object WidgetExtras {
        fun keyOne() = "uk.co.quarator.android.sport.widget.extra.TRACKING_KEY_ONE"

        fun keyTwo() = "uk.co.quarator.android.sport.widget.extra.TRACKING_KEY_TWO"
    }
}
