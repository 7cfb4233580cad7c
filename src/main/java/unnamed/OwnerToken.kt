package unnamed

/**
 * An owner's identity token. SwitchFunction's default kind is a predicate over [TokenEntry]s that
 * keeps the entries made for one token (compared by reference, not equals). Who hands the tokens out
 * is not shown in the tree.
 */
class OwnerToken

/** An entry tagged with the token of the owner it was made for (SwitchFunction's default kind reads [token]). */
class TokenEntry(@JvmField val token: OwnerToken?)
