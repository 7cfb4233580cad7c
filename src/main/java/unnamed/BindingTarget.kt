package unnamed

/** The view a section or row of a list is bound into. */
interface BindingTarget
