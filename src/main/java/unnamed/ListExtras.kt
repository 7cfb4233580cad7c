package unnamed

/**
 * An entry of the notification settings lists found by its [id] (NotificationToggleUtils.findEntryById:
 * the first entry whose id matches).
 */
interface ListExtras {
    val id: Int
}
