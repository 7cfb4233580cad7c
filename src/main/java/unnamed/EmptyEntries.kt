package unnamed

/** Kotlin's empty map (kotlin.collections.EmptyMap, emptyMap()) under the name WelredorSdk returns. */
@JvmField
val EmptyEntries: Map<Any?, Any?> = emptyMap()
