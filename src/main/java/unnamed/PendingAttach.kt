package unnamed

/** A route list's attach as queued on the registry host (AttributeReader kind 11). */
class PendingAttach(
    @JvmField val config: ConfigSource,
    @JvmField val routes: AttributeReader,
    @JvmField val target: AttachTarget,
    @JvmField val immediate: Boolean,
)
