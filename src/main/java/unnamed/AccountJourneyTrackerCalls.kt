package unnamed

/**
 * [AccountJourneyTracker.trackSelect] in the member-call form the Kotlin callers use
 * (`tracker.trackSelect("close", 6)`, TaskDispatcher kind 14).
 */
fun AccountJourneyTracker.trackSelect(itemName: String, pageInfo: Int) {
    AccountJourneyTracker.trackSelect(this, itemName, pageInfo)
}
