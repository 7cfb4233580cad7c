package unnamed

/**
 * The context a rule of the Welredor query is resolved and evaluated in (RuleResolver,
 * ResultProvider.dispatch, ServiceHelper, MultiTypeHolder3, TrackerLambda). The cluster only
 * passes it on; its contents (aliases, segments, cohorts, mode, as the SDK's query manager sets
 * them outside the cluster) are not read here, so none is written.
 */
open class RuleContext {
    /** The context's next flag, as ValueMapper code 28 reads it; what sets it is not shown. */
    @JvmField
    var nextFlag: Any? = null
}
