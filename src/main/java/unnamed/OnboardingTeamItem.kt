package unnamed

/** A team offered on onboarding: its [id], whether it was [selected] and whether it is [visible]. */
interface OnboardingTeamItem {
    val id: String
    val selected: Boolean?
    val visible: Boolean
}

/** Onboarding's analytics: the [tracker] its completion is tracked with (SwitchedAction kind 21). */
interface OnboardingAnalytics {
    val tracker: OnboardingTracker
}

/** Tracks onboarding's events: [newParams] makes an event's parameters, [track] sends the event. */
interface OnboardingTracker {
    fun newParams(): EventParams

    fun track(action: String, name: String, params: EventParams)
}

/** An event's parameters by key (onboarding's completion puts the followed ids under "RES"). */
class EventParams {
    @JvmField
    val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}

/** Where a follow change came from (onboarding's saveFollows). Other origins are not shown. */
enum class EventOrigin {
    Onboarding,
}
