package unnamed

/** A destination with the simple name of its screen class (TaggedWrapper.createRecord). */
data class NamedDestination(val destination: Any?, val screenName: String)
