package unnamed

/**
 * Holds the last notification id handed out: TopicMapper.nextId seeds it from the clock while it
 * is -1 (unseeded) and then increments it. SwitchTask kind 14 also casts a TelemetryHub source to
 * this type and pauses the player it keeps in [e] (an ImageTarget); who sets it is not shown.
 */
class NotificationHolder {
    /** The player this holder keeps (SwitchTask kind 14 pauses it). */
    @JvmField
    var e: Any? = null

    companion object {
        @JvmField
        var lastId: Int = -1
    }
}
