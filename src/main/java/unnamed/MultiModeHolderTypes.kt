package unnamed

/*
 * The roles MultiModeHolder implements (a merged holder whose kind picks the role),
 * each an interface declaring the overrides whose names fit it; the roles' users hand the holder on
 * under these types. Which original interface declared which override is not shown.
 */

/** Gives the encoder a holder keeps (MultiModeHolder.getEncoder: its secondary slot). */
interface DecoderSource {
    fun getEncoder(): Encoder?
}

/** Gives the data source a holder reads from (getSource: its primary slot) and is reset with it. */
interface ImageHeaderSource {
    fun getSource(): DataSourceHandle?

    fun reset()
}

/** Gives the owner whose view lifecycle a holder follows (getFragOwner: its state slot). */
interface TimelineSource {
    fun getFragOwner(): ViewLifecycleHolder?
}

/** An encoder a holder is made with; none of its members is called in the tree. */
interface Encoder

/** The owner of a view lifecycle; none of its members is called in the tree. */
interface ViewLifecycleHolder

/** The data source type DataSourceHandle narrows; none of its members is called in the tree. */
interface DataSourceBase

/**
 * The token a MultiModeHolder of any kind but 7 starts with in its state slot (kind 16): what it
 * locks is not shown beyond being compared by identity (isReady).
 */
class LockToken(@JvmField val kind: Byte)
