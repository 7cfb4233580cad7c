package unnamed

/** The account screen's loaded state: the account rows (AccountItem) to show. */
class AccountLoaded(@JvmField val items: List<*>)
