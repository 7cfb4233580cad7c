package unnamed

/** The configuring block SwitchLambda kind 3 runs on a BuilderScope before finishing it. */
typealias BuilderBlock = (BuilderScope) -> Unit
