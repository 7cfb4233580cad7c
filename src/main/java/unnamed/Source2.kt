package unnamed

/** Gives its source (DispatchingFunction0 kind 6 returns it). Handed in; its body is not shown. */
fun interface Source2 {
    fun source(): Any?
}
