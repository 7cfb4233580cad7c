package unnamed

/** Where a navigation goes: the destination's URL (the onward journey's destinationUrl). */
data class Destination(@JvmField val url: String?)

/**
 * A request to navigate to [destination], with the dialog URL to come back to ([returnUrl]);
 * SwitchedAction kind 3 hands one to its callback for the onward journey.
 */
data class DestinationRequest(@JvmField val destination: Destination, @JvmField val returnUrl: String?)

/**
 * The navigation request in the onward journey's shape: NavigationRequest(destination, returnUrl),
 * beside the NavigationRequest(arguments, events) class (two shapes under one name).
 */
fun NavigationRequest(destination: Destination, returnUrl: String?): DestinationRequest =
    DestinationRequest(destination, returnUrl)
