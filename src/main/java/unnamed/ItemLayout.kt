package unnamed

/**
 * The vertical [offset] an item is placed at (SwitchFunction12 kind 15 places the measured item at
 * x 0 and this y in its placement scope).
 */
class ItemLayout(val offset: Int)
