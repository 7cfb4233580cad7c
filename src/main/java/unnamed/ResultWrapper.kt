package unnamed

/**
 * The result of a Welredor rule (what RuleResolver.resolve returns and evaluate reads;
 * ServiceHelper and MultiTypeHolder3 pass it on). The cluster never reads into it; the SDK's
 * serializable form (name, state, result, segments; Unbound) is outside the cluster and not
 * written here.
 */
open class ResultWrapper
