package unnamed

/**
 * A client made from its options (MultiTypeHolder2's (ClientOptions) constructor keeps it beside an
 * empty handler registry). Nothing else of it is read in the tree.
 */
class ConfiguredClient(@JvmField val options: ClientOptions)
