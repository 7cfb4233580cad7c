package unnamed

/** Turns a saved My Sport item into the follow request the follows service takes. */
object SportItemMapper {
    @JvmStatic
    fun toFollow(item: SportItem): UasFollow = UasFollow(item.id, if (item.followed) "follow" else "unfollow", null)
}
