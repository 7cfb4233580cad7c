package unnamed

/** Asks the account host to open the account settings (appended to its pending events). */
class AccountSettingsEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AccountSettingsEvent()
    }
}
