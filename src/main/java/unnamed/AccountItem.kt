package unnamed

/** One row of the account screen; a row with a blank subtitle is drawn in the single-line form. */
class AccountItem(@JvmField val subtitle: String?)
