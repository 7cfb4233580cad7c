package unnamed

/**
 * What SwitchFunction's kind 15 wraps into an [AdapterClicksListenerWrapper] (kind 9). Nothing in
 * the tree makes SwitchFunction with kind 15 or reads a member of it.
 */
interface EffectSource
