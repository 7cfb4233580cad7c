package unnamed

/** The menu presenter's listener, reporting to its holder (kind 1). */
class PresenterCallback(
    @JvmField val holder: MultiTypeHolder3,
    @JvmField val kind: Byte,
)
