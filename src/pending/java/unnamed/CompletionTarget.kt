package unnamed

/**
 * A pending call's outcome that listeners wait on (AttributeReader implements it by handing each call
 * on to the target it wraps): listeners are added to it and a failure is passed to it with the handler
 * to tell. SwitchFunction kind 25 and CollectionItemWrapper also complete one (complete(null) and
 * complete()); that member is not written here, as the one implementation in the tree has none.
 */
interface CompletionTarget {
    fun addListener(listener: ResultListener?)

    fun fail(error: Throwable, handler: FailureHandler?)
}
