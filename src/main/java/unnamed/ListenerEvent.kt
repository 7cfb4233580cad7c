package unnamed

/**
 * An event SwitchLambda's kind 18 hands to a ListenerHost's listener. Nothing in the tree makes
 * one or reads a member of it, so it is a plain marker type here.
 */
interface ListenerEvent
