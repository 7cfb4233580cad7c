package unnamed

/** Turns a saved item into the follow request the follows service takes (an item not marked unfollowed is a follow). */
object SportItemMapper {
    @JvmStatic
    fun toFollow(item: SportItem): UasFollow = UasFollow(item.id, if (item.isFollowed == false) "unfollow" else "follow", null)
}
