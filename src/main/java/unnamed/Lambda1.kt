package unnamed

/**
 * A one-argument handler that DispatchingFunction casts its target to and invokes (accept and
 * apply, per kind), the same shape as Lambda5. No creator in the tree is shown.
 */
interface Lambda1 : Function1<Any?, Any?>
