package unnamed

/**
 * The follow button's other label (the topic is followed), beside [FollowLabel]: SwitchedAction
 * kind 10 resets the list index when the button shows either. The excluded ViewTranslationHandler
 * is Compose's view translation callback, another class of that name; SwitchedAction
 * reaches this one through an import alias. Nothing in the tree builds it, so it is an interface.
 */
interface FollowingLabel : ContentDescribable
