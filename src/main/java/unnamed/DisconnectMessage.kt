package unnamed

/** The user left a flow (signed out of or dropped [topicName]); the content goes back to its main screen. */
data class DisconnectMessage(val topicName: String?) : Message3
