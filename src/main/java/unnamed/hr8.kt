package unnamed

/**
 * What SwitchTask's variant 18 asks for its value through the static form [Companion.l]. Nothing
 * in the tree makes SwitchTask with variant 18, so the holder is handed in; what [l] gives is not
 * shown.
 */
interface hr8 {
    fun l(): Any?

    companion object {
        @JvmStatic
        fun l(target: hr8): Any? = target.l()
    }
}
