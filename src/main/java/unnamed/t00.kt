package unnamed

/**
 * The restart lambda of ComposeUtils3.ScaleAwareContent under the short name the shrunk code builds
 * it by: the first commit's ComposeBlockFunction, kind 6 (its constructor of the same arguments),
 * which runs ScaleAwareContent again with the same state and callbacks when the scope restarts.
 */
typealias t00 = ComposeBlockFunction
