package unnamed

/**
 * One item of a menu response: a topic container, a topic list, or an item of a kind the app does
 * not know. Decoded polymorphically by the items' serial names.
 */
interface ResponseItem
