package unnamed

/** The profile features' name for the account role they run in. */
typealias AccountManagementMode = AccountRole
