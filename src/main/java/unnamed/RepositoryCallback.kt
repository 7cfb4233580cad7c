package unnamed

/** The callback a ConfigurableHelper (kind 15) hands its repository (kind 2). */
class RepositoryCallback(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val kind: Byte,
)
