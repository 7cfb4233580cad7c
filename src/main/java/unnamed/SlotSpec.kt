package unnamed

/** One slot of a slice list's row: a promo's slot (slices.Slot) or the default-size slot (StateFour). */
interface SlotSpec
