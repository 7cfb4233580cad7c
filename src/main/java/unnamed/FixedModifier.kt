package unnamed

/** A placement that no offset moves. */
object FixedModifier : LayoutModifier
