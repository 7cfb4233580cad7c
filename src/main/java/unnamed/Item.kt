package unnamed

/**
 * An item SwitchFunction's kind 0 binds to its [ItemHost]. Nothing in the tree makes one or reads a
 * member of it, so it is a plain marker type here.
 */
interface Item
