package unnamed

/**
 * The registered contributors as a list (MultiplexHolder kind 9 walks them): Contributor.registry,
 * the static list unnamed.Contributor keeps.
 */
object Contributors {
    @JvmStatic
    fun all(): List<Contributor> = Contributor.registry
}
