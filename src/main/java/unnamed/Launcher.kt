package unnamed

/**
 * What MathUtils2.launchDefault starts a block with: it launches the block against the handle it is
 * given (the flag is the caller's, true unless bit 2 of its defaults is set) and returns the handle
 * of what it started. Handed in; its implementers do the launching.
 */
interface Launcher {
    fun launch(handle: LaunchHandle, flag: Boolean, block: Function0<*>): LaunchHandle
}
