package unnamed

/**
 * The kind of a row header (RowHeaderData: always Simple; the only kind the tree shows).
 */
enum class RowHeaderType {
    Simple
}
