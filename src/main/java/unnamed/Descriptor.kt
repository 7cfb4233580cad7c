package unnamed

/**
 * The object factory AdSdkManager's three-argument form keeps first (with a channel list and a
 * factory pool). Nothing in the tree makes that form or reads a member of it, so it is a marker
 * type here.
 */
interface Descriptor
