package unnamed

/**
 * The type of the repository FollowBatchSender's kind 0 keeps second (with its dispatcher and observer). Nothing in the tree makes that form or reads a member of it, so it is a
 * marker type here.
 */
interface ScopedRepository
