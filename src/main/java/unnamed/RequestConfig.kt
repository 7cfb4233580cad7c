package unnamed

/**
 * The two values a request takes over into the auth config it is built with
 * (StatefulSuspendBlock label 7); ConfigHolder6's follow constructor is handed one.
 */
class RequestConfig(@JvmField val primaryValue: Any?, @JvmField val secondaryValue: Any?)
