package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Something that owns a screen's state: [state], the flow a content provider reads the current
 * UI state from (ProviderFactory kind 19), and [current], the owner state last handed to it
 * (ActionDispatcher4's default kind sets it). Nothing in the tree builds one; its creator gives
 * the flow.
 */
open class StateOwner(@JvmField val state: StateFlow<*>) {
    var current: Any? = null
}
