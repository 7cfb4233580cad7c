package unnamed

/** Maps a promo item to what the panel shows, or null to drop it. */
fun interface PromoItemMapper {
    fun map(item: Any?): Any?
}
