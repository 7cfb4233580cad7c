package unnamed

/** The extras the home-screen widgets put on their broadcasts and service intents. */
object WidgetIntentExtras {
    const val EXTRA_WIDGET_ID = "uk.co.quarator.android.sport.widget.extra.WIDGET_ID"
    const val EXTRA_ANALYTICS_EVENT = "uk.co.quarator.android.sport.widget.extra.ANALYTICS_EVENT"
    const val EXTRA_UPDATE_POSITION = "uk.co.quarator.android.sport.widget.extra.UPDATE_POSITION"
    const val EXTRA_CONTENT = "uk.co.quarator.android.sport.widget.extra.CONTENT"
    const val EXTRA_URL = "uk.co.quarator.android.sport.widget.extra.URL"

    // The ticker's update service reads the same extras under these names.
    const val EXTRA_INDEX = EXTRA_UPDATE_POSITION
    const val EXTRA_STORIES = EXTRA_CONTENT
    const val ACTION_LIST_REFRESH = "WIDGET_TICKER_REFRESH"
    const val ACTION_LEFT_ARROW = "WIDGET_TICKER_LEFT_ARROW_PRESS"
    const val ACTION_RIGHT_ARROW = "WIDGET_TICKER_RIGHT_ARROW_PRESS"
}
