package unnamed

/** An item row of an info bottom sheet (InfoBottomSheetData.items). */
interface ListRowItemData
