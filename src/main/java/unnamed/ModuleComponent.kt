package unnamed

/** A part of a composite module. */
interface ModuleComponent
