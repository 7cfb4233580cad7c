package unnamed

/** Marks a deferred action's ProviderFactory constructor (the marker is not stored: kind 3 runs the action). */
interface ActionMarker
