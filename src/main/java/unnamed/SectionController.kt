package unnamed

/** A section's controller (CallbackDispatcher flag 1): the bound section views and the listener its items bind through. */
class SectionController(
    @JvmField val binding: Any?,
    @JvmField val listener: Any?,
)
