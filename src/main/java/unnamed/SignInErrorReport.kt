package unnamed

/**
 * A sign-in error as TaggedWrapper2.reportSignInError reports it: [name] goes out as the
 * account-journey event's error_name and [type] as its error_type (unless the caller gives another
 * type). TaggedWrapper2 names it AuthError (import alias): the cluster's AuthError is the media
 * resolution failure that TaggedHolder3 checks. What builds one is not shown in the tree.
 */
class SignInErrorReport(@JvmField val name: String, @JvmField val type: String)
