package unnamed

/** Four counts a record starts from (UiHelpers3.createEmptyRecord gives all zero); their meaning is not shown. */
data class cg5(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)
