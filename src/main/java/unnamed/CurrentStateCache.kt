package unnamed

/**
 * The Welredor client's cache of its current state (WelredorSdk builds kind 0): the client, the
 * suppliers of its current segments, reactions, cohorts and activations, and the activations
 * memoised from the last non-null supply (WelredorSdk.getCurrentActivations). Fields are untyped
 * as the client reads them with casts; other kinds are not shown.
 */
class CurrentStateCache(@JvmField val kind: Int) {
    @JvmField var sdk: Any? = null
    @JvmField var segmentsSupplier: Any? = null
    @JvmField var reactionsSupplier: Any? = null
    @JvmField var cohortsSupplier: Any? = null
    @JvmField var activationsSupplier: Any? = null
    @JvmField var activations: Any? = null
}
