package unnamed

/** The bottom bar's tabs in their menu order (ValueMapper2 kind 20). */
data class NavigationTabs(@JvmField val items: List<NavigationTab>)
