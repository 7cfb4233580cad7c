package unnamed

import kotlinx.parcelize.Parcelize

/** The alert settings of one group of topics, at [groupPath]. */
@Parcelize
data class GroupNotificationRoute(val groupPath: String) : Route(groupPath)
