package unnamed

/** Asks the account host to start adding a profile (appended to its pending events). */
class AddProfileEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AddProfileEvent()
    }
}
