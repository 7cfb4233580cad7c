package unnamed

/** The embedded UI options of the notification's player (kind 8). */
class UiConfigAction(@JvmField val kind: Int) : UiOptions
