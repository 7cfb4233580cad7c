package unnamed

/**
 * The type of the observer FollowBatchSender's kind 0 keeps third (with its dispatcher and repository). Nothing in the tree makes that form or reads a member of it, so it is a
 * marker type here.
 */
interface ScopedObserver
