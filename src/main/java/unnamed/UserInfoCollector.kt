package unnamed

/**
 * The user-info holder's handler (SharedComponentHolder kind 1, kind 4): each user info it is
 * handed is kept in the holder's list of results (its tertiary slot).
 */
class UserInfoCollector(
    @JvmField val holder: SharedComponentHolder,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: Any?) {
        (holder.tertiary as MutableList<Any?>).add(info)
    }
}
