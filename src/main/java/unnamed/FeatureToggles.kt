package unnamed

/** The local feature toggles (ToggleProvider.toggles). */
typealias FeatureToggles = ToggleStore
