package unnamed

/**
 * A cell holding one value, handed to MultiModeHolder (kind 13), which captures its value at
 * construction and reads it again as a [ValueSource]; nothing in the tree builds one.
 */
interface ValueCell : ValueSource
