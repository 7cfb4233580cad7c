package unnamed

/** Whether a promo's media is audio or video, as the label read out with it (MediaType.description). */
data class AvTypeData(val label: String)
