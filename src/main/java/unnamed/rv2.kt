package unnamed

/** kotlinx.coroutines' CoroutineDispatcher under the short name the shrunk code types it by. */
typealias rv2 = kotlinx.coroutines.CoroutineDispatcher
