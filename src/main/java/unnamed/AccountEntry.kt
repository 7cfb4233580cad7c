package unnamed

/** An entry of the signed-in account: its admin profile or one of its profiles. */
abstract class AccountEntry
