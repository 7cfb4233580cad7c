package unnamed

/**
 * The Kotlin files name kotlin's own lambda base class (kotlin.jvm.internal.Lambda, whose constructor
 * takes the arity) as ArityLambda; the Java files name the library class directly.
 */
typealias ArityLambda = kotlin.jvm.internal.Lambda<Any?>
