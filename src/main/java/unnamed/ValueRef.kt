package unnamed

/** A captured, writable reference to a value (Kotlin's Ref.ObjectRef, whose element the lambdas read). */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
