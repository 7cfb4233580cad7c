package unnamed

/**
 * One channel of the in-app messages that carry a destination ([MessageData]): the functions
 * listening to it. The content root's navigator listens to the brief and the persistent channel
 * (ScreenSetupAction kind 0), and opens a message's destination when it is told of one.
 */
class MessageChannel {
    @JvmField
    val listeners = ArrayList<Function1<Any?, Any?>>()
}

/** The navigator's two message channels: brief messages and persistent ones. */
class MessageServices {
    @JvmField
    val briefChannel: Any = MessageChannel()

    @JvmField
    val persistentChannel: Any = MessageChannel()
}
