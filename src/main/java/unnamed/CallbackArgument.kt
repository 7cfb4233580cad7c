package unnamed

/** A value handed to a callback (TaskDispatcher kind 16 invokes the callback with [value]). */
data class CallbackArgument(val value: Any?)
