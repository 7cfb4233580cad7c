package unnamed

/**
 * What DispatchLambda kind 19 draws through ModifierSupport.render: a primary and a secondary line.
 * Nothing in the tree creates that lambda kind: the value is handed in; only these two are read.
 */
interface SpdySetting {
    val primary: String?
    val secondary: String?
}
