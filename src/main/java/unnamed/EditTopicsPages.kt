package unnamed

import androidx.fragment.app.Fragment

/** The edit-topics screen's suggested-topics tab. Its content is not shown in the tree. */
class SuggestionsFragment : Fragment()

/** The edit-topics screen's followed-topics tab. Its content is not shown in the tree. */
class FollowedTopicsFragment : Fragment()

/**
 * Where the edit-topics presenter's topics come from; the presenter only keeps it (no member is
 * called in the tree), so its implementers give the loading.
 */
interface EditTopicsDataSource

/** The feed's follow and unfollow carry no analytics data of their own. */
val emptyAnalyticsData: Map<String, String> = emptyMap()
