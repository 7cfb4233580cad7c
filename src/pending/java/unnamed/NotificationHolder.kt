package unnamed

/**
 * Holds the last notification id handed out: TopicMapper.nextId seeds it from the clock while it
 * is -1 (unseeded) and then increments it. SwitchTask also casts a TelemetryHub source to this type
 * and reads a player from it (`e`); nothing in the tree shows where that player is set, so that
 * member is not written here.
 */
class NotificationHolder {
    companion object {
        @JvmField
        var lastId: Int = -1
    }
}
