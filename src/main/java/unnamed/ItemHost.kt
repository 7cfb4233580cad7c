package unnamed

/**
 * What SwitchFunction's kind 0 binds items to: it pairs the host with each item it is given
 * ([ItemBinding]). Nothing in the tree makes SwitchFunction with kind 0, so the host is handed in
 * and shows no members.
 */
interface ItemHost
