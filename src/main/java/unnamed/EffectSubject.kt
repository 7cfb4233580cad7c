package unnamed

/**
 * What SwitchFunction's kind 14 wraps into an [AdapterClicksListenerWrapper] (kind 7). Nothing in
 * the tree makes SwitchFunction with kind 14 or reads a member of it.
 */
interface EffectSubject
