package unnamed

/** Hands a user-info result on to its handler (kind 4). */
class UserInfoForwarder(
    @JvmField val handler: Function1<Any?, *>,
    @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        handler.invoke(value)
    }
}
