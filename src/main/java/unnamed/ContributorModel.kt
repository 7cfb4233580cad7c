package unnamed

import unnamed.AnnotatedText2 as StyledText

/**
 * One contributor of a byline. expertise is null when the item gives no fields of expertise.
 */
data class ContributorModel(
    val name: String,
    val role: String?,
    val image: ImageSourceData?,
    val link: Link2?,
    val socialHandle: StyledText?,
    val location: String?,
    val expertise: List<ExpertiseModel>?,
)
