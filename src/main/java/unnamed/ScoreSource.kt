package unnamed

import android.util.Log

/** The search screen's analytics: its tracker keeps each search event in order and logs it. */
class ScoreSource {
    private val tracker = Tracker()

    fun tracker(): Tracker = tracker

    class Tracker {
        private val tracked = ArrayList<SearchEvents>()

        val events: List<SearchEvents>
            get() = synchronized(tracked) { tracked.toList() }

        fun track(event: SearchEvents) {
            synchronized(tracked) { tracked.add(event) }
            Log.d("SearchAnalytics", event.toString())
        }
    }
}
