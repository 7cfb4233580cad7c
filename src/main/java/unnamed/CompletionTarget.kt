package unnamed

/**
 * Something that completes later and tells its listeners, or fails with an error handed to a
 * failure handler. AttributeReader implements it by wrapping another CompletionTarget (its
 * listeners and failures go through WrappedListener and FailureRelay). CollectionItemWrapper and
 * SwitchFunction kind 25 also call complete() / complete(null) on one: complete(value) completes it
 * with the value (AttributeReader hands it on to the target it wraps); complete() completes it with none.
 */
interface CompletionTarget {
    fun addListener(listener: ResultListener?)

    fun fail(error: Throwable, handler: FailureHandler?)

    fun complete(value: Any?)

    fun complete() = complete(null)
}
