package unnamed

/**
 * The default source a ServiceHelper built by its variant constructor keeps (kind 9; every variant
 * but 17). The role its kind chooses is not shown in the tree: the helper's methods cast source to
 * the type they need, as its own comment says.
 */
class DefaultSource(@JvmField val kind: Byte)

/** The default store beside [DefaultSource] (kind 22); its role is not shown either. */
class DefaultStore(@JvmField val kind: Byte)
