package unnamed

/**
 * What the viewability check host is handed (ComposeUtilsKt.ViewabilityCheckHost); what it does
 * there is not shown in the tree.
 */
interface ModifierHolder
