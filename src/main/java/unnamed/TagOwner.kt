package unnamed

/**
 * The owner of the notification tags MultiplexHolder kind 15 keeps beside the app's
 * NotificationTagStore; nothing reads a member of it in the tree, so it has none.
 */
interface TagOwner
