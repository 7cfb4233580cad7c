package unnamed

import unnamed.slices.GridRowData
import unnamed.slices.Slot

/**
 * The slice lists' row and slot builders (ComposeUtilsKt.makeSingleSliceList ... makeFourSliceList).
 * Their bodies are not shown: a row is made for the given density with no slots yet, a promo
 * (FullPromoData, an internal type, hence Any) becomes a slot that shows it, and DEFAULT_SLOT is
 * the empty slot.
 */
object SpacingResolver {
    @JvmField
    val DEFAULT_SLOT: StateFour = StateFour

    @JvmStatic
    fun resolveRow(density: RowSpec): GridRowData = GridRowData(density, emptyList<Any?>())

    @JvmStatic
    fun toSlot(promo: Any): Slot = Slot(promo)
}
