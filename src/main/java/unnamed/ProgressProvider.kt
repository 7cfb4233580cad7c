package unnamed

/** The current progress of a loading indicator, 0 to 1 (ActionDispatcher4 kind 22 reads it for the progress semantics). */
typealias ProgressProvider = () -> Float
