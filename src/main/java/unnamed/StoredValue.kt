package unnamed

/** A stored value that DispatchingFunction0 kind 18 hands back as it is (its fields are not shown). */
interface StoredValue
