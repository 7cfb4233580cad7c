package unnamed

/**
 * The Rx mapper PipelineLambda kind 21 builds over its query results (kind 27): DispatchingFunction's Function
 * adapter of that kind.
 */
typealias RxFunctionWrapper = DispatchingFunction
