package unnamed

/**
 * The slot a slice list puts where it has no promo (SpacingResolver.DEFAULT_SLOT): it keeps the
 * row's four-slot size with nothing shown. Written from the slice lists.
 */
object StateFour : SlotSpec
