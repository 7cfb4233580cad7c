package unnamed

/**
 * A screen's request to be wired by the [InjectingApplication]: the fragment, the owner of the
 * objects to be built (the fragment itself so far), the screen's bound views and [kind], which
 * screen's wiring is meant (6: the edit-topics screen, 0: a compose screen, 27: the notification
 * preferences screen, which hands no bound views).
 */
class InjectionRequest(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val binding: Any?,
    @JvmField val kind: Byte,
) {
    constructor(fragment: Any?, owner: Any?, kind: Byte) : this(fragment, owner, null, kind)
}
