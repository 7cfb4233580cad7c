package unnamed

/** The named destinations of a back-stack record with the destination's arguments (TaggedWrapper.createRecord). */
data class DestinationStack(val destinations: List<NamedDestination>, val arguments: List<*>)
