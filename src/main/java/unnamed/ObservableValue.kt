package unnamed

/**
 * The observable flag ClientSession2 keeps beside its ready StateFlow (ClientSession2.flagValue,
 * created holding false). It holds the current value; nothing in the tree observes or changes it
 * yet, so no observer members are written. (MultiKindLambda's ObservableValue is another role:
 * Compose's State (AnyState, by import alias there).)
 */
class ObservableValue(@JvmField var value: Any?)
