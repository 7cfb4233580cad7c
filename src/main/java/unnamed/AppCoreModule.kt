package unnamed

/**
 * The module ComposeLambda2 kind 0 hands to the application's core start-up
 * (SportApplicationImpl.bootstrapCore). Nothing in the tree builds that kind or implements this
 * type, and no member of it is read: its members are not shown.
 */
interface AppCoreModule
