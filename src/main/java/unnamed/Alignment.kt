package unnamed

/**
 * Which side of a head-to-head match a participant is shown on (the schema's
 * HeadToHeadParticipant.Alignment). The code does not show the serial values; the two sides are
 * named by their enum names, which the JSON carries as they are.
 */
enum class Alignment {
    START,
    END,
}
