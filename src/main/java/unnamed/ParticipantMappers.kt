package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadParticipant

/**
 * Maps the participants of a head-to-head match.
 */
object ParticipantMappers {
    /**
     * Images keep their order; score labels become accessible texts in the way the match
     * headings do.
     */
    @JvmStatic
    fun map(participant: HeadToHeadParticipant): HeadToHeadParticipant2 {
        val imageSources = ArrayList<ImageSourceValue>()
        for (source in participant.imageSources) {
            imageSources.add(ContentMapper.mapImageSource(source))
        }
        val primary = participant.primaryScoreLabel
        val secondary = participant.secondaryScoreLabel
        return HeadToHeadParticipant2(
            participant.name,
            imageSources,
            participant.alignment,
            if (primary == null) null else AccessibleText(primary.value.text, primary.accessible),
            if (secondary == null) null else AccessibleText(secondary.value.text, secondary.accessible),
        )
    }
}
