package unnamed

/**
 * An account row in the section adapter: the item, the listener its taps go to, and the layout
 * variant (1 with a subtitle, 0 single-line).
 */
class AccountItemRow(
    @JvmField val item: AccountItem,
    @JvmField val listener: AccountScreenAction,
    @JvmField val variant: Int = 1,
)
