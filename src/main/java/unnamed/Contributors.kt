package unnamed

/**
 * The registered contributors as a list (MultiplexHolder kind 9 walks them): Contributor.registry,
 * the static list part 7's unnamed.Contributor keeps (libmap, r5 part 7).
 */
object Contributors {
    @JvmStatic
    fun all(): List<Contributor> = Contributor.registry
}
