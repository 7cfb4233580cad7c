package unnamed

/** An identify request (its aliases are applied to the identity manager). */
interface IdentityRequest
