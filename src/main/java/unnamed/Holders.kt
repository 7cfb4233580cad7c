package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DelegatingAdapter code 28's delegate: a holder that makes its value with [factory] on first use
 * (as code 12's lazy does). Nothing in the tree reads that delegate; the original is not shown.
 */
object Holders {
    @JvmStatic
    fun create(factory: () -> Any?): Lazy<Any?> = lazy(factory)
}

/**
 * Makes a state value: a new state flow with no value yet. The kind byte is the merged-class marker
 * passed (1); what the original makes is not shown.
 */
class StateValueFactory(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = MutableStateFlow<Any?>(null)
}
