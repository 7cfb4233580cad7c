package unnamed

/**
 * The semantics blocks ComposableLambda3 kind 9's title text (kind 4) and UiHelpers3's badge-less item title
 * (kind 16) build: DispatchingAction's roles of those kinds.
 */
typealias qv8 = DispatchingAction
