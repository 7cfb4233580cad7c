package unnamed

/**
 * How a promo of the Medium, Large or List layout behaves (the layouts keep it and print it). No
 * file in the tree makes one or reads a member of it, so it is a marker type here.
 */
interface Behaviour
