package unnamed

/**
 * The type of the event sender FollowBatchSender's kind 2 keeps third (with its context and coroutine context). Nothing in the tree makes that form or reads a member of it, so it is a
 * marker type here.
 */
interface IoDispatcher2
