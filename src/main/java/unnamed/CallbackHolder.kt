package unnamed

/**
 * Holds the [callback] a click runs, when one is set (DispatchingFunction0 kind 22 runs it and
 * reports the click as handled either way).
 */
class CallbackHolder(@JvmField var callback: Function0<*>? = null)
