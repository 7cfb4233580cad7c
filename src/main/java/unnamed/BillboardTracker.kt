package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker

/**
 * Builds the tracker of a homepage billboard item (HomepageViewModel: each item's link gets it),
 * as the view model builds the topics carousel's ("topics_carousel" with the position, size and
 * title as strings). The billboard tracker's type and keys are not shown: the same form under
 * "billboard"; a null title or style is left out.
 */
class BillboardTracker {
    fun createTracker(title: String?, index: Int, count: Int, style: String?): Tracker {
        val payload = linkedMapOf(
            "billboard_position" to index.toString(),
            "billboard_size" to count.toString(),
        )
        if (title != null) payload["billboard_title"] = title
        if (style != null) payload["billboard_style"] = style
        return Tracker("billboard", payload)
    }
}

/**
 * The homepage's tracking helper (MultiTypeHolder3(customiseTopics, topicFollow), built by
 * AppViewModelFactory) gives the billboard tracker; it holds no state of its own.
 */
val MultiTypeHolder3.billboardTracker: BillboardTracker
    get() = BillboardTracker()
