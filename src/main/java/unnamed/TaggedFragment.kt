package unnamed

/** A group alert screen's fragment with the tag it is added under. */
class TaggedFragment(@JvmField val fragment: GroupNotificationItemFragment, @JvmField val tag: String)
