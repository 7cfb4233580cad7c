package unnamed

/**
 * One item of a cold-state response. Decoded polymorphically by the item's serial name.
 */
interface ColdStateItem
