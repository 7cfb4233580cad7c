package unnamed

/**
 * A brief or persistent message from the app's message services; the navigator's message
 * handlers navigate to its [destination].
 */
class MessageData(val destination: ParcelableValue)
