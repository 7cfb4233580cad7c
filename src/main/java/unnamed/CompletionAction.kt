package unnamed

/** What to do once a change has been saved (onboarding's finishing step, a SwitchedAction or a lambda). */
typealias CompletionAction = () -> Any?
