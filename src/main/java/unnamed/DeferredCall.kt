package unnamed

/** PipelineLambda kind 21's query run when a subscriber comes: CallbackAdapter3 kind 22. */
typealias DeferredCall = CallbackAdapter3
