package unnamed

/** The semantics block of UtilityHelpers' labelled icon row (kind 4): DispatchingAction's role of that kind. */
typealias SemanticsLabelLambda = DispatchingAction
