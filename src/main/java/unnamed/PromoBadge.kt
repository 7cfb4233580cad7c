package unnamed

/**
 * The badge of a list promo (ComposeUtils5.listPromo shows it above the title when set): its label
 * and its kind, both handed to the badge composable as they are. The kind's type is the badge
 * composable's (not shown).
 */
data class PromoBadge(@JvmField val label: String, @JvmField val kind: Any?) {
    /** The kind under the name the list promo reads it by (ComposeUtils5.listPromo). */
    val type: Any?
        get() = kind
}
