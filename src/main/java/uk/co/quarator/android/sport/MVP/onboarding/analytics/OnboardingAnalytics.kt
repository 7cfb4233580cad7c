package uk.co.quarator.android.sport.MVP.onboarding.analytics

import android.util.Log

/**
 * The onboarding screens' analytics: one tracker for the application, which logs each screen view
 * and action (with the topic and category it concerns, where given) and keeps them in order.
 */
class OnboardingAnalytics private constructor() {

    private val events = mutableListOf<String>()

    fun trackScreenView() {
        record("view")
    }

    fun trackAction(action: String) {
        record(action)
    }

    fun trackActionWithDetails(action: String, topic: String?, category: String?) {
        track(action, topic, category)
    }

    fun track(action: String, topic: String?, category: String?) {
        record(listOfNotNull(action, topic, category).joinToString(" "))
    }

    /** The views and actions tracked so far, oldest first. */
    fun getEvents(): List<String> = events.toList()

    private fun record(event: String) {
        events.add(event)
        Log.i("OnboardingAnalytics", event)
    }

    /** The same tracker, as the confirmation screen names it. */
    object AnalyticsTracker {
        fun getInstance(): OnboardingAnalytics = OnboardingAnalytics.getInstance()
    }

    companion object {
        const val INTRO_SCREEN = "onboarding_intro"
        const val SELECTION_SCREEN = "onboarding_selection"
        const val SEARCH_SCREEN = "onboarding_search"
        const val CONFIRMATION_SCREEN = "onboarding_confirmation"
        const val SKIP_ONBOARDING = "onboarding_skip"

        private val instance = OnboardingAnalytics()

        @JvmStatic
        fun getInstance(): OnboardingAnalytics = instance
    }
}
