package unnamed

/** A `when` over a closed set of states met a value outside it: Unreachable under the name ComposeUiHelpers calls. */
typealias UnreachableErrors = Unreachable
