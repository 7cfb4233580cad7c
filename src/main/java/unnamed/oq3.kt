package unnamed

/** The retry of the inline search results (ComposableLambda3 kind 11; run by nu7 kind 21). */
typealias oq3 = () -> Unit
