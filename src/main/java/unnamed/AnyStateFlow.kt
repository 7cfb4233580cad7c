package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow of untyped values (DelegatingAdapter2's transfer state is read and swapped through it). */
typealias AnyStateFlow = MutableStateFlow<Any?>
