package unnamed

/** A builder that a block configures and that is then finished (SwitchLambda kind 3 runs the block, then finish). */
interface BuilderScope {
    fun finish()
}
