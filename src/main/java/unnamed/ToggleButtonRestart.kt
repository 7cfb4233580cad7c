package unnamed

/**
 * Runs ComposeHelper.drawToggleButton again with the same arguments when its composition scope
 * restarts: the first commit's ComposeBlockFunction, kind 5 (its constructor of the same arguments).
 */
typealias ToggleButtonRestart = ComposeBlockFunction
