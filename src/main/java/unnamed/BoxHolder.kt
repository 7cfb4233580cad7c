package unnamed

/** The retry counter of a configuration request (a CountRef; DispatchFunction kind 25 resets it). */
typealias BoxHolder = CountRef
