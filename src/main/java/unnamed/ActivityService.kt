package unnamed

/** The user activity service. */
class ActivityService(val dispatcher: Any?, val first: Any?, val second: Any?)
