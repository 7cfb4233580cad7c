package unnamed

/** A page that redirects: its target's URL and links. */
class RedirectPage(@JvmField val target: Target) {
    /** Where a redirect page points. */
    class Target(
        @JvmField val url: String,
        @JvmField val links: Any?,
    )
}
