package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's name for a flow of untyped values (kotlinx.coroutines' Flow). */
typealias ValueFlow = Flow<Any?>

/** The app's name for a state flow of untyped values that its owner updates (kotlinx.coroutines' MutableStateFlow). */
typealias MutableValueFlow = MutableStateFlow<Any?>
