package unnamed

/** The personalised homepage answered with a redirect: where to, and the links it carries. */
class HomepageRedirect(
    @JvmField val redirect: RedirectUrl,
    @JvmField val links: Any?,
) : LoadResult()
