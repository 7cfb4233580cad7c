package unnamed

/** Debug builds only: switches the launcher can set from its intent. */
class DebugHelper {
    @JvmField var interceptStatsLocally = false
}
