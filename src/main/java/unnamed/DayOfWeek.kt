package unnamed

import kotlinx.serialization.Serializable

/** The day of a head-to-head fixture, as HeadToHeadDate.dayOfWeek carries it (mapped to Weekday by the content mapper). */
@Serializable
enum class DayOfWeek { MON, TUE, WED, THU, FRI, SAT, SUN }
