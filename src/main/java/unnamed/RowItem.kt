package unnamed

/** A row of a list. */
interface RowItem
