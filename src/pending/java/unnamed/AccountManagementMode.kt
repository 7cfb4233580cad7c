package unnamed

/** How the profile features manage accounts; the app always runs them as the account's Manager. */
enum class AccountManagementMode {
    Manager
}
