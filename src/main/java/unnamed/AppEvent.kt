package unnamed

/**
 * An event posted on the app's event bus (Events.shared().post); [kind] tells the events apart
 * (ActionRef posts kind 13). Subtypes such as ReadyEvent carry more.
 */
open class AppEvent(val kind: Byte)
