package unnamed

/** The extras the home-screen widgets put on their broadcasts and service intents. */
object WidgetIntentExtras {
    const val EXTRA_WIDGET_ID = "uk.co.quarator.android.sport.widget.extra.WIDGET_ID"
    const val EXTRA_ANALYTICS_EVENT = "uk.co.quarator.android.sport.widget.extra.ANALYTICS_EVENT"
    const val EXTRA_UPDATE_POSITION = "uk.co.quarator.android.sport.widget.extra.UPDATE_POSITION"
    const val EXTRA_CONTENT = "uk.co.quarator.android.sport.widget.extra.CONTENT"
    const val EXTRA_URL = "uk.co.quarator.android.sport.widget.extra.URL"
}
