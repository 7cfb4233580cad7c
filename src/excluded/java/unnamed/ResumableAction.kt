package unnamed

// Kind 0 suspends on owner.k() and then hands owner.l(argument) to owner.v; any other kind runs bc8.i
class ResumableAction(
    private val kind: Byte,
    private val owner: bc8,
    private val argument: Int,
) {

    suspend fun run() {
        if (kind == 0.toByte()) {
            // k() completes before l(argument) is computed and passed to v with fixed 0.0F and
            // true.
            owner.k()
            owner.v(owner.l(argument), 0.0F, true)
        } else bc8.i(owner, argument)
    }
}
