package unnamed

/**
 * One holder under several roles (a merged class): each creator hands it the object its role
 * bridges to (the web view controller whose retry it signals, the profile store, the dispatcher,
 * the player holder), and [delegate] gives that object back to the role's reader (DeferredTask2
 * reads the audio manager from it).
 */
class ContentBridge(@JvmField val delegate: Any?)
