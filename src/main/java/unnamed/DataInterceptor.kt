package unnamed

/**
 * A change applied to fetched data before it is cached (CachingRepository.applyInterceptors runs a
 * contact's subscriptions over a mutable copy of the data, keys to their value lists).
 */
fun interface DataInterceptor {
    fun intercept(values: MutableMap<Any?, MutableList<Any?>>)
}

/** The call on an untyped subscription entry (the contact's lists are untyped): it is a DataInterceptor. */
fun Any?.intercept(values: MutableMap<Any?, MutableList<Any?>>) {
    (this as DataInterceptor).intercept(values)
}
