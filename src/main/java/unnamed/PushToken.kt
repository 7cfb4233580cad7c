package unnamed

/**
 * A push registration's token as TopicMapper logs a failed registration with the sign-in toolkit
 * (its text goes into the warning). Handed in; nothing in the tree makes one or reads a member.
 */
interface PushToken

/** What TopicMapper's variant-29 constructor is given (not kept). Handed in; no member is read. */
interface ExceptionKeyHolder
