package unnamed

/**
 * The dependency WrappedValue2 holds and hands out as its DependencySource. Nothing in the tree
 * builds one or reads a member of it: its contents are not shown.
 */
open class DependencyImpl : Dependency
