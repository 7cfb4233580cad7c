package unnamed

/** A module made of parts, in order. */
class CompositeModule(@JvmField val modules: Array<ModuleComponent>)
