package unnamed

/** The restart bodies of AnimationController in the (controller, completion, kind) form (BackgroundWorkCoroutine kind 4 reads it as ComposeHelper). */
typealias SpringRestartBody = ComposeHelper2
