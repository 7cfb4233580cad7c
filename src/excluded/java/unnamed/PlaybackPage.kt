/*
 * Page model for one clip and version, with a required description and call to action, and an
 * optional title, image, onward journey, reactions button and share URL.
 */
package unnamed

data class PlaybackPage(
        val clipId: String,
        val versionId: String,
        val title: String?,
        val description: String,
        val imageUrl: String?,
        val onwardJourney: OnwardJourney?,
        val cta: CallToAction,
        val reactionsButton: ReactionsButton?,
        val shareUrl: String?,
        val recAlg: String?,
        val activeExperimentKeys: ArrayList<String>
) : PageModel
