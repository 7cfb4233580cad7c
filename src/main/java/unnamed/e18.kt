package unnamed

/**
 * The source SwitchTask's variant 7 wraps into a [c18]. Nothing in the tree makes SwitchTask with
 * variant 7 or reads a member of the source, so it is a plain marker type here.
 */
interface e18
