package unnamed

/** How a search result was shown when it was served (its analytics event carries it); nothing in the tree makes one or reads a member of it. */
class ServedInfo
